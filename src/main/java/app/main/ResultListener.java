/*
 * Handles clicks for four unrelated targets chosen by mode. Mode 0 is the result screen for a quiz
 * question, 1 the buttons of an alert panel, and 2 closes a contextual mode; any other mode
 * collapses a toolbar's expanded action view. The three-argument constructor scores an answered
 * question, updates score, percentage and lives on the result screen, and registers itself on the
 * next and retry buttons. showEmptyState hides every screen except the empty one.
 */
package app.main;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import dialog.AlertPanel;

import erseco.soft.MainActivity;
import erseco.soft.R;

import menu.ActionItem;

import modes.ContextualMode;

import widgets.ExpandedItemPresenter;

public final class ResultListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;

    public ResultListener(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    public ResultListener(Activity activity, Boolean correct, Question question) {
        this.mode = 0;
        this.payload = question;
        // With no lives left a wrong answer goes to the empty screen, and score, counts and lives
        // stay unchanged.
        if (GameState.lives == 0 && !correct.booleanValue()) {
            showEmptyState();
            return;
        }
        TextView resultText = (TextView) activity.findViewById(R.id.result_text);
        TextView scoreText = (TextView) activity.findViewById(R.id.accumulated_score);
        TextView percentText = (TextView) activity.findViewById(R.id.correct_percentage);
        RatingBar ratingBar = (RatingBar) activity.findViewById(R.id.level_bar);
        if (correct.booleanValue()) {
            String correctText = MainActivity.instance.getResources().getString(R.string.result_text_correct);
            // Points by difficulty: 1 gives 5, 2 gives 10 and 3 gives 15; any other difficulty
            // shows an empty label and adds 0.
            int difficulty = GameState.difficulty;
            String pointsText = difficulty != 1 ? difficulty != 2 ? difficulty != 3 ? "" : "15" : "10" : "5";
            resultText.setText(correctText + " +" + pointsText);
            resultText.setTextColor(Color.parseColor("#31B404"));
            long points = 5;
            if (difficulty != 1) {
                if (difficulty == 2) {
                    points = 10;
                } else if (difficulty == 3) {
                    points = 15;
                } else {
                    points = 0;
                }
            }
            GameState.score += points;
            GameState.correctCount++;
        }
        else {
            resultText.setText(MainActivity.instance.getResources().getString(R.string.result_text_incorrect));
            resultText.setTextColor(Color.RED);
            // The lives never drop below 0.
            if (GameState.lives > 0) {
                GameState.lives--;
            }
        }
        String scoreLabel = MainActivity.instance.getResources().getString(R.string.score);
        String pointsLabel = MainActivity.instance.getResources().getString(R.string.points);
        String percentLabel = MainActivity.instance.getResources().getString(R.string.ratio_ok);
        scoreText.setText(scoreLabel + ": " + GameState.score + " " + pointsLabel);
        // The percentage is truncated toward zero, so 2 correct of 3 answers shows 66 %; on the
        // answer path, QuestionScreen.onClick increases answerCount before this runs.
        percentText.setText(percentLabel + ": " + ((int) (((double) GameState.correctCount) / ((double) GameState.answerCount) * 100.0d)) + " %");
        // Stars show the lives that remain.
        ratingBar.setRating(GameState.lives);
        ((Button) activity.findViewById(R.id.next_question_button)).setOnClickListener(this);
        Button retryButton = (Button) activity.findViewById(R.id.retry_button);
        // Retry is enabled again here because a previous retry click disabled it.
        retryButton.setEnabled(true);
        retryButton.setBackgroundResource(R.drawable.button_background);
        retryButton.setOnClickListener(this);
    }

    public static void showEmptyState() {
        Activity activity = MainActivity.instance;
        activity.findViewById(R.id.start_screen).setVisibility(View.GONE);
        activity.findViewById(R.id.question_screen).setVisibility(View.GONE);
        activity.findViewById(R.id.result_screen).setVisibility(View.GONE);
        activity.findViewById(R.id.view_empty_screen).setVisibility(View.VISIBLE);
        new MenuClickListener(activity, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int id = view.getId();
                if (id != R.id.next_question_button) {
                    if (id == R.id.retry_button) {
                        // Retry hands the same question to CompatDelegate and disables the retry
                        // button, so one result allows one retry.
                        new CompatDelegate(MainActivity.instance, (Question) this.payload);
                        view.setEnabled(false);
                        view.setBackgroundResource(R.drawable.button_next_background_disabled);
                        return;
                    }
                    return;
                }
                // Questions are reloaded first; an empty list goes to the empty screen instead of
                // a new round.
                GameState.reloadQuestions();
                if (GameState.pendingQuestions.size() == 0) {
                    showEmptyState();
                    return;
                }
                Activity activity = MainActivity.instance;
                // The question screen is made visible before the new QuestionScreen is built,
                // since showResult acts only while that screen is visible.
                activity.findViewById(R.id.start_screen).setVisibility(View.GONE);
                activity.findViewById(R.id.question_screen).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.result_screen).setVisibility(View.GONE);
                activity.findViewById(R.id.view_empty_screen).setVisibility(View.GONE);
                new QuestionScreen(activity);
                return;
            case 1: {
                AlertPanel panel = (AlertPanel) this.payload;
                Button positiveButton = panel.positiveButton;
                // A copy of positiveMessage is sent only for the positive button; every click then
                // sends message 1, carrying the dialog, to the panel's handler.
                if (view == positiveButton && panel.positiveMessage != null) {
                    Message.obtain(panel.positiveMessage).sendToTarget();
                }
                panel.handler.obtainMessage(1, panel.dialog).sendToTarget();
                return;
            }
            case 2:
                ((ContextualMode) this.payload).finish();
                return;
            default: {
                ExpandedItemPresenter presenter = ((Toolbar) this.payload).expandedMenuPresenter;
                ActionItem expandedItem;
                // Collapses only when a presenter exists and it has an expanded item.
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.currentExpandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
        }
    }
}
