/*
 * Interleaves sets so that exercises take turns, then renumbers their positions from 1.
 * reorderByExercise first collects exercise ids in order of first appearance. It then walks those
 * ids repeatedly, moving the first remaining set of each from the input into the result. The input
 * list is emptied in the process, and the returned list holds the same set objects with their
 * positions rewritten.
 */
package app.di;

import com.allelin.valdaro.dataModels.SetData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SetOrderer {
    /**
     * sets must support removal, because it is emptied, and a list that rejects remove throws. For
     * example, A1, A2, B1 for exercises A and B become A1, B1, A2 with positions 1, 2 and 3. An
     * empty list returns an empty result.
     */
    public final List<SetData> reorderByExercise(List<SetData> sets) {
        List<Long> distinctExerciseIds = getDistinctExerciseIds(sets);
        ArrayList<SetData> reordered = new ArrayList<>();
        // Takes one set per exercise in turn until all sets are used
        while (!sets.isEmpty()) {
            // Each pass takes at most one set per id. Every remaining set's id is in the list, so
            // each pass removes at least one set and the outer loop ends.
            Iterator it = distinctExerciseIds.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                long longValue = ((Number) next).longValue();
                // Linear search for the first remaining set of this exercise. A null result means
                // that exercise is already used up, and it is skipped.
                Iterator<SetData> it2 = sets.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    Object next2 = it2.next();
                    if (((SetData) next2).getExerciseId() == longValue) {
                        next = next2;
                        break;
                    }
                }
                SetData set = (SetData) next;
                if (set != null) {
                    reordered.add(set);
                    sets.remove(set);
                }
            }
        }
        int size = reordered.size();
        // Positions are 1-based and follow the new order. The guard skips renumbering when the
        // result is empty.
        if (1 <= size) {
            int i = 1;
            while (true) {
                reordered.get(i - 1).setPosition(i);
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        return reordered;
    }

    /**
     * Keeps first-appearance order and drops repeats using boxed Long equality. For example, ids
     * 7, 3, 7, 9 give [7, 3, 9].
     */
    public final List<Long> getDistinctExerciseIds(List<? extends SetData> list) {
        List<Long> result = new ArrayList<>();
        for (SetData set: list) {
            if (!result.contains(set.getExerciseId()))
                result.add(set.getExerciseId());
        }
        return result;
    }
}
