/*
 * Pair of program group and set lists, compared by list contents and printed with both lists.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramSetData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramGroupSetList {
    public final List<ProgramGroupData> groups;
    public final List<ProgramSetData> sets;

    /**
     * Stores the given lists themselves, narrowing the wildcard types by cast without copying, so
     * later changes to a caller's list show through here; neither argument is null-checked.
     */
    public ProgramGroupSetList(List<? extends ProgramGroupData> groups, List<? extends ProgramSetData> sets) {
        this.groups = (List<ProgramGroupData>)groups;
        this.sets = (List<ProgramSetData>)sets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgramGroupSetList)) return false;
        ProgramGroupSetList that = (ProgramGroupSetList) other;
        return Intrinsics.areEqual(this.groups, that.groups) && Intrinsics.areEqual(this.sets, that.sets);
    }

    /**
     * Null lists hash as 0; otherwise each list hash depends on every element, so hashing walks
     * both lists.
     */
    @Override
    public int hashCode() {
        List groups = this.groups;
        int result = groups == null ? 0 : groups.hashCode();
        result = result * 31;
        List sets = this.sets;
        return result + (sets == null ? 0 : sets.hashCode());
    }

    @Override
    public String toString() {
        return "ProgramGroupSetList(groups=" + this.groups + ", sets=" + this.sets + ")";
    }
}
