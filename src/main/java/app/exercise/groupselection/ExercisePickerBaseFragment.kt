/*
 * A full-screen dialog fragment lets the user search and filter a list of exercises, then hands
 * the chosen one to a subclass. Search text from the toolbar's search view and muscle categories
 * ticked in a FilterCategoriesDialog are combined into a FilterData and set on the view model's
 * filterData. A switchMap turns each new filter into a getExercises query, whose results go to an
 * ExerciseListObserver. Subclasses supply viewModel, and controller must be assigned before
 * onCreateView runs, because the view binds controller.adapter and installs its listener there.
 */
package app.exercise.groupselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exercise.CreateExerciseDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.ExerciseData
import com.allelin.valdaro.ui.exercisePicker.ExerciseListController
import com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel
import quarerex.FilterCategoriesDialog

abstract class ExercisePickerBaseFragment : DialogFragment(), FilterCategoriesDialog.Listener {
    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var fab: FloatingActionButton
    lateinit var groupSelectionView: ConstraintLayout
    /**
     * Categories currently ticked in the filter dialog. It starts empty in onCreateView, and
     * updateCategory keeps it free of duplicates.
     */
    private lateinit var filterCategories: MutableList<ExerciseData.MuscleCategory>
    lateinit var controller: ExerciseListController
    /**
     * One flag per category, in the dialog's label order. It is replaced by the array the dialog
     * reports back and passed to the dialog again, so earlier ticks stay shown.
     */
    lateinit var checkedItems: BooleanArray
    /**
     * Holds a SQL LIKE pattern rather than the raw query text.
     */
    private lateinit var searchString: String
    lateinit var searchView: SearchView

    protected abstract val viewModel: ExercisePickerViewModel

    /**
     * Each call emits a new FilterData, so the switchMap below drops the previous query and starts
     * getExercises for the new one.
     */
    private fun publishSearchFilter() {
        viewModel.filterData.value = ExercisePickerViewModel.FilterData(searchString, filterCategories)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_exercise_picker_dialog, container, false)

        toolbar = view.findViewById(R.id.toolbar)
        toolbar.inflateMenu(R.menu.exercise_picker_dialog_fragment_menu)
        recyclerView = view.findViewById(R.id.exercise_picker_dialog_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = controller.adapter
        // With no item animator, rows are not animated when the list is replaced.
        recyclerView.itemAnimator = null
        toolbar.title = getString(R.string.select_exercise)

        // This must run before publishSearchFilter is first called, because that method reads this
        // list.
        filterCategories = ArrayList()
        val model = viewModel
        // The observer is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        model.filterData.switchMap {
            model.getExercises(it)
        }.observe(viewLifecycleOwner, ExerciseListObserver(this))
        fab = view.findViewById(R.id.exercise_picker_dialog_fab)
        fab.setOnClickListener {
            val dialog = CreateExerciseDialog.newInstance(null)
            dialog.show(childFragmentManager, null)
        }
        searchView = view.findViewById(R.id.exercise_picker_menu_serch)
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button).setImageResource(R.drawable.ic_search_white_24dp)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // For example, "  squat " becomes "%squat%", and an empty query becomes "%%".
                searchString = newText.toLikePattern()
                publishSearchFilter()
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                searchString = query.toLikePattern()
                publishSearchFilter()
                return true
            }
        })
        // An empty pattern matches every exercise
        searchString = "%%"
        // Publishes the starting filter, so the full list loads before anything is typed or
        // ticked.
        publishSearchFilter()
        // The info action toggles favorite status through the view model, while a checkbox change
        // is passed to the subclass.
        controller.setListener(object : ExerciseListController.ExerciseListener {
            override fun onInfoClick(exercise: ExerciseData) {
                viewModel.changeExerciseFavoriteStatus(exercise)
            }

            override fun onExerciseClick(exercise: ExerciseData) {
                // Hides the keyboard before the selection is handed on. The step is skipped if the
                // view or the activity is null.
                this@ExercisePickerBaseFragment.view?.let { view ->
                    activity?.let {
                        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                onExerciseSelected(exercise)
            }

            override fun onCheckedChange(exercise: ExerciseData, isChecked: Boolean) {
                onExerciseFavoriteChanged(exercise, isChecked)
            }
        })

        groupSelectionView = view.findViewById(R.id.exercise_picker_create_group_layout)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // This runs in onStart, once the dialog exists, to stretch its window over the whole
            // screen. The !! throws if the dialog has no window.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    protected abstract fun onExerciseFavoriteChanged(exercise: ExerciseData, isChecked: Boolean)

    protected abstract fun onExerciseSelected(exercise: ExerciseData)

    /**
     * Index i maps to the i-th category below, in the same order as the dialog labels. For
     * example, if only index 3 is true, CHEST is added and every other category is removed.
     * Indices past 16 are ignored.
     */
    override fun onCheckedItemsChanged(checkedItems: BooleanArray) {
        this.checkedItems = checkedItems
        for (i in checkedItems.indices) {
            val checked = checkedItems[i]
            when (i) {
                0 -> updateCategory(checked, ExerciseData.MuscleCategory.ABDOMINALS)
                1 -> updateCategory(checked, ExerciseData.MuscleCategory.BICEPS)
                2 -> updateCategory(checked, ExerciseData.MuscleCategory.CALVES)
                3 -> updateCategory(checked, ExerciseData.MuscleCategory.CHEST)
                4 -> updateCategory(checked, ExerciseData.MuscleCategory.FOREARMS)
                5 -> updateCategory(checked, ExerciseData.MuscleCategory.GLUTES)
                6 -> updateCategory(checked, ExerciseData.MuscleCategory.HAMSTRINGS)
                7 -> updateCategory(checked, ExerciseData.MuscleCategory.LATS)
                8 -> updateCategory(checked, ExerciseData.MuscleCategory.LOWERBACK)
                9 -> updateCategory(checked, ExerciseData.MuscleCategory.MIDDLEBACK)
                10 -> updateCategory(checked, ExerciseData.MuscleCategory.NECK)
                11 -> updateCategory(checked, ExerciseData.MuscleCategory.QUADRICEPS)
                12 -> updateCategory(checked, ExerciseData.MuscleCategory.SHOULDERS)
                13 -> updateCategory(checked, ExerciseData.MuscleCategory.TRAPS)
                14 -> updateCategory(checked, ExerciseData.MuscleCategory.TRICEPS)
                15 -> updateCategory(checked, ExerciseData.MuscleCategory.CARDIO)
                16 -> updateCategory(checked, ExerciseData.MuscleCategory.UNDEFINED)
            }
        }
        // The filter is published once, after all categories are updated, rather than once per
        // entry.
        publishSearchFilter()
    }

    /**
     * Adding only when absent keeps the list free of duplicates. Removing a category that is not
     * present leaves the list unchanged.
     */
    private fun updateCategory(checked: Boolean, category: ExerciseData.MuscleCategory) {
        if (checked && !filterCategories.contains(category))
            filterCategories.add(category)
        if (!checked)
            filterCategories.remove(category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onClearViews()
    }

    /**
     * A hook that subclasses can override to release their own view references after the view is
     * destroyed.
     */
    protected open fun onClearViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the navigation icon closes the whole picker.
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.exercise_picker_menu_filter) {
                    // The dialog reports ticks by position, so this label order must match the
                    // index-to-category mapping in onCheckedItemsChanged.
                    val items = arrayOf(
                        getString(R.string.abs),
                        getString(R.string.biceps),
                        getString(R.string.calves),
                        getString(R.string.chest),
                        getString(R.string.forearms),
                        getString(R.string.glutes),
                        getString(R.string.hamstrings),
                        getString(R.string.lats),
                        getString(R.string.lower_back),
                        getString(R.string.middle_back),
                        getString(R.string.neck),
                        getString(R.string.quadriceps),
                        getString(R.string.shoulders),
                        getString(R.string.traps),
                        getString(R.string.triceps),
                        getString(R.string.cardio),
                        getString(R.string.no_category)
                    )
                    val dialog = FilterCategoriesDialog()
                    val args = Bundle()
                    args.putStringArray("items", items)
                    // Passing the current flags lets the dialog open with the user's previous
                    // choices ticked.
                    args.putBooleanArray("checkedItems", checkedItems)
                    dialog.arguments = args
                    // The dialog reports its result back through onCheckedItemsChanged on this
                    // fragment.
                    dialog.listener = this@ExercisePickerBaseFragment
                    dialog.show(childFragmentManager, null)
                    return true
                }
                return false
            }
        })
        // Seventeen flags, all false, one per dialog label. This resets on every view creation,
        // just as filterCategories is reset in onCreateView.
        checkedItems = BooleanArray(17)
    }

    companion object {
        // Wraps the trimmed text in SQL LIKE wildcards
        fun String.toLikePattern() = "%${this.trim()}%"
    }
}
