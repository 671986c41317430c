/*
 * Declares one inject call that receives an EditSetDialogFragment.
 */
package app.diary.data;

public interface DiaryViewerFragmentInjector {
    void inject(EditSetDialogFragment fragment);
}
