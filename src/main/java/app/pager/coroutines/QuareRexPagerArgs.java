/*
 * Reads navigation arguments from a Bundle into a map. Any missing key gets a default, and typed
 * getters read the values back. equals, hashCode and toString work on those same five values, so
 * two args built from equal bundles compare equal.
 */
package app.pager.coroutines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuareRexPagerArgs implements NavArgs {
    /**
     * fromBundle puts all five keys. For instances it builds, the getters never unbox null, but an
     * instance made with the bare constructor has an empty map.
     */
    public final HashMap values = new HashMap<>();

    @NonNull
    public static QuareRexPagerArgs fromBundle(@NonNull Bundle bundle) {
        QuareRexPagerArgs __result = new QuareRexPagerArgs();
        // The class loader is set before any read, so the bundle unparcels with this app's loader.
        bundle.setClassLoader(QuareRexPagerArgs.class.getClassLoader());
        if (bundle.containsKey("programId")) {
            long programId;
            programId = bundle.getLong("programId");
            __result.values.put("programId", programId);
        } else {
            // A missing programId defaults to 0.
            __result.values.put("programId", 0L);
        }
        if (bundle.containsKey("editSelected")) {
            boolean editSelected;
            editSelected = bundle.getBoolean("editSelected");
            __result.values.put("editSelected", editSelected);
        } else {
            __result.values.put("editSelected", false);
        }
        if (bundle.containsKey("weeks")) {
            int weeks;
            weeks = bundle.getInt("weeks");
            __result.values.put("weeks", weeks);
        } else {
            // A missing weeks value defaults to 1, so a pager built from these args has at least
            // one page.
            __result.values.put("weeks", 1);
        }
        if (bundle.containsKey("programName")) {
            String programName;
            programName = bundle.getString("programName");
            // A present key holding null is rejected, while an absent key falls back to "default".
            if (programName == null) {
                throw new IllegalArgumentException("Argument \"programName\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("programName", programName);
        } else {
            __result.values.put("programName", "default");
        }
        if (bundle.containsKey("isComplex")) {
            boolean isComplex;
            isComplex = bundle.getBoolean("isComplex");
            __result.values.put("isComplex", isComplex);
        } else {
            __result.values.put("isComplex", false);
        }
        return __result;
    }

    public long getProgramId() {
        // The stored value is a boxed Long. The cast unboxes it, and throws on null.
        return (long) values.get("programId");
    }

    public boolean getEditSelected() {
        return (boolean) values.get("editSelected");
    }

    public int getWeeks() {
        return (int) values.get("weeks");
    }

    @NonNull
    public String getProgramName() {
        return (String) values.get("programName");
    }

    public boolean getIsComplex() {
        return (boolean) values.get("isComplex");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || QuareRexPagerArgs.class != object.getClass()) {
            return false;
        }
        QuareRexPagerArgs that = (QuareRexPagerArgs) object;
        // Presence is checked first, then the value, for each of the five keys in turn.
        if (values.containsKey("programId") != that.values.containsKey("programId")) {
            return false;
        }
        if (getProgramId() != that.getProgramId()) {
            return false;
        }
        if (values.containsKey("editSelected") != that.values.containsKey("editSelected")) {
            return false;
        }
        if (getEditSelected() != that.getEditSelected()) {
            return false;
        }
        if (values.containsKey("weeks") != that.values.containsKey("weeks")) {
            return false;
        }
        if (getWeeks() != that.getWeeks()) {
            return false;
        }
        if (values.containsKey("programName") != that.values.containsKey("programName")) {
            return false;
        }
        // Program names are compared by content rather than by reference.
        if (getProgramName() != null ? !getProgramName().equals(that.getProgramName()) : that.getProgramName() != null) {
            return false;
        }
        if (values.containsKey("isComplex") != that.values.containsKey("isComplex")) {
            return false;
        }
        if (getIsComplex() != that.getIsComplex()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The long is folded into an int by XORing its high and low halves. For programId 5 the
        // fold is 5, so result becomes 31 × 1 + 5 = 36.
        result = 31 * result + (int) (getProgramId() ^ (getProgramId() >>> 32));
        result = 31 * result + (getEditSelected() ? 1 : 0);
        result = 31 * result + getWeeks();
        result = 31 * result + (getProgramName() != null ? getProgramName().hashCode() : 0);
        result = 31 * result + (getIsComplex() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuareRexPagerFragmentKotlinArgs{"
                + "programId=" + getProgramId()
                + ", editSelected=" + getEditSelected()
                + ", weeks=" + getWeeks()
                + ", programName=" + getProgramName()
                + ", isComplex=" + getIsComplex()
                + "}";
    }

}
