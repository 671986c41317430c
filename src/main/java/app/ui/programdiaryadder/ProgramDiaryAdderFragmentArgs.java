/*
 * Holds the four navigation arguments of the diary-adder screen in a map and rebuilds them from a
 * Bundle. fromBundle fills every key and uses defaults when a key is absent: 0 for programId and
 * programCategory, 1 for programWeeks and false for isComplex. The typed getters cast and unbox
 * these values. equals, hashCode and toString all read through those getters.
 */
package app.ui.programdiaryadder;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;


public class ProgramDiaryAdderFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public ProgramDiaryAdderFragmentArgs() {
    }

    public static ProgramDiaryAdderFragmentArgs fromBundle(Bundle bundle) {
        ProgramDiaryAdderFragmentArgs args = new ProgramDiaryAdderFragmentArgs();
        // Sets the class loader that the Bundle uses when it unparcels its contents.
        bundle.setClassLoader(ProgramDiaryAdderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("programId")) {
            long programId = bundle.getLong("programId");
            args.values.put("programId", programId);
        } else {
            // 0L rather than 0, so the stored value boxes to Long; a plain 0 would box to Integer
            // and make getProgramId's cast throw ClassCastException.
            args.values.put("programId", 0L);
        }

        if (bundle.containsKey("programWeeks")) {
            int programWeeks = bundle.getInt("programWeeks");
            args.values.put("programWeeks", programWeeks);
        } else {
            // Every stored value has exactly the wrapper type its getter casts to: Long, Integer
            // or Boolean.
            args.values.put("programWeeks", Integer.valueOf(1));
        }

        if (bundle.containsKey("programCategory")) {
            int programCategory = bundle.getInt("programCategory");
            args.values.put("programCategory", programCategory);
        } else {
            args.values.put("programCategory", 0);
        }

        if (bundle.containsKey("isComplex")) {
            boolean isComplex = bundle.getBoolean("isComplex");
            args.values.put("isComplex", isComplex);
        } else {
            args.values.put("isComplex", false);
        }

        return args;
    }

    public boolean getIsComplex() {
        // Casts and unboxes the stored value, so a missing key here throws NullPointerException.
        return (Boolean)this.values.get("isComplex");
    }

    public int getProgramCategory() {
        return (Integer)this.values.get("programCategory");
    }

    public long getProgramId() {
        return (Long)this.values.get("programId");
    }

    public int getProgramWeeks() {
        return (Integer)this.values.get("programWeeks");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ProgramDiaryAdderFragmentArgs.class == other.getClass()) {
            ProgramDiaryAdderFragmentArgs that = (ProgramDiaryAdderFragmentArgs)other;
            // Key presence is compared before each value; fromBundle always fills all four keys,
            // so for its instances only the values decide.
            if (this.values.containsKey("programId") != that.values.containsKey("programId")) {
                return false;
            } else if (this.getProgramId() != that.getProgramId()) {
                return false;
            } else if (this.values.containsKey("programWeeks") != that.values.containsKey("programWeeks")) {
                return false;
            } else if (this.getProgramWeeks() != that.getProgramWeeks()) {
                return false;
            } else if (this.values.containsKey("programCategory") != that.values.containsKey("programCategory")) {
                return false;
            } else if (this.getProgramCategory() != that.getProgramCategory()) {
                return false;
            } else if (this.values.containsKey("isComplex") != that.values.containsKey("isComplex")) {
                return false;
            } else {
                return this.getIsComplex() == that.getIsComplex();
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        long programId = this.getProgramId();
        byte prime = 31;
        // Folds programId like Long.hashCode, then mixes in each field with multiplier 31. For
        // example, programId 5, weeks 1, category 0 and not complex gives ((5+31)*31+1)*31*31 =
        // 1073437.
        return ((((int)(programId ^ programId >>> 32) + prime) * prime + this.getProgramWeeks()) * prime + this.getProgramCategory()) * prime + (this.getIsComplex() ? 1 : 0);
    }

    public String toString() {
        // For example, this gives ProgramDiaryAdderFragmentArgs{programId=5, programWeeks=1,
        // programCategory=0, isComplex=false}.
        StringBuilder builder = new StringBuilder("ProgramDiaryAdderFragmentArgs{programId=");
        builder.append(this.getProgramId());
        builder.append(", ");
        builder.append("programWeeks=");
        builder.append(this.getProgramWeeks());
        builder.append(", ");
        builder.append("programCategory=");
        builder.append(this.getProgramCategory());
        builder.append(", ");
        builder.append("isComplex=");
        builder.append(this.getIsComplex());
        builder.append("}");
        return builder.toString();
    }
}
