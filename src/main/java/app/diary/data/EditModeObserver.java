/*
 * Observer that pushes each new edit-mode flag into the fragment's controller and marks the
 * edit-mode animation as active. Half a second later it runs a DialogDismissRunnable on the main
 * thread.
 */
package app.diary.data;

import android.os.Handler;
import android.os.Looper;

import com.allelin.valdaro.ui.diary.viewer.DiaryController;

import kotlin.jvm.internal.Intrinsics;

public final class EditModeObserver<T> implements h1.y_2 {
   public final DiaryFragment fragment;

   @Override
   public void a(Object value) {
      Boolean isEditModeActive = (Boolean) value;
      DiaryController controller = this.fragment.getController();
      // The emitted value is cast to Boolean and must not be null; a null throws before the
      // controller is touched.
      Intrinsics.checkNotNullExpressionValue(isEditModeActive, "isEditModeActive");
      controller.setEditModeState(isEditModeActive);
      this.fragment.getController().setEditModeAnimationState(true);
      Handler handler = new Handler(Looper.getMainLooper());
      // The 500 ms delay is posted on the main looper, so the runnable runs on the UI thread.
      handler.postDelayed(new DialogDismissRunnable(this), 500L);
   }

   public EditModeObserver(DiaryFragment fragment) {
       this.fragment = fragment;
   }
}
