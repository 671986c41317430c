/*
 * Holds state shared across the stats screens: the exercise ids, the selected exercise and plain
 * page, retry and initialization fields. The selected exercise is fetched from the repository
 * asynchronously.
 */
package com.allelin.valdaro.ui.stats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.stats.StatsRepository
import com.allelin.valdaro.dataModels.ExerciseData
import kotlinx.coroutines.launch

class StatsSharedViewModel(private val repository: StatsRepository) : ViewModel() {
    @JvmField val exerciseIds: MutableLiveData<List<Long>> = MutableLiveData()
    @JvmField val selectedExercise: MutableLiveData<ExerciseData> = MutableLiveData()
    @JvmField var initialized: Boolean = false
    @JvmField var retryCount = 0
    @JvmField var selectedPage = 0

    fun setSelectedExerciseById(exerciseId: Long) {
        // Each call starts a separate coroutine, so after rapid calls the one that finishes last
        // sets the value. viewModelScope runs on the main thread, which lets the value be set
        // directly.
        viewModelScope.launch {
            val exercise = repository.getExerciseById(exerciseId)
            selectedExercise.value = exercise
        }
    }
}
