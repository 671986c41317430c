/*
 * Declares one callback, onScoreEntered, which receives the AmrapScoreDialog itself.
 */
package app.diary.data;

public interface AmrapScoreListener {
    void onScoreEntered(AmrapScoreDialog dialog);
}
