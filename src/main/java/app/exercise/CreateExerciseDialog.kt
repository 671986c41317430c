/*
 * Collects a name, an exercise type and a muscle category, then saves them as a new custom
 * exercise or onto the ExerciseData passed through newInstance. The Hilt plumbing (component
 * manager, wrapped context and inflater, view-model factory) lets AddExerciseViewModel be created
 * with injected dependencies. OK validates the name and launches the add or update coroutine in
 * the view model's scope. The dialog closes from the saveSuccessLiveData observer, not from the
 * button itself.
 */
package app.exercise

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.ExerciseData
import com.allelin.valdaro.ui.exercisePicker.exerciseAdder.AddExerciseViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import org.parceler.Parcels

/** Creates a custom exercise, or edits the one given in the "exercise" argument. */
class CreateExerciseDialog : DialogFragment(), GeneratedComponentManager<Any> {
    private val viewModel by viewModels<AddExerciseViewModel>()
    private lateinit var nameText: EditText
    private lateinit var typeSpinner: Spinner
    private lateinit var categorySpinner: Spinner

    /**
     * Volatile for the double-checked locking in generatedComponent: a thread that sees it
     * non-null also sees a fully built manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var contextWrapper: ContextWrapper? = null
    private var injected = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (contextWrapper == null) contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        // The injected flag means reattaching the same fragment instance does not inject it twice.
        if (!injected) {
            injected = true
            (generatedComponent() as CreateExerciseDialogInjector).injectCreateExerciseDialog(this)
        }
    }

    override fun getContext(): Context? = if (super.getContext() == null) null else contextWrapper ?: super.getContext()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_create_exercise, null)
        nameText = view.findViewById(R.id.create_exercise_name)
        typeSpinner = bindSpinner(view.findViewById(R.id.create_exercise_type_spinner), R.array.exercise_type_selection)
        categorySpinner = bindSpinner(view.findViewById(R.id.create_exercise_category_spinner), R.array.muscle_category_selection)
        val exercise: ExerciseData? = arguments?.getParcelable<Parcelable>("exercise")?.let { Parcels.unwrap(it) }
        // Fields are prefilled only on first creation; after a restore, savedInstanceState is
        // non-null and the prefill does not overwrite what the views restore. Type is stored
        // 1-based, so type 1 selects spinner row 0; the category row is the enum ordinal.
        if (exercise != null && savedInstanceState == null) {
            nameText.setText(exercise.name)
            typeSpinner.setSelection(exercise.type - 1)
            categorySpinner.setSelection(exercise.muscleCategory.ordinal)
        }
        // Observed with the fragment as owner; any true value closes the dialog, and false is
        // ignored.
        viewModel.saveSuccessLiveData.observe(this) { if (it) dismiss() }
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setTitle(if (exercise == null) R.string.create_exercise else R.string.edit_exercise)
            .setView(view)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // AlertDialog dismisses on its own buttons, so the OK handler is replaced after show. This
        // keeps the dialog open when the name is empty or the save has not finished.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { save(exercise) }
        }
        return dialog
    }

    private fun bindSpinner(spinner: Spinner, values: Int): Spinner {
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, resources.getStringArray(values))
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        return spinner
    }

    private fun save(exercise: ExerciseData?) {
        val name = nameText.text.toString().trim()
        // Blank or whitespace-only names are rejected with an error on the field, and nothing is
        // saved.
        if (name.isEmpty()) {
            nameText.error = getString(R.string.exercise_name_empty)
            return
        }
        // Spinner rows are 0-based and types 1-based: row 2 gives type 3, mirroring the type - 1
        // used when prefilling.
        val type = typeSpinner.selectedItemPosition + 1
        // The row index is used as the MuscleCategory ordinal, so the category array must list
        // rows in the enum's order.
        val category = ExerciseData.MuscleCategory.values()[categorySpinner.selectedItemPosition]
        val model = viewModel
        model.viewModelScope.launch {
            if (exercise == null) {
                val created = ExerciseData(name, category, type)
                created.isCustom = true
                AddExerciseCoroutine(model, created).run()
            } else {
                // Edit mode mutates the ExerciseData unwrapped from the arguments and passes that
                // same object to the update coroutine.
                exercise.name = name
                exercise.type = type
                exercise.muscleCategory = category
                UpdateExerciseCoroutine(model, exercise).run()
            }
            // Reached only after run returns; if it throws, saveSuccess is not set.
            model.saveSuccess.value = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(exercise: ExerciseData?): CreateExerciseDialog {
            val dialog = CreateExerciseDialog()
            // No arguments are set for a new exercise, so onCreateDialog finds no "exercise" and
            // uses the create title and insert path.
            if (exercise != null) {
                val args = Bundle()
                args.putParcelable("exercise", Parcels.wrap(exercise))
                dialog.arguments = args
            }
            return dialog
        }
    }
}
