/*
 * Loads one language's questions from an asset file into six per-category lists, and picks the
 * list the game draws from next. Each loadXBlock call rereads the whole file and appends the lines
 * of one block, so blocks can load in any order, but loading the same block twice duplicates its
 * questions. availableQuestions reads QuizState.categories to choose among the non-empty selected
 * lists and points position at that category's IntBox, so callers should read the returned list
 * and position together.
 */
package app.main;

import erseco.soft.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The questions of one language, by category. Each language has its data file in the assets, a
 * line a question: block, category, then the four Base64 fields, separated by ';'.
 */
public final class QuestionBank {
    /**
     * Indexed by the constructor's language argument; an index outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] LANGUAGES = {"de", "en", "es", "fr", "it", "pt"};

    public final String dataFile;
    /**
     * loadBlock fills these through questions(category), so each must already hold a list before a
     * load reaches its category.
     */
    public ArrayList<Question> category1Questions;
    public ArrayList<Question> category2Questions;
    public ArrayList<Question> category3Questions;
    public ArrayList<Question> category4Questions;
    public ArrayList<Question> category5Questions;
    public ArrayList<Question> category6Questions;
    /**
     * availableQuestions copies one of these references into position, not its value, so a change
     * made through position reaches that category's own box.
     */
    public IntBox categoryIndex1;
    public IntBox categoryIndex2;
    public IntBox categoryIndex3;
    public IntBox categoryIndex4;
    public IntBox categoryIndex5;
    public IntBox categoryIndex6;
    /** The position in the list that availableQuestions returned last. */
    public IntBox position;

    /** language: 0 de, 1 en, 2 es, 3 fr, 4 it, 5 pt. */
    public QuestionBank(int language) {
        // For example, language 1 gives "questions_en.txt".
        this.dataFile = "questions_" + LANGUAGES[language] + ".txt";
    }

    public void loadFirstBlock() {
        loadBlock(1);
    }

    public void loadSecondBlock() {
        loadBlock(2);
    }

    public void loadThirdBlock() {
        loadBlock(3);
    }

    public void loadFourthBlock() {
        loadBlock(4);
    }

    public void loadFifthBlock() {
        loadBlock(5);
    }

    public void loadSixthBlock() {
        loadBlock(6);
    }

    private void loadBlock(int block) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                MainActivity.instance.getAssets().open(this.dataFile), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // String.split drops trailing empty strings, so a line whose last field is empty
                // yields fewer than six fields and fields[5] throws; a non-numeric block or
                // category throws NumberFormatException, and neither is wrapped below.
                String[] fields = line.split(";");
                // For example, a line "3;2;..." is added to category 2 only when block 3 is
                // loaded.
                if (Integer.parseInt(fields[0]) == block) {
                    int category = Integer.parseInt(fields[1]);
                    questions(category).add(new Question(category, fields[2], fields[3], fields[4], fields[5]));
                }
            }
        } catch (IOException e) {
            // Only read failures become IllegalStateException; try-with-resources closes the
            // reader either way.
            throw new IllegalStateException("Cannot read " + this.dataFile, e);
        }
    }

    public ArrayList<Question> questions(int category) {
        switch (category) {
            case 1:
                return this.category1Questions;
            case 2:
                return this.category2Questions;
            case 3:
                return this.category3Questions;
            case 4:
                return this.category4Questions;
            case 5:
                return this.category5Questions;
            // Any other value, such as 0 or 7, maps to category 6.
            default:
                return this.category6Questions;
        }
    }

    private IntBox index(int category) {
        switch (category) {
            case 1:
                return this.categoryIndex1;
            case 2:
                return this.categoryIndex2;
            case 3:
                return this.categoryIndex3;
            case 4:
                return this.categoryIndex4;
            case 5:
                return this.categoryIndex5;
            default:
                return this.categoryIndex6;
        }
    }

    /**
     * Picks at random one of the categories in play that holds questions, makes position that
     * category's index and returns its questions; an empty list when there is none.
     */
    public List<Question> availableQuestions() {
        ArrayList<Integer> playable = new ArrayList<>();
        for (int category = 1; category <= 6; category++) {
            // Category n is at index n - 1, so an array shorter than six throws here.
            if (QuizState.categories[category - 1] && !questions(category).isEmpty()) {
                playable.add(category);
            }
        }
        // position keeps its old value when nothing is playable.
        if (playable.isEmpty()) {
            return new ArrayList<>();
        }
        // A new Random is made on each call; with playable [2, 5], nextInt(2) picks one of them
        // with equal chance.
        int category = playable.get(new Random().nextInt(playable.size()));
        this.position = index(category);
        return questions(category);
    }
}
