/*
 * Shows a dialog listing which plates to put on each side of a bar to reach a target weight read
 * from the "weight" argument. onCreateDialog inflates the shared view, reads the weight and builds
 * the dialog with OK and edit-plates buttons. onCreateView then fills that same view's list, so it
 * depends on dialogView and weight already being set; with dialogView still null it returns null.
 * Plates and bar weight come from PlateStore: plates are taken heaviest first and added greedily
 * in pairs, and the controller receives the per-plate pair counts plus a summary of bar weight,
 * loaded total and the unmatched rest.
 */
package app.diary.data;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.epoxyControllers.PlateCalculatorController;

import app.di.PlateCalculatorInfo;
import app.di.PlateStore;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class PlateCalculatorDialogFragment extends HiltBaseFragmentA {
  public static final int INITIAL_INDEX = 0;
  /**
   * Inflated in onCreateDialog and returned again by onCreateView, so the dialog and the populated
   * list are one view hierarchy.
   */
  public View dialogView;
  /**
   * Target weight; null when there is no arguments bundle, which makes onCreateView skip the whole
   * calculation and leave the list empty.
   */
  public Double weight = 0.0;


  @Override
  @SuppressLint("InflateParams")
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = requireActivity().getLayoutInflater();
    dialogView = inflater.inflate(R.layout.fragment_plate_calculator_dialog, null);
    Bundle bundle = getArguments();
    // A bundle without a "weight" key gives 0.0, which is at or below any non-negative bar weight
    // and so yields no plates.
    weight = bundle != null ? bundle.getDouble("weight", 0.0) : null;
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(),
        R.style.MaterialAlertDialog_Rounded);
    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialog, int which) {
        dismiss();
      }
    };
    // The OK button is set directly on the builder's alert parameters.
    builder.setPositiveButton("OK", okListener);
    // Opens the plate editing screen and closes this dialog.
    builder.setNeutralButton(getString(R.string.edit_plates),
        new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            NavHostFragment.findNavController(PlateCalculatorDialogFragment.this)
                .navigate(R.id.editWeightPlatesFragment2, null);
            dismiss();
          }
        });
    builder.setView(dialogView);
    return builder.create();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    PlateCalculatorController controller = new PlateCalculatorController();
    View view = dialogView;
    RecyclerView recyclerView = view != null
        ? (RecyclerView) view.findViewById(R.id.plate_calculator_recycler_view)
        : null;
    Context context = getActivity();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    if (recyclerView != null) {
      recyclerView.setLayoutManager(layoutManager);
    }
    if (recyclerView != null) {
      recyclerView.setAdapter(controller.getAdapter());
    }

    Double thisWeight = weight;
    if (thisWeight != null) {
      Context context1 = requireContext();
      Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
      double weight = thisWeight;
      double barWeight = new PlateStore(context1).getBarWeight();
      // Keys are plate weights and values are stored plate counts; sorting keys in reverse order
      // makes the greedy pass try heavy plates first.
      Map plates = MapsKt.toSortedMap(new PlateStore(context1).getPlates(), ComparisonsKt.reverseOrder());
      Map map = new HashMap();
      // At or below the bar weight nothing needs loading, so the map stays empty.
      if (weight <= barWeight) {
        map = new TreeMap(map);
      } else {
        // Greedily add pairs of each plate while the loaded weight stays within the target.
        double loadedWeight = barWeight;
        for (Map.Entry entry : (Set<Map.Entry>) plates.entrySet()) {
          double singleUnitWeightWithBar;
          Object value = entry.getValue();
          Intrinsics.checkNotNull(value);
          int platePairNumber = 0;
          // A pair uses two plates, so a count of 5 allows at most 2 pairs. Example: bar 20,
          // target 100, plates {25:2, 20:4}: one 25 pair gives 70; a 20 pair would give 110, so
          // the loop breaks and the map ends as {25:1}.
          while (platePairNumber < ((Number) value).intValue() / 2) {
            singleUnitWeightWithBar = ((Number) entry.getKey()).doubleValue() * 2;
            singleUnitWeightWithBar += loadedWeight;
            // Stopping at the first pair that overshoots moves on to the next lighter plate, which
            // may still fit.
            if (singleUnitWeightWithBar > weight) {
              break;
            }
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "it.key");
            // Stores the running pair count, so the last put for a plate is how many pairs of it
            // were loaded.
            map.put(key, platePairNumber + 1);
            ++platePairNumber;
            loadedWeight = singleUnitWeightWithBar;
          }
        }
        // Re-sorted heaviest first so the controller lists plates in loading order.
        map = MapsKt.toSortedMap(map, ComparisonsKt.reverseOrder());
      }
      controller.setPlates(map);
      Context context2 = requireContext();
      Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
      double barWeight1 = new PlateStore(context2).getBarWeight();
      Context context3 = requireContext();
      Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
      double plateWeight = 0.0;
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        double plate = ((Number) entry.getKey()).doubleValue();
        Object count = entry.getValue();
        Intrinsics.checkNotNullExpressionValue(count, "it.value");
        // Sums one side only: pair count times plate weight.
        plateWeight += ((Number) count).doubleValue() * plate;
      }
      // Total is both sides plus bar; weight1 is the target minus that total, e.g. target 100 with
      // 70 loaded leaves 30 that the available plates could not match.
      double totalWeight1 = plateWeight * 2 + barWeight1;
      double weight1 = weight - totalWeight1;
      controller.setInfo(new PlateCalculatorInfo(barWeight1, totalWeight1, weight1));
    }
    return dialogView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

}
