/*
 * Reacts to an observed Boolean insert result. When it is true, it dismisses the fragment's
 * progress dialog and starts MainActivity on a cleared stack. A false value does nothing.
 */
package app.ui.programdiaryadder;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.ui.diary.MainActivity;
import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryInsertObserver<T> implements Observer<Boolean> {
   public final ProgramDiaryAdderFragment fragment;

   public DiaryInsertObserver(ProgramDiaryAdderFragment programDiaryAdderFragment) {
      this.fragment = programDiaryAdderFragment;
   }

   public final void onChanged(Boolean isInserted) {
      // The if below unboxes the value, so a null value fails here with a named
      // NullPointerException instead.
      Intrinsics.checkNotNullExpressionValue(isInserted, "isInserted");
      if (isInserted) {
         Dialog dialog = this.fragment.progressDialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         Dialog currentDialog = this.fragment.progressDialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }

         Intent intent = new Intent(this.fragment.getActivity(), MainActivity.class);
         // CLEAR_TOP closes any activities above an existing MainActivity instead of stacking a
         // new copy on top of them.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
         this.fragment.startActivity(intent);
      }

   }
}
