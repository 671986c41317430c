/*
 * Exposes two record streams for one exercise. Setting a RecordsInput on inputs makes both
 * oneRepMaxRecords and heaviestLiftRecords switch to fresh observations from the repository's
 * setDao, keyed by the input's exerciseId. Neither stream emits until inputs holds a value.
 * RecordsInput is a value object whose equality covers both the exercise id and the record type.
 */
package com.allelin.valdaro.ui.stats.records;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.allelin.valdaro.dataModels.RecordType;

import java.util.Objects;

import app.model.StatsData;

import app.stats.StatsRepository;

public final class StatsRecordsViewModel extends ViewModel {
    public final StatsRepository repository;

    public final MutableLiveData<RecordsInput> inputs = new MutableLiveData<>();

    public final LiveData<StatsData> oneRepMaxRecords;

    public final LiveData<StatsData> heaviestLiftRecords;


    public StatsRecordsViewModel(StatsRepository repository) {
        this.repository = repository;
        // switchMap drops the previous DAO LiveData when a new input arrives, so observers only
        // see results for the latest exercise. The two streams differ only in the DAO method they
        // call.
        oneRepMaxRecords = Transformations.switchMap(inputs, input -> this.repository.setDao.observeSingleSet(input.exerciseId));
        heaviestLiftRecords = Transformations.switchMap(inputs, input -> this.repository.setDao.observeSingleSetByKey(input.exerciseId));
    }

    public final static class RecordsInput {
        public final long exerciseId;
        public final RecordType type;

        public RecordsInput(long exerciseId, RecordType type) {
            this.exerciseId = exerciseId;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RecordsInput) {
                    RecordsInput that = (RecordsInput) obj;
                    if (this.exerciseId == that.exerciseId && Objects.equals(this.type, that.type)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            long exerciseId = this.exerciseId;
            RecordType type = this.type;
            // Folds the long the way Long.hashCode does, then mixes in type. For example,
            // exerciseId 5 with a null type gives (5 ^ 0) * 31 + 0 = 155. This agrees with equals,
            // which also treats two null types as equal.
            return (int) (exerciseId ^ exerciseId >>> 32) * 31 + (type != null ? type.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RecordsInput(id=" + exerciseId + ", type=" + type + ")";
        }
    }
}
