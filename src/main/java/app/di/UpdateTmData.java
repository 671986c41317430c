/*
 * Immutable value that bundles an exercise record, newTm, a program id, an editCompletedSets flag,
 * a rounding setting and a program category. equals, hashCode and toString are based on all six.
 */
package app.di;

import com.allelin.valdaro.dataModels.ProgramCategory;

import kotlin.jvm.internal.Intrinsics;
import app.model.ExerciseRecord;

public final class UpdateTmData {
    public final ExerciseRecord tmData;

    public final double newTm;

    public final long programId;

    public final boolean editCompletedSets;

    public final RoundingSetting rounding;

    public final ProgramCategory programCategory;

    /**
     * Only programCategory is checked for null. The other object fields may be null, and equals
     * and hashCode handle that.
     */
    public UpdateTmData(ExerciseRecord tmData, double newTm, long programId, boolean editCompletedSets, RoundingSetting rounding, ProgramCategory programCategory) {
        Intrinsics.checkNotNullParameter(programCategory, "programCategory");
        this.tmData = tmData;
        this.newTm = newTm;
        this.programId = programId;
        this.editCompletedSets = editCompletedSets;
        this.rounding = rounding;
        this.programCategory = programCategory;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UpdateTmData) {
            UpdateTmData updateTmData = (UpdateTmData) other;
            // newTm uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0. Object
            // fields go through the null-safe Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.tmData, updateTmData.tmData) && Double.compare(this.newTm, updateTmData.newTm) == 0 && this.programId == updateTmData.programId && this.editCompletedSets == updateTmData.editCompletedSets && Intrinsics.areEqual(this.rounding, updateTmData.rounding) && Intrinsics.areEqual(this.programCategory, updateTmData.programCategory)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        ExerciseRecord exerciseRecord = this.tmData;
        int hashCode = (exerciseRecord != null ? exerciseRecord.hashCode() : 0) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.newTm);
        // The long programId is folded by XORing its high word into its low one. For example,
        // 4294967297 (high word 1, low word 1) folds to 0, the same as programId 0.
        int i = (((hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (this.programId ^ (this.programId >>> 32)))) * 31;
        boolean z = this.editCompletedSets;
        int i2 = 0;
        // A true editCompletedSets adds 1 and a false one adds 0 before the next multiply by 31.
        int i3 = (i + (z ? 1 : z ? 1 : 0)) * 31;
        RoundingSetting roundingSetting = this.rounding;
        int hashCode2 = (i3 + (roundingSetting != null ? roundingSetting.hashCode() : 0)) * 31;
        ProgramCategory programCategory = this.programCategory;
        // This stays null-safe even though the constructor already rejects a null category.
        if (programCategory != null) {
            i2 = programCategory.hashCode();
        }
        return hashCode2 + i2;
    }

    public final String toString() {
        // Fields are printed in declaration order, for example "UpdateTmData(tmData=null,
        // newTm=100.0, programId=3, ...)".
        StringBuilder sb = new StringBuilder("UpdateTmData(tmData=");
        sb.append(this.tmData);
        sb.append(", newTm=");
        sb.append(this.newTm);
        sb.append(", programId=");
        sb.append(this.programId);
        sb.append(", editCompletedSets=");
        sb.append(this.editCompletedSets);
        sb.append(", rounding=");
        sb.append(this.rounding);
        sb.append(", programCategory=");
        sb.append(this.programCategory);
        sb.append(")");
        return sb.toString();
    }
}
