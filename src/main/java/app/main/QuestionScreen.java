/*
 * Runs one quiz round on the question screen. The constructor takes the next question from the
 * bank, fills the category label, the question text and three answer buttons, and optionally
 * speaks the question and starts the countdown timer. A click on a button ends the round: it stops
 * the timer, locks and colours the buttons, gives sound or vibration feedback, and posts
 * delayedTask for 500 ms later. That task, kind 0 of ActionRunnable, calls showResult, which
 * switches to the result screen and lets ResultListener score the answer. A new instance is built
 * for each question.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import erseco.soft.MainActivity;
import erseco.soft.R;

import java.util.List;
import java.util.Random;

public final class QuestionScreen implements View.OnClickListener {
    /**
     * Button holding the right answer, compared by id; null when no question was available.
     */
    public final Button correctButton;
    public final Question question;
    /**
     * Set by onClick to the clicked button; it stays null when onClick gets no view, and
     * ActionRunnable then treats the answer as wrong.
     */
    public Button selectedButton;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ProgressBar timerBar;
    /**
     * Created on the thread that builds the screen; delayedTask is posted on it.
     */
    public final Handler handler = new Handler();
    /**
     * One instance per screen, so removeCallbacks can cancel an earlier post of it.
     */
    public final ActionRunnable delayedTask = new ActionRunnable(0, this);

    public static void showResult(QuestionScreen questionScreen, Boolean correct) {
        questionScreen.getClass();
        Activity activity = MainActivity.instance;
        // Switches only while the question screen is visible, so a second call after the screen
        // has changed does nothing.
        if (activity.findViewById(R.id.question_screen).getVisibility() == View.VISIBLE) {
            activity.findViewById(R.id.start_screen).setVisibility(View.GONE);
            activity.findViewById(R.id.question_screen).setVisibility(View.GONE);
            activity.findViewById(R.id.result_screen).setVisibility(View.VISIBLE);
            // The ResultListener constructor does the scoring and fills the result views; the
            // object is kept only through the listeners it sets on the result buttons.
            new ResultListener(activity, correct, questionScreen.question);
        }
    }

    /**
     * The correct button gets the correct background and every other button the incorrect one,
     * judged by id.
     */
    public final void highlightButton(Button button) {
        button.setBackgroundResource(button.getId() == this.correctButton.getId() ? R.drawable.answer_correct_background : R.drawable.answer_incorrect_background);
    }

    public QuestionScreen(Activity activity) {
        this.firstButton = (Button) activity.findViewById(R.id.option_a);
        this.firstButton.setOnClickListener(this);
        this.secondButton = (Button) activity.findViewById(R.id.option_b);
        this.secondButton.setOnClickListener(this);
        this.thirdButton = (Button) activity.findViewById(R.id.option_c);
        this.thirdButton.setOnClickListener(this);
        this.timerBar = (ProgressBar) activity.findViewById(R.id.progress_bar);
        // Buttons are reset to the plain background and enabled, because onClick left them
        // coloured and disabled.
        this.firstButton.setBackgroundResource(R.drawable.button_background);
        this.secondButton.setBackgroundResource(R.drawable.button_background);
        this.thirdButton.setBackgroundResource(R.drawable.button_background);
        this.firstButton.setEnabled(true);
        this.secondButton.setEnabled(true);
        this.thirdButton.setEnabled(true);
        QuestionBank questionBank = MainActivity.instance.questionBank;
        List available = questionBank.availableQuestions();
        Question question;
        if (!available.isEmpty()) {
            // position indexes the available list and advances once per question; for example,
            // with 3 available questions and position 2, index 2 is taken, position becomes 3 and
            // wraps to 0, and that question's category is reset.
            IntBox position = questionBank.position;
            question = (Question) available.get(position.value++);
            // After the last question the cycle starts over
            if (position.value == available.size()) {
                position.value = 0;
                GameState.resetCategory(question.category);
            }
        } else {
            question = null;
        }
        this.question = question;
        // With no question available the empty screen is shown instead of a round.
        if (question == null) {
            this.correctButton = null;
            ResultListener.showEmptyState();
            return;
        }
        TextView textView = (TextView) activity.findViewById(R.id.question_category);
        int category = question.category;
        // Categories 1 to 6 map to their label strings; any other value gives an empty label.
        String label = category != 1 ? category != 2 ? category != 3 ? category != 4 ? category != 5 ? category != 6 ? "" : MainActivity.instance.getString(R.string.menu_category_assemblyjava) : MainActivity.instance.getString(R.string.menu_category_oop) : MainActivity.instance.getString(R.string.menu_category_logicdesign) : MainActivity.instance.getString(R.string.menu_category_devices) : MainActivity.instance.getString(R.string.menu_category_network) : MainActivity.instance.getString(R.string.menu_category_ip);
        textView.setText(label);
        int backgroundCategory = question.category;
        // Same mapping for the label background; an unknown category gives resource 0.
        int background = backgroundCategory != 1 ? backgroundCategory != 2 ? backgroundCategory != 3 ? backgroundCategory != 4 ? backgroundCategory != 5 ? backgroundCategory != 6 ? 0 : R.drawable.category_assemblyjava_background : R.drawable.category_oop_background : R.drawable.category_logicdesign_background : R.drawable.category_devices_background : R.drawable.category_network_background : R.drawable.category_ip_background;
        textView.setBackgroundResource(background);
        TextView questionText = (TextView) activity.findViewById(R.id.question_text);
        questionText.setText(StringResolver.decode(question.text));
        // The correct answer goes on a random button, the wrong ones on the others
        int correctPosition = new Random().nextInt(3) + 1;
        if (correctPosition != 1) {
            if (correctPosition != 2) {
                this.thirdButton.setText(StringResolver.decode(question.answer));
                this.correctButton = this.thirdButton;
                this.firstButton.setText(StringResolver.decode(question.firstWrongAnswer));
                this.secondButton.setText(StringResolver.decode(question.secondWrongAnswer));
            } else {
                this.secondButton.setText(StringResolver.decode(question.answer));
                this.correctButton = this.secondButton;
                this.firstButton.setText(StringResolver.decode(question.firstWrongAnswer));
                this.thirdButton.setText(StringResolver.decode(question.secondWrongAnswer));
            }
        } else {
            this.firstButton.setText(StringResolver.decode(question.answer));
            this.correctButton = this.firstButton;
            this.secondButton.setText(StringResolver.decode(question.firstWrongAnswer));
            this.thirdButton.setText(StringResolver.decode(question.secondWrongAnswer));
        }
        // Reads the text back from the view, so speech uses the same decoded text that is shown.
        String spokenText = questionText.getText().toString();
        // Speech needs both sound (default on) and text-to-speech (default off); the queue is
        // flushed of earlier speech, and failures are ignored.
        if (PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getBoolean("sound_enabled", true) && PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getBoolean("tts_enabled", false)) {
            TextToSpeech textToSpeech = GameState.textToSpeech;
            if (textToSpeech != null) {
                try {
                    textToSpeech.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null);
                } catch (Exception e) {
                }
            }
        }
        // Timer defaults to on; a new TimerController replaces the one stored on the activity, and
        // onClick later cancels it. With the timer off, the progress bar is hidden.
        if (PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getBoolean("timer_enabled", true)) {
            this.timerBar.setVisibility(View.VISIBLE);
            this.timerBar.setProgress(0);
            (MainActivity.instance.timer = new TimerController(this)).startTimer();
        }
        else {
            this.timerBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // Stops the countdown first so that it cannot fire after the answer; durationMillis is
        // zeroed as well.
        TimerController timerController = MainActivity.instance.timer;
        if (timerController != null) {
            CountDownTimer countDownTimer = timerController.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            timerController.durationMillis = 0;
        }
        // Grows on every answer, right or wrong, and is the divisor of the percentage shown by
        // ResultListener.
        GameState.answerCount++;
        Button button = null;
        // Clearing the listeners and disabling the buttons limits a round to one answer.
        this.firstButton.setOnClickListener(null);
        this.secondButton.setOnClickListener(null);
        this.thirdButton.setOnClickListener(null);
        this.firstButton.setEnabled(false);
        this.secondButton.setEnabled(false);
        this.thirdButton.setEnabled(false);
        // All three buttons are coloured, so the player sees the right answer next to their own
        // choice.
        highlightButton(this.firstButton);
        highlightButton(this.secondButton);
        highlightButton(this.thirdButton);
        if (view != null) {
            // findViewById on a view whose id matches returns that view itself, so this is the
            // clicked button.
            button = (Button) view.findViewById(view.getId());
            this.selectedButton = button;
        }
        if (button != null && button.getId() == this.correctButton.getId()) {
            // The correct sound plays only when sound is enabled (default on) and the player
            // exists; errors from it are ignored.
            if (PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getBoolean("sound_enabled", true) && GameState.correctSound != null) {
                try {
                    GameState.correctSound.start();
                } catch (Exception e) {
                }
            }
        }
        else {
            // A wrong button or a null view vibrates for 200 ms when enabled (default on) and
            // plays the wrong sound; errors from either are ignored.
            if (PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getBoolean("vibrate_enabled", true)) {
                try {
                    ((Vibrator) MainActivity.instance.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200L);
                } catch (Exception e) {
                }
            }
            if (PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getBoolean("sound_enabled", true) && GameState.wrongSound != null) {
                try {
                    GameState.wrongSound.start();
                } catch (Exception e) {
                }
            }
        }
        // Removing before posting keeps at most one pending result task for this screen; the
        // result appears 500 ms after the answer.
        this.handler.removeCallbacks(this.delayedTask);
        this.handler.postDelayed(this.delayedTask, 500L);
    }
}
