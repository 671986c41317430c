/*
 * Plots progression statistics for one or more exercises as a multi-line chart, with one line per
 * exercise and one x position per distinct date. Exercise ids come from an activity-scoped shared
 * view model. refreshStats combines them with the chart type chosen in the spinner and writes them
 * to the graph view model's inputs. The records it returns through graphData are cached in records
 * and drawn by drawChart. The date-range chips only change dateRange and redraw the cached
 * records, without asking for new data. drawChart and refreshStats read the lateinit
 * chartSelectionType, which onCreateView assigns.
 */
package statsgraph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.Switch
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import app.di.ChartMarkerView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.google.android.material.chip.ChipGroup
import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.ProgressionType
import com.allelin.valdaro.ui.stats.StatsSharedViewModel
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModel
import org.parceler.Parcels as ParcelableIds
import content.ContextColors
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import app.model.DateRange
import app.model.StatsData

class StatsGraphFragment : BaseFragment() {
	/**
	 * The last non-null list delivered by graphData, kept so that a chip change can redraw the
	 * chart without a new request.
	 */
	private var records: List<StatsData>? = null
	/**
	 * Null means lifetime; drawChart filters only on minDate, and maxDate is used only when saving
	 * state.
	 */
	private var dateRange: DateRange? = null
	/**
	 * The exerciseIds observer replaces this list with a copy, while the selectedExercise observer
	 * and the reset button clear it and refill it.
	 */
	private var selectedIds: MutableList<Long> = ArrayList()
	private val sharedViewModel by activityViewModels<StatsSharedViewModel>()
	private val graphViewModel by viewModels<StatsGraphViewModel>()

	private lateinit var chart: LineChart
	private lateinit var chartSelectionSpinner: Spinner
	private lateinit var chipGroup: ChipGroup
	private lateinit var chartSelectionType: ProgressionType

	/**
	 * Calls requireContext, so it only works while the fragment is attached.
	 */
	private val colorResolver = { colorId: Int ->
		ContextColors.resolve(requireContext(), colorId)
	}

	/**
	 * In drawChart the x values are indexes into the dates list, and granularity 1 keeps them
	 * whole, so value.toInt() picks the label for each index.
	 */
	class DateLabelFormatter(private val xVals: List<String>) : ValueFormatter() {
		override fun getFormattedValue(value: Float): String = xVals[value.toInt()]
	}

	private fun drawChart(records: List<StatsData>) {
		chart.run {
			// Markers stay hidden until the user taps a point; the listener below then turns them
			// on for good.
			setDrawMarkers(false)
			setOnChartValueSelectedListener(
				object : OnChartValueSelectedListener {
					override fun onNothingSelected() {}

					override fun onValueSelected(
						e: Entry?,
						h: Highlight?,
					) {
						chart.setDrawMarkers(true)
					}
				},
			)
		}
		// Starts at -1 so the first new date gets index 0; records dated A, A, B give dates [A, B]
		// and x values 0, 0, 1.
		var index = -1F
		val sets = mutableMapOf<Long?, ArrayList<Entry>>()
		val setNames = mutableMapOf<Long?, String>()
		val dates = ArrayList<String>()
		for (rec in records) {
			rec.date?.let {
				val date = LocalDate.parse(it)
				val minDate = dateRange?.minDate
				// The lower bound is inclusive, so a record dated exactly minDate is kept.
				if (minDate == null || !date.isBefore(minDate)) {
					val formattedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(date).toString()
					// Dates are compared by their short formatted text, and each entry uses the
					// index of the most recently added date.
					if (!dates.contains(formattedDate)) {
						dates.add(formattedDate)
						index++
					}
					// There is one data set per exerciseId, including a null id, named after the
					// first record seen for it; a null name becomes an empty string.
					if (!sets.containsKey(rec.exerciseId)) {
						sets[rec.exerciseId] = ArrayList()
						setNames[rec.exerciseId] = rec.name ?: ""
					}
					// exercise types 1 and 2 always use the value; the others only on the volume chart
					val value =
						when (rec.exerciseType) {
							// For example, a record of type 3 with yAxisData 100 plots 100 on the
							// volume chart and 0 on the reps chart; a missing yAxisData always
							// plots 0.
							1, 2 ->
								rec.yAxisData?.toFloat() ?: 0F
							else ->
								if (chartSelectionType == ProgressionType.VOLUME) {
									rec.yAxisData?.toFloat() ?: 0F
								} else {
									0F
								}
						}
					sets[rec.exerciseId]?.add(Entry(index, value))
				}
			}
		}
		val dataSets: ArrayList<ILineDataSet> = ArrayList()
		val colors =
			listOf(
				R.color.colorPrimary,
				R.color.pieChart1,
				R.color.statsGraphYellow,
				R.color.pieChart3,
				R.color.pieChart4,
			)
		// colors start over after the fifth data set
		var colorIndex = 0
		// mutableMapOf keeps insertion order, so data sets and their colors follow the order in
		// which exercises first appear; the sixth set reuses colorPrimary.
		sets.entries.forEach { entry ->
			val set = LineDataSet(entry.value, setNames[entry.key])
			set.run {
				highLightColor = colorResolver(R.color.colorAccent)
				valueTextColor = colorResolver(R.color.colorTextPrimary)
				axisDependency = YAxis.AxisDependency.LEFT
				lineWidth = 2f
				color = colorResolver(colors[colorIndex])
				setCircleColor(colorResolver(colors[colorIndex]))
				setDrawCircleHole(false)
			}
			dataSets.add(set)
			if (colorIndex == 4) colorIndex = 0 else colorIndex++
		}
		val xAxisFormatter = DateLabelFormatter(dates)
		val xAxis = chart.xAxis
		xAxis.run {
			position = XAxis.XAxisPosition.BOTTOM
			granularity = 1f
			valueFormatter = xAxisFormatter
		}

		chart.run {
			description.isEnabled = false
			legend.isWordWrapEnabled = true
			// With no data sets the chart shows the no-data text in a 15dp font and clears any
			// earlier data.
			if (dataSets.isNotEmpty()) {
				data = LineData(dataSets)
			} else {
				setNoDataText(getString(R.string.no_data_for_exercise))
				getPaint(Chart.PAINT_INFO).run {
					textSize = Utils.convertDpToPixel(15f)
					color = colorResolver(R.color.colorPrimaryIcons)
				}
				clear()
			}
			// The marker gets the same dates list so that it can label the selected x index.
			val marker = ChartMarkerView(requireContext(), R.layout.marker_view_stats_graph)
			marker.run {
				setChart(chart)
				setXLabel(dates)
			}
			chart.marker = marker
			animateX(500)
			invalidate()
		}
	}

	private fun refreshStats() {
		val strengthLevelInput =
			StatsGraphViewModel.StatsGraphInput(
				selectedIds,
				chartSelectionType,
			)
		// Setting inputs is the only path that requests new data; the result comes back through
		// the graphData observer.
		graphViewModel.inputs.value = strengthLevelInput
	}

	override fun onCreateOptionsMenu(
		menu: Menu,
		inflater: MenuInflater,
	) {
		// Clears the menu before inflating so that items already present are not shown twice.
		menu.clear()
		inflater.inflate(R.menu.stats_graph_menu, menu)
		val item = menu.findItem(R.id.stats_graph_menu_switch)
		val switch = item.actionView?.findViewById<View>(R.id.stats_graph_switch)

		(switch as Switch).run {
			// The switch mirrors sharedViewModel.initialized and writes each toggle back to it.
			isChecked = sharedViewModel.initialized

			setOnCheckedChangeListener { _, isChecked ->
				sharedViewModel.initialized = isChecked
			}
		}
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val view =
			inflater.inflate(
				R.layout.fragment_stats_graph,
				container,
				false,
			)
		setHasOptionsMenu(true)
		chart =
			view.findViewById<LineChart>(R.id.stats_line_chart).apply {
				setBackgroundColor(colorResolver(R.color.colorSurface))
				axisRight.gridColor = colorResolver(R.color.colorStatsGraphGrid)
				axisLeft.gridColor = colorResolver(R.color.colorStatsGraphGrid)
				xAxis.gridColor = colorResolver(R.color.colorStatsGraphGrid)
				xAxis.textColor = colorResolver(R.color.colorTextPrimary)
				axisLeft.textColor = colorResolver(R.color.colorTextPrimary)
				axisRight.textColor = colorResolver(R.color.colorTextPrimary)
				legend.textColor = colorResolver(R.color.colorTextPrimary)
			}

		graphViewModel.graphData.observe(
			viewLifecycleOwner,
			{
				// Null emissions are ignored, so the previous chart and cache remain.
				it?.let { records ->
					this.records = records
					drawChart(records)
				}
			},
		)

		sharedViewModel.exerciseIds.observe(viewLifecycleOwner, { ids ->
			selectedIds = ArrayList(ids)
			refreshStats()
		})

		// A non-null exercise replaces the selection with its single id and refreshes; a null one
		// only empties selectedIds, with no refresh.
		sharedViewModel.selectedExercise.observe(viewLifecycleOwner, { viewItem ->
			selectedIds.clear()
			viewItem?.also {
				selectedIds.add(it.id)
				refreshStats()
			}
		})

		chartSelectionSpinner = view.findViewById(R.id.stats_graph_chart_type_spinner)
		val spinnerAdapter =
			ArrayAdapter<String>(
				requireActivity(),
				android.R.layout.simple_spinner_item,
				resources.getStringArray(R.array.stats_selections),
			)

		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

		chartSelectionSpinner.adapter = spinnerAdapter
		// Assigned before the observers and listeners that read it, and matched to the spinner
		// entry with the one-rep-max label.
		chartSelectionType = ProgressionType.ONEREPMAX
		chartSelectionSpinner.setSelection(
			spinnerAdapter.getPosition(
				getString(
					R.string.one_rep_max,
				),
			),
		)

		chartSelectionSpinner.onItemSelectedListener =
			object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long,
				) {
					val selection = spinnerAdapter.getItem(position) as String
					// Labels are matched by their text; an unmatched label leaves the type
					// unchanged, but refreshStats still runs.
					when (selection) {
						getString(R.string.one_rep_max) -> {
							chartSelectionType = ProgressionType.ONEREPMAX
						}
						getString(R.string.one_rep_max_amrap) -> {
							chartSelectionType = ProgressionType.ONEREPMAXAMRAP
						}
						getString(R.string.total_volume) -> {
							chartSelectionType = ProgressionType.VOLUME
						}
						getString(R.string.total_reps) -> {
							chartSelectionType = ProgressionType.REPS
						}
						getString(R.string.tm_per_program) -> {
							chartSelectionType = ProgressionType.TM
						}
						getString(R.string.heaviest_lift) -> {
							chartSelectionType = ProgressionType.HEAVIEST
						}
					}
					refreshStats()
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {}
			}

		val resetButton: Button = view.findViewById(R.id.stats_graph_reset_chart_button)
		// Resets to the exercise id stored under default_exercise_id, or 0 if none is stored.
		// Checking the lifetime chip fires the chip listener, which sets dateRange to null and
		// redraws, and position 0 is assumed to be the default chart type.
		resetButton.setOnClickListener {
			chart.clear()
			chart.fitScreen()

			selectedIds.clear()
			selectedIds.add(
				PreferenceManager
					.getDefaultSharedPreferences(
						requireContext(),
					).getLong("default_exercise_id", 0),
			)
			chipGroup.check(R.id.stats_graph_lifetime_chip)
			chartSelectionSpinner.setSelection(0)
			refreshStats()
		}

		chipGroup = view.findViewById(R.id.stats_graph_date_range_chip_group)
		chipGroup.check(R.id.stats_graph_lifetime_chip)
		// Making the checked chip non-checkable stops the user from unchecking it, so exactly one
		// range stays selected.
		chipGroup.setOnCheckedChangeListener { _, checkedId: Int ->
			for (i in 0 until chipGroup.childCount) {
				val child = chipGroup.getChildAt(i) as com.google.android.material.chip.Chip
				child.isCheckable = child.id != chipGroup.checkedChipId
				child.isChecked = child.id == chipGroup.checkedChipId
			}
			when (checkedId) {
				R.id.stats_graph_30_days_chip ->
					dateRange =
						DateRange(
							LocalDate.now().minusDays(30),
							LocalDate.now(),
						)
				R.id.stats_graph_1_year_chip ->
					dateRange =
						DateRange(
							LocalDate.now().minusYears(1),
							LocalDate.now(),
						)
				// plusMonths(-6) gives the same date as minusMonths(6).
				R.id.stats_graph_6_months_chip ->
					dateRange =
						DateRange(
							LocalDate.now().plusMonths(-6),
							LocalDate.now(),
						)
				R.id.stats_graph_lifetime_chip -> dateRange = null
			}
			// Redraws only the cached records, because drawChart applies the new range locally.
			this.records?.let {
				drawChart(it)
			}
		}

		// Restores only the date range, from the ISO strings that onSaveInstanceState writes with
		// LocalDate.toString; maxDate is read only when minDate is present.
		savedInstanceState?.let {
			if (it.containsKey("minDate")) {
				val minDate = LocalDate.parse(it.getString("minDate"))
				val maxDate = LocalDate.parse(it.getString("maxDate"))
				val dateRange = DateRange(minDate, maxDate)
				this.dateRange = dateRange
			}
		}
		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// The selected ids are wrapped with Parceler so that the list can be stored as a
		// Parcelable.
		outState.putParcelable("ids", ParcelableIds.wrap(selectedIds))
		// Both keys are written only when a range is set, so lifetime leaves no minDate key and
		// nothing is restored.
		dateRange?.let {
			outState.putString("minDate", "${it.minDate}")
			outState.putString("maxDate", "${dateRange?.maxDate}")
		}
	}
}
