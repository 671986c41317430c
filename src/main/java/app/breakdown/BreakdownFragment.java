/*
 * Shows a pie chart of how training volume or reps split across exercises, fed by a LiveData list
 * of per-exercise summaries from the set DAO. Two spinners set the shared fields `type` (metric,
 * with a descending sort by it) and `entriesCount` (how many leading items to draw); the observer
 * replaces `entries`. Every spinner pick and every data change calls updateChart, which rebuilds
 * the whole chart from those three fields. `names` is rebuilt there too and handed to the marker
 * view. Colours come from `colorResolver`, and the view model is created lazily and reached only
 * for its repository's DAO.
 */
package app.breakdown;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.database.dao.SetDao;
import app.di.StatsBreakdownMarkerView;
import app.model.BreakdownData;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgressMetric;
import com.allelin.valdaro.ui.stats.breakdown.StatsBreakdownViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BreakdownFragment extends Hilt_BreakdownFragment {

  /**
   * Summaries in their current order; null until the first LiveData delivery, which updateChart
   * treats as no data.
   */
  public List<BreakdownData> entries;
  /**
   * Maximum number of leading summaries drawn, one of 5, 10 or 15.
   */
  public int entriesCount;

  public PieChart chart;
  public final ArrayList<String> names = new ArrayList<>();
  /**
   * Metric that both the sum and the slice values are taken from; set before any listener can run
   * so updateChart's switch never sees null.
   */
  public ProgressMetric type;

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_stats_breakdown, container, false);

    chart = rootView.findViewById(R.id.stats_breakdown_pie_chart);
    chart.setExtraLeftOffset(20);
    chart.setExtraRightOffset(20);
    chart.getDescription().setEnabled(false);

    chart.getLegend().setEnabled(false);
    chart.setHoleRadius(37.5f);
    chart.setTransparentCircleRadius(0f);
    // colorResolver needs an attached context, which onCreateView has.
    chart.setHoleColor(colorResolver.invoke(R.color.colorSurface));
    chart.setEntryLabelColor(colorResolver.invoke(R.color.colorTextPrimary));

    Spinner chartTypeSpinner = rootView.findViewById(R.id.stats_breakdown_spinner);

    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
      android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.breakdown_selection));
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    chartTypeSpinner.setAdapter(adapter);
    type = ProgressMetric.VOLUME;
    chartTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Clears any highlighted slice so the marker does not point at a slice from the previous
        // data set.
        chart.highlightValue(null);
        String selected = adapter.getItem(position);
        if (Intrinsics.areEqual(selected, getString(R.string.volume_per_exercise))) {
          type = ProgressMetric.VOLUME;
          if (entries != null) {
            // compareValues(b, a) reverses the natural order, so the largest volume comes first
            // and the first `entriesCount` items are the biggest.
            entries = CollectionsKt.sortedWith(entries, new Comparator<BreakdownData>() {
              @Override
              public int compare(BreakdownData a, BreakdownData b) {
                return ComparisonsKt.compareValues(b.volume, a.volume);
              }
            });
          }
        } else if (Intrinsics.areEqual(selected, getString(R.string.reps_per_exercise))) {
          type = ProgressMetric.REPS;
          if (entries != null) {
            entries = CollectionsKt.sortedWith(entries, new Comparator<BreakdownData>() {
              @Override
              public int compare(BreakdownData a, BreakdownData b) {
                return ComparisonsKt.compareValues(b.reps, a.reps);
              }
            });
          }
        }
        updateChart();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    // Picks how many summaries to draw; the adapter holds boxed Integers, and 5 is used if the
    // item is null.
    Spinner entriesSpinner = rootView.findViewById(R.id.stats_breakdown_entries_spinner);

    List<Integer> entriesValues = Arrays.asList(5, 10, 15);

    ArrayAdapter<Integer> amountAdapter = new ArrayAdapter<>(requireActivity(),
      android.R.layout.simple_spinner_item, entriesValues);
    amountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    entriesSpinner.setAdapter(amountAdapter);
    entriesCount = 5;
    entriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        chart.highlightValue(null);
        Integer newValue = amountAdapter.getItem(position);
        if (newValue == null) {
          newValue = 5;
        }
        entriesCount = newValue;
        updateChart();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    // First access to the lazy delegate creates or fetches the view model; only its repository's
    // DAO is used here.
    SetDao setDao = viewModel$delegate.getValue().repository.setDao;
    LiveData<List<BreakdownData>> pieChartData = setDao.observeAllSummaries();
    // Observing with the view's lifecycle owner stops updates when the view is destroyed; each
    // delivery is stored in the order given and redrawn.
    pieChartData.observe(getViewLifecycleOwner(), new Observer<List<BreakdownData>>() {
      @Override
      public void onChanged(List<BreakdownData> value) {
        entries = value;
        updateChart();
      }
    });

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Makes two passes over the same leading `entriesCount` items: first to total the chosen metric,
   * then to build slices and decide labels against that total. Example for volume with 5 entries
   * and volumes 400, 300, 200, 50, 30, 20: sum is 980; 50/980 is about 0.051, so that slice keeps
   * its name, but 30/980 is about 0.031, so it gets an empty label. 20 is never read.
   */
  private void updateChart() {
    int count = 0;
    float sum = 0;
    List<BreakdownData> data = entries;
    if (data != null) {
      for (Object element : data) {
        // Post-increment makes `index` zero-based; with entriesCount 5 the loop stops after index
        // 4, or sooner if the list is shorter.
        int index = count++;
        BreakdownData it = (BreakdownData) element;
        switch (type) {
          case VOLUME:
            sum += (float) it.volume;
            break;
          case REPS:
            sum += (float) it.reps;
            break;
          default:
            // Reached only for a ProgressMetric constant other than VOLUME or REPS.
            throw new NoWhenBranchMatchedException();
        }
        if (index == entriesCount - 1) {
          break;
        }
      }
    }

    names.clear();
    List<BreakdownData> data1 = entries;
    // This local list of slices shadows the field `entries`; from here on `entries` means the
    // slices, so the isEmpty check below asks whether any slice was built.
    ArrayList<PieEntry> entries = new ArrayList<>();
    if (data1 != null) {
      count = 0;
      for (Object element : data1) {
        int index = count++;
        BreakdownData it = (BreakdownData) element;
        names.add(index, it.name);
        // Slices below 5% of the total are left unlabelled.
        switch (type) {
          case VOLUME:
            // Zero-volume items produce no slice, though their names were already added to
            // `names`.
            if (it.volume > 0) {
              String glossaryItemName = (float) it.volume / sum > 0.05 ? it.name : "";
              PieEntry newEntry = new PieEntry((float) it.volume, glossaryItemName);
              entries.add(newEntry);
            }
            break;
          case REPS:
            String glossaryItemName = it.reps / sum > 0.05 ? it.name : "";
            PieEntry newEntry = new PieEntry((float) it.reps, glossaryItemName);
            entries.add(newEntry);
            break;
          default:
        }
        if (index == entriesCount - 1) {
          break;
        }
      }
    }

    PieDataSet dataSet = new PieDataSet(entries, "");
    // Five colours are given; the chart library cycles them, so with 10 or 15 slices colours
    // repeat.
    dataSet.setColors(Arrays.asList(colorResolver.invoke(R.color.pieChart1),
      colorResolver.invoke(R.color.pieChart2),
      colorResolver.invoke(R.color.pieChart3),
      colorResolver.invoke(R.color.pieChart4),
      colorResolver.invoke(R.color.pieChart5)));
    dataSet.setValueTextColor(colorResolver.invoke(R.color.colorTextPrimary));

    PieData pieData = new PieData(dataSet);
    pieData.setValueTextSize(15);
    // The formatter gets the same sum, so value text is hidden for the same under-5% slices whose
    // names are blank.
    pieData.setValueFormatter(new PieLabelFormatter(this, sum));

    // A new marker is built on every update so it carries the current `names` and `type`.
    StatsBreakdownMarkerView markerView = new StatsBreakdownMarkerView(requireContext(), R.layout.marker_view_breakdown_chart);
    markerView.setNames(names);
    markerView.setChart(chart);
    markerView.setType(type);
    chart.setMarker(markerView);

    if (!entries.isEmpty()) {
      chart.setData(pieData);
    } else {
      // With no slices the data is cleared so the chart draws this message, styled through its
      // info paint.
      chart.setNoDataText(getString(R.string.no_data_yet));
      Paint paint = chart.getPaint(Chart.PAINT_INFO);
      paint.setTextSize(50);
      paint.setColor(colorResolver.invoke(R.color.colorPrimaryDark));
      chart.clear();
    }
    chart.invalidate();
  }

  public final Lazy<StatsBreakdownViewModel> viewModel$delegate;

  /**
   * Turns a colour resource ID into an ARGB int; requireContext throws if the fragment is not
   * attached, so this may be called only while attached.
   */
  public final Function1<Integer, Integer> colorResolver = new Function1<Integer, Integer>() {
    @Override
    public Integer invoke(Integer res) {
      int p1 = ((Number) res).intValue();
      Context context = requireContext();
      return ContextCompat.getColor(context, p1);
    }
  };
  {
    // The view model is kept in this fragment's own store, so it lives as long as the fragment,
    // not the activity; passing null for the factory falls back to the fragment's default factory.
    Function0<Fragment> ownerProducer = new Function0<Fragment>() {
      @Override
      public Fragment invoke() {
        return BreakdownFragment.this;
      }
    };
    this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatsBreakdownViewModel.class), new Function0<ViewModelStore>() {
      @Override
      public ViewModelStore invoke() {
        ViewModelStore it = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return it;
      }
    }, this::getDefaultViewModelCreationExtras, null);
  }
}
