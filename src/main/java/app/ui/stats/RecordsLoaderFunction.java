/*
 * Mapping function that turns a records input, an exercise id plus a record type, into a LiveData
 * list of records from the stats repository's set DAO. The type's first ordinal selects
 * observeByLongId and its second observeSetsByGroup; any other ordinal throws
 * NoWhenBranchMatchedException. An unset setDao throws an uninitialized-property exception instead
 * of returning.
 */
package app.ui.stats;

import androidx.lifecycle.LiveData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.allelin.valdaro.ui.stats.records.StatsRecordsViewModel;

import java.util.List;

import androidx.arch.core.util.Function;

import app.database.dao.SetDao;

import app.model.RecordsData;

import app.stats.StatsRepository;

public final class RecordsLoaderFunction<I, O> implements Function {
  public final StatsRecordsViewModel viewModel;

  @Override
  public Object apply(Object value) {
    StatsRecordsViewModel.RecordsInput input = (StatsRecordsViewModel.RecordsInput) value;
    int ordinal = input.type.ordinal();
    LiveData<List<RecordsData>> records;
    if (ordinal != 0) {
      if (ordinal != 1) {
        throw new NoWhenBranchMatchedException();
      }
      // The DAO is read from the repository on every apply, so it only has to be set by the first
      // time an input arrives.
      StatsRepository repository = this.viewModel.repository;
      long exerciseId = input.exerciseId;
      SetDao setDao = repository.setDao;
      if (setDao == null) {
        Intrinsics.throwUninitializedPropertyAccessException("setDao");
        throw null;
      }
      records = setDao.observeSetsByGroup(exerciseId);
      Intrinsics.checkNotNullExpressionValue(records, "setDao.getWeightPerRepsRecordsByExerciseId(id)");
    } else {
      StatsRepository repository = this.viewModel.repository;
      long exerciseId = input.exerciseId;
      SetDao setDao = repository.setDao;
      if (setDao == null) {
        Intrinsics.throwUninitializedPropertyAccessException("setDao");
        throw null;
      }
      records = setDao.observeByLongId(exerciseId);
      Intrinsics.checkNotNullExpressionValue(records, "setDao.getRepsPerWeightRecordsByExerciseId(id)");
    }
    return records;
  }

  /**
   * Keeps the view model whose repository supplies the DAO for every input.
   */
  public RecordsLoaderFunction(StatsRecordsViewModel model) {
    viewModel = model;
  }
}
