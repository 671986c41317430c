package com.allelin.valdaro.ui.stats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.stats.StatsRepository
import com.allelin.valdaro.dataModels.ExerciseData
import kotlinx.coroutines.launch

class StatsSharedViewModel(private val repository: StatsRepository) : ViewModel() {
    val exerciseIds: MutableLiveData<List<Long>> = MutableLiveData()
    val selectedExercise: MutableLiveData<ExerciseData> = MutableLiveData()
    var initialized: Boolean = false
    var retryCount = 0

    fun setSelectedExerciseById(exerciseId: Long) {
        viewModelScope.launch {
            val exercise = repository.getExerciseById(exerciseId)
            selectedExercise.value = exercise
        }
    }
}
