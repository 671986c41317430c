/*
 * Holds ten values as one unit: a program id, a week count, a start date, a run count, two
 * long-keyed arrays of doubles, a rounding setting and three flags. equals, hashCode and toString
 * cover all ten fields in declaration order. Only startDate can be reassigned after construction.
 */
package app.di;

import android.util.LongSparseArray;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDiaryAdderData {

    public final long programId;

    public final int programWeeks;

    /**
     * This is the only non-final field, and reassigning it changes equals and hashCode, so it must
     * not change while the object is a key in a hash-based collection.
     */
    public LocalDate startDate;

    public final int totalRuns;

    /**
     * Keyed by long. It is compared with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls the array's own equals.
     */
    public final LongSparseArray<Double> maxes;

    public final LongSparseArray<Double> tmProgression;

    public final boolean isComplex;

    public final boolean useLbAddWeights;

    public final RoundingSetting rounding;

    public final boolean flexSelected;

    /**
     * Arguments are stored without null checks, so startDate, maxes, tmProgression and rounding
     * may be null. equals, hashCode and toString all accept that.
     */
    public ProgramDiaryAdderData(long programId, int programWeeks, LocalDate startDate, int totalRuns, LongSparseArray<Double> maxes, LongSparseArray<Double> tmProgression, boolean isComplex, boolean useLbAddWeights, RoundingSetting rounding, boolean flexSelected) {
        this.programId = programId;
        this.programWeeks = programWeeks;
        this.startDate = startDate;
        this.totalRuns = totalRuns;
        this.maxes = maxes;
        this.tmProgression = tmProgression;
        this.isComplex = isComplex;
        this.useLbAddWeights = useLbAddWeights;
        this.rounding = rounding;
        this.flexSelected = flexSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProgramDiaryAdderData) {
            ProgramDiaryAdderData programDiaryAdderData = (ProgramDiaryAdderData) other;
            // Nullable fields go through the null-safe Intrinsics.areEqual, and primitives use ==.
            // All ten fields must match.
            if (this.programId == programDiaryAdderData.programId && this.programWeeks == programDiaryAdderData.programWeeks && Intrinsics.areEqual(this.startDate, programDiaryAdderData.startDate) && this.totalRuns == programDiaryAdderData.totalRuns && Intrinsics.areEqual(this.maxes, programDiaryAdderData.maxes) && Intrinsics.areEqual(this.tmProgression, programDiaryAdderData.tmProgression) && this.isComplex == programDiaryAdderData.isComplex && this.useLbAddWeights == programDiaryAdderData.useLbAddWeights && Intrinsics.areEqual(this.rounding, programDiaryAdderData.rounding) && this.flexSelected == programDiaryAdderData.flexSelected) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long programIdValue = this.programId;
        // Starts like Long.hashCode on programId, then folds in each field with 31. For example,
        // programId 5 and programWeeks 4 give 5*31 + 4 = 159 before startDate is added.
        int hashCode = (((int) (programIdValue ^ (programIdValue >>> 32))) * 31) + this.programWeeks;
        LocalDate localDate = this.startDate;
        int hashCode2 = (((hashCode + (localDate != null ? localDate.hashCode() : 0)) * 31) + this.totalRuns) * 31;
        LongSparseArray<Double> longSparseArray = this.maxes;
        int hashCode3 = (hashCode2 + (longSparseArray != null ? longSparseArray.hashCode() : 0)) * 31;
        LongSparseArray<Double> longSparseArray2 = this.tmProgression;
        int i = (hashCode3 + (longSparseArray2 != null ? longSparseArray2.hashCode() : 0)) * 31;
        boolean z = this.isComplex;
        int i2 = 1;
        // A true flag adds 1 and a false flag adds 0, the same for isComplex and useLbAddWeights.
        int i3 = (i + (z ? 1 : z ? 1 : 0)) * 31;
        boolean z2 = this.useLbAddWeights;
        int i4 = (i3 + (z2 ? 1 : z2 ? 1 : 0)) * 31;
        RoundingSetting roundingSetting = this.rounding;
        int hashCode4 = (i4 + (roundingSetting != null ? roundingSetting.hashCode() : 0)) * 31;
        boolean z3 = this.flexSelected;
        // i2 starts at 1 and drops to 0 only when flexSelected is false. The last field therefore
        // contributes like the other flags but without a trailing multiply by 31.
        if (!z3) {
            i2 = z3 ? 1 : 0;
        }
        return hashCode4 + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgramDiaryAdderData(programId=");
        sb.append(this.programId);
        sb.append(", programWeeks=");
        sb.append(this.programWeeks);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", totalRuns=");
        sb.append(this.totalRuns);
        sb.append(", maxes=");
        sb.append(this.maxes);
        // The label reads "progression" even though the field is tmProgression, so the printed
        // text doesn't show the field name.
        sb.append(", progression=");
        sb.append(this.tmProgression);
        sb.append(", isComplex=");
        sb.append(this.isComplex);
        sb.append(", useLbAddWeights=");
        sb.append(this.useLbAddWeights);
        sb.append(", rounding=");
        sb.append(this.rounding);
        sb.append(", flexSelected=");
        sb.append(this.flexSelected);
        sb.append(")");
        return sb.toString();
    }
}
