/*
 * Predicate that is true for a SetGroup whose date equals the date of the group held in the
 * captured SetGroupWithSets. The captured group's date is read again on each call, so a change to
 * it after construction takes effect.
 */
package program.repository;

import com.allelin.valdaro.dataModels.SetGroup;

import app.model.SetGroupWithSets;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

/** Matches set groups that have the same date as the given group. */
public final class SetGroupDateMatcher extends Lambda implements Function1 {

    public final SetGroupWithSets group;
    public SetGroupDateMatcher(SetGroupWithSets group) {
        super(1);
        this.group = group;
    }

    @Override
    public final Object invoke(Object it) {
        SetGroup candidate = (SetGroup) it;
        Intrinsics.checkNotNullParameter(candidate, "it");
        LocalDate date = candidate.getDate();
        SetGroup setGroup = this.group.group;
        Intrinsics.checkNotNullExpressionValue(setGroup, "group.setGroup");

        // areEqual also treats two null dates as equal, so an undated candidate matches an undated
        // group.
        return Intrinsics.areEqual(date, setGroup.getDate());
    }
}
