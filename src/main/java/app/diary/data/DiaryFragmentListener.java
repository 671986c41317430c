/*
 * Declares one callback, onFragmentReady, which receives a DiaryFragment.
 */
package app.diary.data;

public interface DiaryFragmentListener {
    void onFragmentReady(DiaryFragment diaryFragment);
}
