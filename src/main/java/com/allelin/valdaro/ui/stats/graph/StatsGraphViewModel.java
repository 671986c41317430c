/*
 * Drives the stats graph. The screen sets a StatsGraphInput (an id list plus a progression type)
 * on inputs, and graphData switches to the repository's LiveData for that pair. The input class
 * compares by value, so two inputs with equal lists and the same type are equal.
 */
package com.allelin.valdaro.ui.stats.graph;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.model.StatsData;
import app.stats.StatsRepository;

import com.allelin.valdaro.dataModels.ProgressionType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatsGraphViewModel extends ViewModel {

    public final StatsRepository repository;

    /**
     * Nothing is queried until a value is set here, so graphData emits nothing before the first
     * input.
     */
    public final MutableLiveData<StatsGraphInput> inputs = new MutableLiveData<>();
    public final LiveData<List<StatsData>> graphData;

    public StatsGraphViewModel(final StatsRepository repository) {
        this.repository = repository;

        // switchMap calls the repository for each new input and stops observing the LiveData from
        // the previous input, so only the latest selection feeds graphData.
        graphData = Transformations.switchMap(inputs, new Function<StatsGraphInput, LiveData<List<StatsData>>>() {
            @Override
            public LiveData<List<StatsData>> apply(StatsGraphInput input) {
                return repository.getType(input.idList, input.type);
            }
        }::apply);

    }

    public static final class StatsGraphInput {
        public final List<Long> idList;
        public final ProgressionType type;

        public StatsGraphInput(List<Long> idList, ProgressionType type) {
            this.idList = idList;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StatsGraphInput)) return false;

            StatsGraphInput that = (StatsGraphInput) o;

            // Intrinsics.areEqual handles null: two null lists are equal, and otherwise
            // List.equals compares the elements in order.
            if (!Intrinsics.areEqual(idList, that.idList)) return false;
            return Intrinsics.areEqual(type, that.type);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: a null field counts as 0, and the multiplier 31 mixes the list
            // hash with the type hash.
            int result = idList != null ? idList.hashCode() : 0;
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "StatsInput(idList=" + idList + ", type=" + type + ")";
        }
    }
}
