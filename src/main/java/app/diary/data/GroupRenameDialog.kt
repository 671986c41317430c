/*
 * Renames the group held as clickedGroup in the activity-scoped DiarySharedViewModel.
 * onCreateDialog inflates the one-field layout into rootView and editText and wraps it in a
 * Material alert dialog. onCreateView then pre-fills the field, observes groupNames and forces the
 * keyboard open before returning that same rootView. Saving writes the typed text into
 * clickedGroup and hands it to setRepository.updateGroup.
 */
package app.diary.data

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.allelin.valdaro.R
import com.allelin.valdaro.ui.diary.DiarySharedViewModel
import com.allelin.valdaro.utils.App

class GroupRenameDialog : HiltBaseFragmentB() {

    /**
     * Set in onCreateDialog and returned again by onCreateView, so onCreateView throws if
     * onCreateDialog has not run first.
     */
    lateinit var rootView: View
    lateinit var editText: AutoCompleteTextView
    val viewModel: DiarySharedViewModel by activityViewModels()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = requireActivity().layoutInflater
        rootView = inflater.inflate(R.layout.program_adder_dialog_one_text, null)
        editText = rootView.findViewById(R.id.program_adder_dialog_edit_text)
        editText.hint = getString(R.string.group_name)

        return MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Rounded)
            .setTitle(getString(R.string.edit_group_name))
            .setView(rootView)
            .setPositiveButton(getString(R.string.save)) { _, _ ->
                with(viewModel) {
                    val groupName = editText.text.toString()
                    // Mutates clickedGroup in place, so the view model's object holds the new name
                    // even before updateGroup runs; an empty field saves an empty name.
                    clickedGroup.groupName = groupName
                    setRepository.updateGroup(clickedGroup)
                }

                hideKeyboard()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                hideKeyboard()
                dismiss()
            }.create()
    }

    fun hideKeyboard() {
        val view = requireActivity().currentFocus

        val inputManager = App.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(viewModel) {
            groupNames.observe(viewLifecycleOwner, EditTextAdapterObserver<Any>(this@GroupRenameDialog))
            editText.setText(clickedGroup.groupName)
        }

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard state; with SHOW_FORCED it stays up until hidden
        // explicitly, as each dialog button does through hideKeyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
