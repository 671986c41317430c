/*
 * Opens a TmHistoryDialogFragment for one exercise when a finger is lifted on the right-hand icon
 * of a text field. It compares the touch X with the field's right edge minus the width of its
 * right compound drawable. On a hit, it wraps the exercise with Parceler into the dialog's
 * arguments and shows the dialog through the fragment's child fragment manager.
 */
package app.ui.programdiaryadder;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.allelin.valdaro.dataModels.ExerciseWithName;
import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderFragment;

import kotlin.jvm.internal.Intrinsics;
import org.parceler.Parcels;
import ui.tmhistory.TmHistoryDialogFragment;

public final class ExerciseIconTouchListener implements View.OnTouchListener {
   public final ProgramDiaryAdderFragment fragment;
   public final TextInputEditText editText;
   public final ExerciseWithName exercise;

   public ExerciseIconTouchListener(ProgramDiaryAdderFragment programDiaryAdderFragment, TextInputEditText textInputEditText, ExerciseWithName exerciseWithName) {
      this.fragment = programDiaryAdderFragment;
      this.editText = textInputEditText;
      this.exercise = exerciseWithName;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      // Action 1 is ACTION_UP. For example, with getRight 500 and a 48-pixel icon, only an X of
      // 452 or more counts as a hit.
      Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
      // Only a release over the right compound drawable opens the dialog.
      if (motionEvent.getAction() != 1 || motionEvent.getX() < (float)(this.editText.getRight() - this.editText.getCompoundDrawables()[2].getBounds().width())) {
         // Returning false leaves the event unconsumed, so the field's own touch handling still
         // runs.
         return false;
      }
      TmHistoryDialogFragment dialog = new TmHistoryDialogFragment();
      Bundle bundle = new Bundle();
      // Parcels.wrap turns the exercise into a Parcelable, so it can travel in the Bundle under
      // the key exercise.
      bundle.putParcelable("exercise", Parcels.wrap(this.exercise));
      dialog.setArguments(bundle);
      dialog.show(this.fragment.getChildFragmentManager(), null);
      return true;
   }

}
