package app.database.dao;

import androidx.lifecycle.LiveData;

import app.model.ExerciseSetItem;

import com.allelin.valdaro.dataModels.ProgramCategory;

import java.util.List;

public interface ProgramDao {
    LiveData<Integer> observeTotal(long programId);

    long insert(ExerciseSetItem program);

    void update(ExerciseSetItem program);

    ExerciseSetItem getById(long id);

    void deleteById(long id);

    void deleteAll();

    int countById(long id);

    int countByType(ProgramCategory category);

    long count();

    LiveData<String> observeName(long id);

    LiveData<Integer> observeSize(long programId);

    LiveData<Integer> observeCount(long programId);

    boolean isEmpty();

    LiveData<List<ExerciseSetItem>> observeAllByType(ProgramCategory type);
}
