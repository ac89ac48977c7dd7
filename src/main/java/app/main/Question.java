/*
 * Immutable record of one bank line, built by QuestionBank.loadBlock from the split fields in file
 * order; the four strings are stored exactly as read, still encoded.
 */
package app.main;

/**
 * One question of the bank: its category (1 to 6) and four Base64 fields that
 * StringResolver.decode turns into text.
 */
public final class Question {
    /**
     * Not range-checked here; QuestionBank.questions files any value outside 1 to 5 under category
     * 6.
     */
    public final int category;
    public final String text;
    public final String answer;
    public final String firstWrongAnswer;
    public final String secondWrongAnswer;

    public Question(int category, String text, String answer, String firstWrongAnswer, String secondWrongAnswer) {
        this.category = category;
        this.text = text;
        this.answer = answer;
        this.firstWrongAnswer = firstWrongAnswer;
        this.secondWrongAnswer = secondWrongAnswer;
    }
}
