package app.privenia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the navigation arguments addedProgramId and programId as boxed longs in a map, read from a
 * Bundle by fromBundle. Equality, hashing and the string form all go through the two getters.
 */
public class PriveNiaPagerArgs implements NavArgs {
    /**
     * Keys are the argument names. fromBundle always stores both keys.
     */
    public final HashMap values = new HashMap();

    public static PriveNiaPagerArgs fromBundle(Bundle bundle) {
        PriveNiaPagerArgs __result = new PriveNiaPagerArgs();
        bundle.setClassLoader(PriveNiaPagerArgs.class.getClassLoader());
        // A missing key is stored as 0L rather than left absent, so the getters can unbox it
        // without a null check.
        if (bundle.containsKey("addedProgramId")) {
            long addedProgramId;
            addedProgramId = bundle.getLong("addedProgramId");
            __result.values.put("addedProgramId", addedProgramId);
        } else {
            __result.values.put("addedProgramId", 0L);
        }
        if (bundle.containsKey("programId")) {
            long programId;
            programId = bundle.getLong("programId");
            __result.values.put("programId", programId);
        } else {
            __result.values.put("programId", 0L);
        }
        return __result;
    }

    public long getAddedProgramId() {
        // Unboxing throws NullPointerException if the key was never put, for example on an
        // instance built with new instead of fromBundle.
        return (long) values.get("addedProgramId");
    }

    public long getProgramId() {
        return (long) values.get("programId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PriveNiaPagerArgs.class != object.getClass()) {
            return false;
        }
        PriveNiaPagerArgs that = (PriveNiaPagerArgs) object;
        // Presence of each key is compared before its value, so two instances are equal only when
        // both hold the same keys and the same numbers.
        if (values.containsKey("addedProgramId") != that.values.containsKey("addedProgramId")) {
            return false;
        }
        if (getAddedProgramId() != that.getAddedProgramId()) {
            return false;
        }
        if (values.containsKey("programId") != that.values.containsKey("programId")) {
            return false;
        }
        if (getProgramId() != that.getProgramId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each long is folded to an int by XOR of its high and low halves. For addedProgramId 5
        // and programId 0: 31*1+5 = 36, then 36*31+0 = 1116.
        result = 31 * result + (int)(getAddedProgramId() ^ (getAddedProgramId() >>> 32));
        result = 31 * result + (int)(getProgramId() ^ (getProgramId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "PriveNiaPagerFragmentArgs{"
                + "addedProgramId=" + getAddedProgramId()
                + ", programId=" + getProgramId()
                + "}";
    }
}
