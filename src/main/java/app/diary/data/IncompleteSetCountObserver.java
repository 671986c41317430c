/*
 * Reacts to each new count from LiveData by storing it on the DiaryFragment and, only when the
 * count changes to 0 after the diary view model has loaded, treating the workout as complete: it
 * logs an analytics event with the fragment's date, starts an auto backup or posts a backup
 * prompt, and may raise the summary flag on the shared view model.
 */
package app.diary.data;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import app.diary.viewmodel.PurchaseFlowCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class IncompleteSetCountObserver<T> implements Observer {
    public final DiaryFragment fragment;

    public IncompleteSetCountObserver(DiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer incompleteSetCount = (Integer) o;
        DiarySharedViewModel sharedViewModel;
        org.threeten.bp.LocalDate localDate;
        SharedPreferences sharedPreferences;
        // Compares with the previously stored count before overwriting it; for example stored 2
        // and new 0 gives true, while a repeated 0 gives false and nothing else happens.
        boolean shouldNotify = this.fragment.exerciseType != incompleteSetCount.intValue();
        this.fragment.exerciseType = incompleteSetCount.intValue();
        if (shouldNotify && this.fragment.getDiaryViewModel().hasLoaded && incompleteSetCount.intValue() == 0) {
            FirebaseAnalytics analytics = this.fragment.analytics;
            Bundle bundle = new Bundle();
            localDate = this.fragment.fragmentDate;
            String localDate2 = localDate.toString();
            bundle.putString("date", localDate2);
            analytics.logEvent("workout_completion", bundle);
            sharedViewModel = this.fragment.getSharedViewModel();
            // Auto backup, off by default, runs backupToStorage in the shared view model's scope;
            // only when it is off is the prompt policy consulted, and a prompt is posted rather
            // than set.
            if (sharedViewModel.preferences.getBoolean("auto-backup", false)) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> sharedViewModel.rateListener.backupToStorage((kotlin.coroutines.Continuation) cont));
            } else if (sharedViewModel.backupPromptPolicy.shouldPrompt()) {
                sharedViewModel.backupPromptEvent.postValue(new PurchaseFlowCallback(sharedViewModel));
            }
            sharedPreferences = this.fragment.preferences;
            // The summary flag is raised unless the preference is explicitly stored as false.
            if (sharedPreferences.getBoolean("workout_summary", true)) {
                this.fragment.getSharedViewModel().mutableFlagI.setValue(Boolean.TRUE);
            }
        }
    }
}
