/*
 * Shows personal records for the exercise selected in the shared stats view model. A new selected
 * exercise or a new spinner record type posts a RecordsInput to the records view model; that
 * inputs LiveData, passed with RecordsLoaderFunction to h1.b0_2.b, yields the record lists handed
 * to the Epoxy controller. Separate one-rep-max and heaviest-lift LiveData fill two header texts
 * through updateTextViews. All observers are bound to the view lifecycle. controller is not
 * assigned in this class, so it must already be non-null when onCreateView runs, as that method
 * uses it directly.
 */
package app.ui.stats;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.RecordType;
import com.allelin.valdaro.ui.stats.StatsSharedViewModel;
import com.allelin.valdaro.ui.stats.records.StatsRecordsController;
import com.allelin.valdaro.ui.stats.records.StatsRecordsViewModel;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import org.threeten.bp.LocalDate;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.model.StatsData;

import java.util.List;

public final class StatsRecordsFragment extends HiltStatsFragment {
  /**
   * Set from the shared selected exercise; the id keys each RecordsInput.
   */
  public long exerciseId;
  /**
   * Header text shown when the record texts are hidden.
   */
  public String exerciseName;
  /**
   * Record type from the spinner; set to REPS in onCreateView before any refresh and read by
   * refreshRecords.
   */
  public RecordType selectionType;
  public TextView exerciseNameText;
  public TextView oneRepMaxText;
  /**
   * Latest value from the records view model; a null here or in heaviestLiftRecord makes
   * updateTextViews hide both record texts.
   */
  public StatsData oneRepMaxRecord;
  public TextView heaviestLiftText;
  public StatsData heaviestLiftRecord;
  public StatsRecordsController controller;
  /**
   * Records view model kept in this fragment's own store, since OwnerFragmentProvider returns this
   * fragment; with no factory producer the Hilt-wrapped default factory from the base class is
   * used.
   */
  public final Lazy recordsViewModel$delegate = FragmentViewModelLazyKt
      .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatsRecordsViewModel.class),
          new RecordsStoreProvider(new OwnerFragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

  /**
   * Shared view model whose store and factory both come through the activity helpers, so it can
   * hold a selection made outside this fragment.
   */
  public final Lazy sharedViewModel$delegate = FragmentViewModelLazyKt
      .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatsSharedViewModel.class),
          new SharedStoreOwnerProvider(this), this::getDefaultViewModelCreationExtras,
          new SharedFactoryProvider(this));

  public final StatsRecordsViewModel getRecordsViewModel() {
    return (StatsRecordsViewModel) this.recordsViewModel$delegate.getValue();
  }

  /**
   * Sets the controller's type before posting the input, so records arriving for that input are
   * rendered under the matching type. Posting through setValue means this must run on the main
   * thread, which holds for its observer and spinner callers.
   */
  public static final void refreshRecords(StatsRecordsFragment fragment) {
    StatsRecordsController controller = fragment.controller;
    controller.setType(fragment.selectionType);
    StatsRecordsViewModel model = fragment.getRecordsViewModel();
    StatsRecordsViewModel.RecordsInput input =
        new StatsRecordsViewModel.RecordsInput(fragment.exerciseId, fragment.selectionType);
    model.inputs.setValue(input);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View rootView = inflater.inflate(R.layout.fragment_stats_records, container, false);
    // Needed for onCreateOptionsMenu to be called for this fragment.
    this.setHasOptionsMenu(true);
    View foundView = rootView.findViewById(R.id.stats_records_exercise_name);
    Intrinsics.checkNotNullExpressionValue(foundView, "rootView.findViewById(R.…ts_records_exercise_name)");
    this.exerciseNameText = (TextView) foundView;
    foundView = rootView.findViewById(R.id.stats_records_one_rm_text);
    Intrinsics.checkNotNullExpressionValue(foundView, "rootView.findViewById(R.…tats_records_one_rm_text)");
    this.oneRepMaxText = (TextView) foundView;
    foundView = rootView.findViewById(R.id.stats_records_heaviest_text);
    Intrinsics.checkNotNullExpressionValue(foundView, "rootView.findViewById(R.…ts_records_heaviest_text)");
    this.heaviestLiftText = (TextView) foundView;
    ((StatsSharedViewModel) this.sharedViewModel$delegate.getValue()).selectedExercise.observe(this.getViewLifecycleOwner(), new Observer() {
      @Override
      public final void onChanged(final Object newExercise) {
        ExerciseData exercise = (ExerciseData) newExercise;
        Intrinsics.checkNotNullExpressionValue(exercise, "exercise");
        exerciseName = exercise.getName();
        exerciseId = exercise.getId();
        refreshRecords(StatsRecordsFragment.this);
      }
    });
    // Both record observers update one field and redraw both texts, since the texts are shown only
    // when both values are present.
    this.getRecordsViewModel().oneRepMaxRecords.observe(this.getViewLifecycleOwner(), new Observer() {
      @Override
      public final void onChanged(final Object newOneRepMax) {
        StatsData oneRepMax = (StatsData) newOneRepMax;
        oneRepMaxRecord = oneRepMax;
        updateTextViews(StatsRecordsFragment.this);
      }
    });
    this.getRecordsViewModel().heaviestLiftRecords.observe(this.getViewLifecycleOwner(), new Observer() {
      @Override
      public final void onChanged(final Object newHeaviestLift) {
        StatsData heaviestLift = (StatsData) newHeaviestLift;
        heaviestLiftRecord = heaviestLift;
        updateTextViews(StatsRecordsFragment.this);
      }
    });
    View spinnerContainer = rootView.findViewById(R.id.stats_records_spinner);
    Intrinsics.checkNotNullExpressionValue(spinnerContainer, "rootView.findViewById(R.id.stats_records_spinner)");
    final Spinner spinner = (Spinner) spinnerContainer;
    final ArrayAdapter adapter = new ArrayAdapter(this.requireActivity(), 17367048,
        this.getResources().getStringArray(R.array.records_selection));
    adapter.setDropDownViewResource(17367049);
    spinner.setAdapter(adapter);
    // Must match the spinner's initial selection below, which uses the string the listener maps to
    // REPS.
    this.selectionType = RecordType.REPS;
    spinner.setSelection(adapter.getPosition(this.getString(R.string.reps_per_weight)));
    View recyclerViewContainer = rootView.findViewById(R.id.stats_records_recycler_view);
    Intrinsics.checkNotNullExpressionValue(recyclerViewContainer, "rootView.findViewById(R.…ts_records_recycler_view)");
    final RecyclerView recyclerView = (RecyclerView) recyclerViewContainer;
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(null);
    recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
    // Type is set before the adapter is attached so the first render already uses the initial
    // type.
    this.controller.setType(this.selectionType);
    EpoxyController epoxyController = this.controller;
    recyclerView.setAdapter(epoxyController.getAdapter());

    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItemText = (String) adapter.getItem(position);
        // A selection matching neither string keeps the previous type but still reloads records.
        if (Intrinsics.areEqual(selectedItemText, getString(R.string.reps_per_weight))) {
          selectionType = RecordType.REPS;
        } else if (Intrinsics.areEqual(selectedItemText, getString(R.string.weight_per_reps))) {
          selectionType = RecordType.WEIGHT;
        }

        refreshRecords(StatsRecordsFragment.this);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    StatsRecordsViewModel model = this.getRecordsViewModel();
    // Each emitted list replaces the controller's records data.
    h1.b0_2.b(model.inputs, new RecordsLoaderFunction(model)).observe(this.getViewLifecycleOwner(), new Observer() {
      @Override
      public final void onChanged(final Object newRecords) {
        List records = (List) newRecords;
        controller.setRecordsData(records);
      }
    });
    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Removes items already in the menu before inflating this screen's menu.
    menu.clear();
    inflater.inflate(R.menu.stats_records_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Shows both record texts only when both records and both names are non-null and the one-rep-max
   * record's exerciseType is 1; every other case falls through to the name-only header. Dates are
   * parsed as ISO local dates and shown in the locale's short style, and the unit is the "weight"
   * preference, an empty string when unset.
   */
  public static final void updateTextViews(StatsRecordsFragment fragment) {
    StatsData oneRM = fragment.oneRepMaxRecord;
    StatsData heaviestLift = fragment.heaviestLiftRecord;
    if (oneRM != null && heaviestLift != null) {
      String oneRMExerciseName = oneRM.name;
      String heaviestLiftExerciseName = heaviestLift.name;
      if (oneRMExerciseName != null && heaviestLiftExerciseName != null && oneRM.exerciseType == 1) {
        fragment.exerciseNameText.setText(oneRMExerciseName);
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(fragment.getContext());
        String weightUnit = sharedPreferences.getString("weight", "");
        fragment.oneRepMaxText.setVisibility(View.VISIBLE);
        fragment.oneRepMaxText.setText(fragment.getString(R.string.stats_records_one_rep_max_text,
            oneRM.weight, weightUnit, formatter.format(LocalDate.parse(oneRM.date))));
        fragment.heaviestLiftText.setVisibility(View.VISIBLE);
        fragment.heaviestLiftText.setText(fragment.getString(R.string.stats_records_heaviest_lift,
            heaviestLift.weight, weightUnit, formatter.format(LocalDate.parse(heaviestLift.date))));
        return;
      }
    }

    // Fallback: the stored exercise name, with both record texts removed from layout.
    fragment.exerciseNameText.setText(fragment.exerciseName);
    fragment.oneRepMaxText.setVisibility(View.GONE);
    fragment.heaviestLiftText.setVisibility(View.GONE);
  }
}
