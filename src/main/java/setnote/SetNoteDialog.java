/*
 * Opens an edit box for the note of one diary set, found by the "set_id" argument. The note is
 * read as live data from the set DAO through the view model's notes repository and copied into the
 * box. Save starts a coroutine that stores the typed text on the same set. The view model comes
 * from this fragment's own store, created through the Hilt default factory.
 */
package setnote;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.notes.editor.EditNotesViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.diary.data.FragmentSupplier;
import app.diary.data.ViewModelStoreOwnerSupplier;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// The note of one diary set (argument "set_id"): shows it and saves the edited text on the set.
public final class SetNoteDialog extends DialogFragment implements vc.b_2 {
    /**
     * Volatile so that the double-checked creation in e() publishes a fully built object to other
     * threads.
     */
    public volatile tc.f_2 componentManager;
    public final Object componentLock = new Object();
    public EditText noteText;

    /**
     * Resolved on the first getValue. With no factory producer passed, it falls back to
     * getDefaultViewModelProviderFactory below.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(EditNotesViewModel.class),
            new ViewModelStoreOwnerSupplier(new FragmentSupplier(this)),
            this::getDefaultViewModelCreationExtras,
            null);

    @Override
    public final Object e() {
        // Checked again inside the lock so that two threads racing past the first check still
        // create only one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new tc.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        long setId = requireArguments().getLong("set_id");
        EditNotesViewModel model = (EditNotesViewModel) viewModel.getValue();
        noteText = new EditText(requireContext());
        noteText.setHint(R.string.set_note_hint);
        model.notesRepository.setDao.observeNote(setId).observe(this, note -> {
            // Only an empty box is filled, so later emissions don't overwrite what the user is
            // typing; a null note leaves the hint showing.
            if (note != null && noteText.getText().length() == 0) {
                noteText.setText(note);
            }
        });
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.set_note_title)
                .setView(noteText)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    String note = noteText.getText().toString();
                    // The text is read before launching, so the save uses what was shown when OK
                    // was pressed. GlobalScope lets the save finish after the dialog closes.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> model.notesRepository.saveNoteBySetId(note, setId, (kotlin.coroutines.Continuation) cont));
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
