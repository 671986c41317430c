/*
 * Runnable that, when run, turns off the edit-mode animation state on the controller reached
 * through the held observer's fragment.
 */
package app.diary.data;

import com.allelin.valdaro.ui.diary.viewer.DiaryController;

public final class DialogDismissRunnable implements Runnable {
  public final EditModeObserver fragment;

  public DialogDismissRunnable(EditModeObserver fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    DiaryController controller = fragment.fragment.getController();
    controller.setEditModeAnimationState(false);
  }
}
