/*
 * Splits one program's set groups into buckets by date and returns the bucket for a 1-based page
 * number, or null if that page does not exist. Buckets keep the order in which each date first
 * appears in the input list.
 */
package app.privenia;

import androidx.arch.core.util.Function;

import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupsByDatePageMapper<I, O> implements Function {
    public final int $page;
    public final PriveNiaViewModel viewModel;

    public GroupsByDatePageMapper(PriveNiaViewModel priveNiaViewModel, int i) {
        this.viewModel = priveNiaViewModel;
        this.$page = i;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        List<SetGroupWithSetsAndExercise> allGroups = (List) obj;
        int i = this.$page;

        int index = 0;
        List currentDate = null;
        // LinkedHashMap keeps first-seen date order, so page numbers follow the query's row order.
        // Grouping relies on equals and hashCode of the getDate() value.
        Map<Object, List> groupsByDate = new LinkedHashMap<>();
        for (Object obj2 : allGroups) {
            SetGroup setGroup = ((SetGroupWithSetsAndExercise) obj2).setGroup;
            Object date = setGroup.getDate();
            List list = groupsByDate.get(date);
            if (list == null) {
                list = new ArrayList();
                groupsByDate.put(date, list);
            }
            list.add(obj2);
        }

        // pick the groups of the i-th date, counted from 1
        for (Map.Entry<Object, List> entry : groupsByDate.entrySet()) {
            List list2 = entry.getValue();
            if (++index == i) {
                currentDate = list2;
            }
        }
        return currentDate;
    }
}
