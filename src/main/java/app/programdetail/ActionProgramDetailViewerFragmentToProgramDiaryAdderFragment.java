/*
 * Describes one navigation action, from the program detail viewer to the diary adder, along with
 * four arguments read from the public arguments map: programId, programWeeks, programCategory and
 * isComplex. Callers fill the map, then the navigation library reads getActionId and getArguments.
 * Both getArguments and the getters use the same defaults for a missing key (0, 1, 0, false), so
 * the bundle always matches what the getters report. equals, hashCode and toString go through the
 * getters.
 */
package app.programdetail;

import android.os.Bundle;

import com.allelin.valdaro.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment implements NavDirections {
    /**
     * Raw map filled by callers. Values must be a Long for programId, an Integer for programWeeks
     * and programCategory, and a Boolean for isComplex, or the casts below throw
     * ClassCastException. A key mapped to null throws NullPointerException on unboxing.
     */
    public final HashMap arguments=new HashMap();

    public ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment() {
    }

    @Override
    public Bundle getArguments() {
        // Every key is written even when unset, so the destination always receives all four
        // arguments.
        Bundle __outArguments = new Bundle();
        if (this.arguments.containsKey("programId")) {
            __outArguments.putLong("programId", ((Long) this.arguments.get("programId")).longValue());
        } else {
            __outArguments.putLong("programId", 0);
        }
        if (this.arguments.containsKey("programWeeks")) {
            __outArguments.putInt("programWeeks", ((Integer) this.arguments.get("programWeeks")).intValue());
        } else {
            __outArguments.putInt("programWeeks", 1);
        }
        if (this.arguments.containsKey("programCategory")) {
            __outArguments.putInt("programCategory", ((Integer) this.arguments.get("programCategory")).intValue());
        } else {
            __outArguments.putInt("programCategory", 0);
        }
        if (this.arguments.containsKey("isComplex")) {
            __outArguments.putBoolean("isComplex", ((Boolean) this.arguments.get("isComplex")).booleanValue());
        } else {
            __outArguments.putBoolean("isComplex", false);
        }
        return __outArguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_programDetailViewerFragment_to_programDiaryAdderFragment;
    }

    public boolean isComplex() {
        return this.arguments.containsKey("isComplex") ? ((Boolean) this.arguments.get("isComplex")).booleanValue() : false;
    }

    public int getProgramCategory() {
        return this.arguments.containsKey("programCategory") ? ((Integer) this.arguments.get("programCategory")).intValue() : 0;
    }

    public long getProgramId() {
        return this.arguments.containsKey("programId") ? ((Long) this.arguments.get("programId")).longValue() : 0L;
    }

    public int getProgramWeeks() {
        return this.arguments.containsKey("programWeeks") ? ((Integer) this.arguments.get("programWeeks")).intValue() : 1;
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment.class != object.getClass()) {
            return false;
        }
        ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment that = (ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment) object;
        // Key presence is compared as well as value. An instance with programId explicitly set to
        // 0 is therefore not equal to one with no programId, even though both getters return 0.
        if (this.arguments.containsKey("programId") != that.arguments.containsKey("programId") || getProgramId() != that.getProgramId() || this.arguments.containsKey("programWeeks") != that.arguments.containsKey("programWeeks") || getProgramWeeks() != that.getProgramWeeks() || this.arguments.containsKey("programCategory") != that.arguments.containsKey("programCategory") || getProgramCategory() != that.getProgramCategory() || this.arguments.containsKey("isComplex") != that.arguments.containsKey("isComplex")) {
            return false;
        }
        if (isComplex() != that.isComplex()) {
            equal = false;
        }
        if (equal == true) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its two halves, then chains with multiplier 31
        // and adds the action id last. With all defaults, the value before the action id is
        // ((0+31)*31+1)*31*31*31 = 28658942.
        return (((((int) (getProgramId() ^ (getProgramId() >>> 32)) + 31) * 31 + getProgramWeeks()) * 31 + getProgramCategory()) * 31 + (isComplex() ? 1 : 0)) * 31 + R.id.action_programDetailViewerFragment_to_programDiaryAdderFragment;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment(actionId=").append(R.id.action_programDetailViewerFragment_to_programDiaryAdderFragment).append("){programId=").append(getProgramId()).append(", programWeeks=").append(getProgramWeeks()).append(", programCategory=").append(getProgramCategory()).append(", isComplex=").append(isComplex()).append("}").toString();
    }
}
