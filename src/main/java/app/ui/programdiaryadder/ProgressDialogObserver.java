/*
 * Shows a progress dialog with the adding-to-diary message, which cannot be cancelled, whenever
 * the observed value becomes true. The dialog is stored in the fragment's progressDialog field,
 * where DiaryInsertObserver dismisses it once the insert succeeds. A false value leaves any open
 * dialog as it is.
 */
package app.ui.programdiaryadder;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogObserver<T> implements Observer<Boolean> {
   public final ProgramDiaryAdderFragment fragment;

   public ProgressDialogObserver(ProgramDiaryAdderFragment programDiaryAdderFragment) {
      this.fragment = programDiaryAdderFragment;
   }

   public final void onChanged(Boolean isInProgress) {
      Intrinsics.checkNotNullExpressionValue(isInProgress, "isInProgress");
      if (isInProgress) {
         ProgramDiaryAdderFragment target = this.fragment;
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(target.requireContext(), R.style.MaterialAlertDialog_Rounded);
         String message = target.getString(R.string.adding_to_diary);
         builder.setMessage(message);
         AlertDialog created = builder.create();
         // Stored before it is shown, so the insert observer can find and dismiss it; each true
         // value builds a new dialog and overwrites the field.
         target.progressDialog = created;
         Intrinsics.checkNotNull(created);
         // Not cancelable, so the back key and outside taps cannot close it while the insert runs.
         created.setCancelable(false);
         Dialog dialog = target.progressDialog;
         Intrinsics.checkNotNull(dialog);
         dialog.show();
      }

   }
}
