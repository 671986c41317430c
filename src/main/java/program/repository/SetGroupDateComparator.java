/*
 * Orders SetGroup elements by date, earliest first; elements of any other type throw
 * ClassCastException.
 */
package program.repository;

import com.allelin.valdaro.dataModels.SetGroup;

import util.Comparisons;

import java.util.Comparator;

/** Sort groups by date ascending. */
public final class SetGroupDateComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        // a's date is passed first, unlike the reversed program comparators, which keeps the
        // natural order.
        return Comparisons.compareNullable(((SetGroup) a).getDate(), ((SetGroup) b).getDate());
    }
}
