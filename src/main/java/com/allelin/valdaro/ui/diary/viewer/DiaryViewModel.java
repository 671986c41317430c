/*
 * Forwards loading and refreshing of a diary day to DiaryRepository and starts set moves as
 * coroutines. loading, groups and hasLoaded are public fields for callers; groups stays null and
 * hasLoaded false until something assigns them.
 */
package com.allelin.valdaro.ui.diary.viewer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;

import app.diary.data.DiaryItemMover;
import app.diary.data.DiaryRepository;
import app.diary.data.MoveSetContinuation;

import org.threeten.bp.LocalDate;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.diary.viewmodel.SetMovementData;

public final class DiaryViewModel extends ViewModel {
    public final DiaryRepository repository;
    public final MutableLiveData<Boolean> loading;
    public List<? extends SetGroupWithSetsAndExercise> groups;
    public boolean hasLoaded;

    public final void loadDiaryDay(LocalDate localDate) {
        this.repository.loadDiaryDay(localDate);
    }

    public final void observeDiaryData(SetMovementData setMovementData) {
        DiaryRepository repository = this.repository;
        DiaryItemMover diaryItemMover = repository.getItemMover();
        // Launches MoveSetContinuation with the movement data on a new scope built from the item
        // mover's dispatcher, not on a ViewModel-owned scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(diaryItemMover.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveSetContinuation(diaryItemMover, setMovementData, null));
    }

    public final void refreshDiaryDay(LocalDate localDate, boolean state) {
        this.repository.refreshDiaryDay(localDate, state);
    }

    public DiaryViewModel(DiaryRepository diaryRepository) {
        this.repository = diaryRepository;
        // Holds no value until something posts one.
        loading = new MutableLiveData<>();
    }
}
