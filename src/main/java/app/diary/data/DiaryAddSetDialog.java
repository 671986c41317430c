package app.diary.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import app.di.SetAutoFillData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DiaryAddSetDialog extends InjectableBottomSheetFragment {
   public static final int DEFAULT_VALUE;
   /**
    * Resolved on the first getViewModel call, using the host activity's store and factory, so the
    * instance comes from the activity's scope rather than this dialog's.
    */
   public final kotlin.Lazy viewModel = d1.z_2.a(this, Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class), new ActivityStoreProvider(this), new ViewModelFactoryProvider(this));
   public View rootView;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only the label is set here; the save action is attached in onViewCreated.
      this.setPositiveText(this.getString(R.string.save));
   }

   @Override
   @SuppressLint("InflateParams")
   public View onCreateLayoutView() {
      Activity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      LayoutInflater inflater = activity.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
      // Inflated with no parent, which is what the InflateParams suppression covers, so layout
      // params on the XML root are not applied here.
      View view = inflater.inflate(R.layout.fragment_diary_add_set_to_grp_dialog, null);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_set_to_grp_dialog, null)");
      this.rootView = view;
      view = this.rootView;
      View found;
      if (view != null) {
         found = view.findViewById(R.id.diary_add_auto_fill_button);
         Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.…ary_add_auto_fill_button)");
         ((Button) found).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               // Filled by SetDataObserver from the latest-set query below; null until that emits
               // or when it emits null, and the toast covers both cases.
               SetAutoFillData autoFill = DiaryAddSetDialog.this.getViewModel().purchaseFlow;
               if (autoFill != null) {
                  TextInputEditText editText = DiaryAddSetDialog.this.rootView.findViewById(R.id.diary_add_reps_text);
                  // Written as plain decimal text so readDouble can parse it back on save.
                  editText.setText((CharSequence)String.valueOf(autoFill.reps));
                  editText = DiaryAddSetDialog.this.rootView.findViewById(R.id.diary_add_weight_text);
                  editText.setText((CharSequence)String.valueOf(autoFill.weight));
               } else {
                  // Duration 1 is Toast.LENGTH_LONG.
                  Toast.makeText(DiaryAddSetDialog.this.requireContext(), (CharSequence)DiaryAddSetDialog.this.getString(R.string.add_set_auto_fill_no_set_found), 1).show();
               }

            }
         });
         view = this.rootView;
         if (view != null) {
            found = view.findViewById(R.id.diary_add_percentage_layout);
            Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.…ry_add_percentage_layout)");
            TextInputLayout percentageLayout = (TextInputLayout) found;
            view = this.rootView;
            if (view != null) {
               found = view.findViewById(R.id.diary_add_weight_layout);
               Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.….diary_add_weight_layout)");
               TextInputLayout weightLayout = (TextInputLayout) found;
               view = this.rootView;
               if (view != null) {
                  found = view.findViewById(R.id.diary_add_reps_layout);
                  Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.id.diary_add_reps_layout)");
                  TextInputLayout repsLayout = (TextInputLayout) found;
                  view = this.rootView;
                  if (view != null) {
                     found = view.findViewById(R.id.diary_add_amrap_checkbox);
                     Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.…diary_add_amrap_checkbox)");
                     CheckBox amrapBox = (CheckBox) found;
                     // Types 3 and 4 reuse the weight field for distance or time and hide reps,
                     // AMRAP and percentage. Type 2 hides percentage and weight. Any other type
                     // shows every field. Visibility 8 is View.GONE.
                     int type = this.getViewModel().getClickedExercise().getType();
                     switch (type) {
                     case 3:
                        percentageLayout.setVisibility(8);
                        repsLayout.setVisibility(8);
                        amrapBox.setVisibility(8);
                        // The unit label comes from the "distance" preference.
                        weightLayout.setHint(this.getString(R.string.add_set_distance_hint, PreferenceManager.getDefaultSharedPreferences(this.requireContext()).getString("distance", "")));
                        break;
                     case 4:
                        repsLayout.setVisibility(8);
                        amrapBox.setVisibility(8);
                        percentageLayout.setVisibility(8);
                        weightLayout.setHint(this.getString(R.string.add_set_time_hint));
                        break;
                     // Last case, so falling out of the switch needs no break.
                     case 2:
                        percentageLayout.setVisibility(8);
                        weightLayout.setVisibility(8);
                     }

                     DiarySharedViewModel sharedViewModel = this.getViewModel();
                     long exerciseId = this.getViewModel().getClickedExercise().getId();
                     LiveData latestSet = sharedViewModel.setRepository.setDao.observeProgressSummary(exerciseId);
                     Intrinsics.checkNotNullExpressionValue(latestSet, "setDao.getLatestComplete…tByExerciseId(exerciseId)");
                     // Tied to the view lifecycle, so emissions stop once the view is destroyed
                     // and cannot reach a detached dialog.
                     latestSet.observe(this.getViewLifecycleOwner(), new SetDataObserver<>(this));
                     view = this.rootView;
                     if (view != null) {
                        return view;
                     }
                  }
               }
            }
         }
      }

      // Reached only if rootView reads null. This call always throws, so the throw that follows
      // never runs and only satisfies Java's rule that every path returns.
      Intrinsics.throwUninitializedPropertyAccessException("rootView");
      throw null;
   }

   public final DiarySharedViewModel getViewModel() {
      return (DiarySharedViewModel)this.viewModel.getValue();
   }

   /**
    * Empty or unparsable text yields 0.0, and the save step treats 0 as "use the default". A null
    * Editable becomes the string "null", fails to parse, and also gives 0.0. For example, "12.5"
    * gives 12.5 and "abc" gives 0.0.
    */
   public final double readDouble(TextInputEditText text) {
      try {
         return !Intrinsics.areEqual(String.valueOf(text.getText()), "") ? Double.parseDouble(String.valueOf(text.getText())) : 0.0;
      } catch (NumberFormatException e) {
         return 0.0;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      final class SaveAction extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            DiaryAddSetDialog dialog = DiaryAddSetDialog.this;
            DiarySharedViewModel sharedViewModel = dialog.getViewModel();
            // The casts truncate toward zero: "3.7" gives 3 reps, and "0.5" gives 0, which is then
            // raised to 1.
            int reps = (int) dialog.readDouble((TextInputEditText) dialog.rootView.findViewById(R.id.diary_add_reps_text));
            int sets = (int) dialog.readDouble((TextInputEditText) dialog.rootView.findViewById(R.id.diary_add_sets_text));
            double weight = dialog.readDouble((TextInputEditText) dialog.rootView.findViewById(R.id.diary_add_weight_text));
            // Entered as a percent: 80 becomes 0.8, so a weight of 100 is stored as 80.
            double percentage = dialog.readDouble((TextInputEditText) dialog.rootView.findViewById(R.id.diary_add_percentage_text)) / 100;
            // empty fields fall back to a single set, a single rep and the full weight
            if (percentage == 0.0) {
               // An explicit 0 is indistinguishable from an empty field and also means full
               // weight.
               percentage = 1.0;
            }
            if (sets == 0) {
               sets = 1;
            }
            if (reps == 0) {
               reps = 1;
            }
            boolean amrap = ((CheckBox) dialog.rootView.findViewById(R.id.diary_add_amrap_checkbox)).isChecked();
            boolean optional = ((CheckBox) dialog.rootView.findViewById(R.id.diary_add_optional_checkbox)).isChecked();
            DiarySharedViewModel.FabMode fab = DiarySharedViewModel.FabMode.FAB;
            ArrayList<SetData> newSets = new ArrayList<>();
            int groupId;
            // In FAB mode new sets carry group 0 and are handed to the view model. Otherwise they
            // join the clicked group and go straight to the repository.
            if (sharedViewModel.fabMode == fab) {
               groupId = 0;
            } else {
               groupId = sharedViewModel.clickedGroup.getGroupId();
            }
            // Set numbers run from 1 through sets, and every set gets the same reps, weight and
            // flags.
            for (int setNumber = 1; setNumber <= sets; setNumber++) {
               SetData set = new SetData(reps, percentage * weight, sharedViewModel.clickedExercise.getId(), setNumber, groupId);
               set.setAmrap(amrap);
               set.setOptional(optional);
               newSets.add(set);
            }
            if (sharedViewModel.fabMode == fab) {
               // The list is assigned before the flag is raised, so anything reacting to the flag
               // already sees the new sets.
               sharedViewModel.setsToAdd = newSets;
               sharedViewModel.mutableFlagA.setValue(Boolean.TRUE);
            } else {
               sharedViewModel.setRepository.updateSetGroup(newSets);
            }
            // Dismissed on both paths once the sets have been handed off.
            dialog.dismiss();
            return kotlin.Unit.INSTANCE;
         }

         SaveAction() {
            super(0);
         }
      }
      this.setPositiveListener(new SaveAction());
   }
}
