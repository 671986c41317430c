/*
 * Shows the fragment's roundWeightsNumberSpinner when any entry other than the first is picked,
 * and hides it again when the first entry is picked. If the spinner field is still null, Kotlin's
 * uninitialized-property exception is thrown instead.
 */
package app.ui.programdiaryadder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RoundWeightsSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final ProgramDiaryAdderFragment fragment;

   public RoundWeightsSpinnerListener(ProgramDiaryAdderFragment programDiaryAdderFragment) {
      this.fragment = programDiaryAdderFragment;
   }

   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      if (position != 0) {
         Spinner spinner = this.fragment.roundWeightsNumberSpinner;
         if (spinner != null) {
            // 0 is View.VISIBLE; picking position 2, say, shows the number spinner.
            spinner.setVisibility(0);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("roundWeightsNumberSpinner");
         }
      } else {
         Spinner spinner = this.fragment.roundWeightsNumberSpinner;
         if (spinner != null) {
            // 8 is View.GONE, so the hidden spinner also gives up its space in the layout.
            spinner.setVisibility(8);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("roundWeightsNumberSpinner");
         }
      }

   }

   public void onNothingSelected(AdapterView<?> parent) {
      // An empty selection changes no visibility; only the parent is checked for null.
      Intrinsics.checkNotNullParameter(parent, "parent");
   }
}
