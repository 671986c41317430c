/*
 * Updates the history dialog each time the observed history list changes. It shows the empty label
 * only for an empty list. It then gives the fragment's controller the current history info from
 * the shared view model, followed by the new rows.
 */
package jalvitra;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.ui.diary.viewer.jalviTra.JalviTraController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryObserver<T> implements Observer {
   public final JalviTraFragment fragment;

   @Override
   public void onChanged(Object value) {
      List newHistoryList = (List) value;
      boolean isEmpty = newHistoryList.isEmpty();
      TextView emptyText = this.fragment.emptyText;
      if (emptyText != null) {
         byte emptyVisibility;
         if (isEmpty) {
            emptyVisibility = View.VISIBLE;
         } else {
            emptyVisibility = View.GONE;
         }

         // For an empty list the label is shown; otherwise it is removed from layout.
         emptyText.setVisibility(emptyVisibility);
         JalviTraController controller = this.fragment.controller;
         if (controller != null) {
            controller.setAmrapHistoryInfo(this.fragment.getSharedViewModel().getAmrapHistoryInfo());
            controller = this.fragment.controller;
            controller.setHistoryData(newHistoryList);
         } else {
            // A controller not yet injected fails like an unset Kotlin lateinit property.
            Intrinsics.throwUninitializedPropertyAccessException("controller");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("emptyText");
      }
   }

   public HistoryObserver(JalviTraFragment fragment) {
      this.fragment = fragment;
   }
}
