/*
 * Holds the SetRepository given at construction as a public final field and adds no other state or
 * behaviour.
 */
package com.allelin.valdaro.ui.notes.editor;

import androidx.lifecycle.ViewModel;

import app.stats.SetRepository;

public final class EditNotesViewModel extends ViewModel {

    public final SetRepository notesRepository;

    public EditNotesViewModel(SetRepository notesRepository) {
        this.notesRepository = notesRepository;
    }
}
