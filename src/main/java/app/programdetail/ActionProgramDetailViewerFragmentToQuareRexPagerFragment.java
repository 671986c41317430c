/*
 * Describes the navigation action from the program detail viewer to the QuareRex pager and carries
 * five arguments in the public arguments map: programId, editSelected, weeks, programName and
 * isComplex. getArguments tolerates missing keys and substitutes 0, false, 1, "default" and false.
 * The typed getters read the map with no fallback. Since equals, hashCode and toString call those
 * getters, every key must be present before any of them is used.
 */
package app.programdetail;

import android.os.Bundle;

import com.allelin.valdaro.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionProgramDetailViewerFragmentToQuareRexPagerFragment implements NavDirections {
    /**
     * Raw map filled by callers: a Long for programId, a Boolean for editSelected and isComplex,
     * an Integer for weeks and a String for programName.
     */
    public final HashMap arguments=new HashMap();

    public ActionProgramDetailViewerFragmentToQuareRexPagerFragment() {
    }

    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (this.arguments.containsKey("programId")) {
            __outArguments.putLong("programId", ((Long) this.arguments.get("programId")).longValue());
        } else {
            __outArguments.putLong("programId", 0);
        }
        if (this.arguments.containsKey("editSelected")) {
            __outArguments.putBoolean("editSelected", ((Boolean) this.arguments.get("editSelected")).booleanValue());
        } else {
            __outArguments.putBoolean("editSelected", false);
        }
        if (this.arguments.containsKey("weeks")) {
            __outArguments.putInt("weeks", ((Integer) this.arguments.get("weeks")).intValue());
        } else {
            __outArguments.putInt("weeks", 1);
        }
        if (this.arguments.containsKey("programName")) {
            // A programName key mapped to null is passed on as null rather than replaced by the
            // default.
            __outArguments.putString("programName", (String) this.arguments.get("programName"));
        } else {
            __outArguments.putString("programName", "default");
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
        return R.id.action_programDetailViewerFragment_to_quareRexPagerFragment;
    }

    /**
     * There is no default here. An absent key makes get return null, and unboxing throws
     * NullPointerException; the same holds for the other primitive getters.
     */
    public boolean isEditSelected() {
        return ((Boolean) this.arguments.get("editSelected")).booleanValue();
    }

    public boolean isComplex() {
        return ((Boolean) this.arguments.get("isComplex")).booleanValue();
    }

    public long getProgramId() {
        return ((Long) this.arguments.get("programId")).longValue();
    }

    /**
     * Returns null when programName is absent or mapped to null.
     */
    public String getProgramName() {
        return (String) this.arguments.get("programName");
    }

    public int getWeeks() {
        return ((Integer) this.arguments.get("weeks")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || ActionProgramDetailViewerFragmentToQuareRexPagerFragment.class != object.getClass()) {
            return false;
        }
        ActionProgramDetailViewerFragmentToQuareRexPagerFragment that = (ActionProgramDetailViewerFragmentToQuareRexPagerFragment) object;
        // Both presence and value are compared per key. When both sides lack a key, the presence
        // test passes and the getter is still called, so missing keys throw here.
        if (this.arguments.containsKey("programId") != that.arguments.containsKey("programId") || getProgramId() != that.getProgramId() || this.arguments.containsKey("editSelected") != that.arguments.containsKey("editSelected") || isEditSelected() != that.isEditSelected() || this.arguments.containsKey("weeks") != that.arguments.containsKey("weeks") || getWeeks() != that.getWeeks() || this.arguments.containsKey("programName") != that.arguments.containsKey("programName")) {
            return false;
        }
        // Null-safe comparison: two null names count as equal, while a null and a non-null name do
        // not.
        if (getProgramName() != null) {
            if (!getProgramName().equals(that.getProgramName())) {
                return false;
            }
        } else if (that.getProgramName() != null) {
            return false;
        }
        if (this.arguments.containsKey("isComplex") != that.arguments.containsKey("isComplex")) {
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
        // Uses the same 31-multiplier chain as the other action class, adding the name's hashCode
        // (or 0 for null) and then the action id. programId 1 and 4294967296 both fold to 1 before
        // the chain.
        return ((((((int) (getProgramId() ^ (getProgramId() >>> 32)) + 31) * 31 + (isEditSelected() ? 1 : 0)) * 31 + getWeeks()) * 31 + (getProgramName() != null ? getProgramName().hashCode() : 0)) * 31 + (isComplex() ? 1 : 0)) * 31 + R.id.action_programDetailViewerFragment_to_quareRexPagerFragment;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ActionProgramDetailViewerFragmentToQuareRexPagerFragment(actionId=").append(R.id.action_programDetailViewerFragment_to_quareRexPagerFragment).append("){programId=").append(getProgramId()).append(", editSelected=").append(isEditSelected()).append(", weeks=").append(getWeeks()).append(", programName=").append(getProgramName()).append(", isComplex=").append(isComplex()).append("}").toString();
    }
}
