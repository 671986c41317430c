/*
 * Turns a list of AmrapSetWeight values into live rep records. It gathers the distinct weights and
 * the distinct exercise ids, then asks the diary repository's SetDao to observe records matching
 * both lists.
 */
package app.diary.data;

import androidx.lifecycle.LiveData;

import com.allelin.valdaro.ui.diary.viewer.DiaryViewModel;

import app.database.dao.SetDao;
import app.diary.viewmodel.AmrapSetWeight;
import app.model.DiaryRepRecord;
import r.a_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RepRecordsMapper<I, O> implements a_2 {
    public final DiaryViewModel viewModel;

    @Override
    public Object a(Object input) {
        List list = (List) input;
        ArrayList<Double> weights = new ArrayList<>();
        ArrayList<Long> exerciseIds = new ArrayList<>();
        // Duplicates are dropped in input order: (100.0, id 7), (100.0, id 9) and (80.0, id 7)
        // give weights [100.0, 80.0] and ids [7, 9].
        for (AmrapSetWeight amrapSetWeight : (List<AmrapSetWeight>) list) {
            if (!weights.contains(amrapSetWeight.weight)) {
                weights.add(Double.valueOf(amrapSetWeight.weight));
            }
            if (!exerciseIds.contains(amrapSetWeight.exerciseId)) {
                exerciseIds.add(Long.valueOf(amrapSetWeight.exerciseId));
            }
        }

        LiveData<List<DiaryRepRecord>> data = null;
        // The query runs only while the two lists hold 998 values or fewer in total; at 999 or
        // more, for example 500 weights and 499 ids, null is returned instead of a LiveData.
        if (weights.size() + exerciseIds.size() < 999) {
            DiaryRepository repository = this.viewModel.repository;
            SetDao setDao = repository.setDao;
            // Throws if the repository's setDao was never assigned.
            if (setDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("setDao");
                throw null;
            }
            data = setDao.observeByValuesAndIds(weights, exerciseIds);
            Intrinsics.checkNotNullExpressionValue(data, "setDao.getRepRecordsByWe\u2026Ids(weights, exerciseIds)");
        }
        return data;
    }

    public RepRecordsMapper(DiaryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
