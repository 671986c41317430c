/*
 * Pairs a set group with its sets; getSortedSetList orders the sets by position.
 */
package com.allelin.valdaro.dataModels;

import java.util.Collections;
import java.util.List;

public class SetGroupWithSetsAndExercise {
    public SetGroup setGroup;

    public List<SetWithExercise> setList;

    /**
     * Sorts the setList field in place and returns that same list; throws if setList is null.
     */
    public List<SetWithExercise> getSortedSetList() {
        Collections.sort(setList); // This needs to be sorted
        return setList;
    }
}
