/*
 * Turns the navigation Bundle for the program detail pager into a map of six arguments and exposes
 * them through typed getters. fromBundle writes every key, using the bundle value when present and
 * otherwise programId 0, programName "Program name", weeks 1, category 0, programCategory 0 and
 * isComplex false. The getters on its result therefore never meet a missing key. An instance from
 * the no-arg constructor has an empty map, and its primitive getters throw on unboxing.
 */
package app.programdetail;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ProgramDetailViewerPagerFragmentArgs implements NavArgs {
    public final HashMap arguments=new HashMap();

    public ProgramDetailViewerPagerFragmentArgs() {
    }

    public static ProgramDetailViewerPagerFragmentArgs fromBundle(Bundle bundle) {
        ProgramDetailViewerPagerFragmentArgs args = new ProgramDetailViewerPagerFragmentArgs();
        // Makes the bundle unparcel with this class's loader before any values are read.
        bundle.setClassLoader(ProgramDetailViewerPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("programId")) {
            args.arguments.put("programId", Long.valueOf(bundle.getLong("programId")));
        } else {
            args.arguments.put("programId", Long.valueOf(0));
        }
        if (bundle.containsKey("programName")) {
            String programName = bundle.getString("programName");
            // An explicit null name is rejected, while an absent key gets the default name, so
            // only a non-null String ever reaches the map from here.
            if (programName == null) {
                throw new IllegalArgumentException("Argument \"programName\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("programName", programName);
        } else {
            args.arguments.put("programName", "Program name");
        }
        if (bundle.containsKey("weeks")) {
            args.arguments.put("weeks", Integer.valueOf(bundle.getInt("weeks")));
        } else {
            args.arguments.put("weeks", Integer.valueOf(1));
        }
        if (bundle.containsKey("category")) {
            args.arguments.put("category", Integer.valueOf(bundle.getInt("category")));
        } else {
            args.arguments.put("category", Integer.valueOf(0));
        }
        // category and programCategory are separate keys, each read and defaulted on its own.
        if (bundle.containsKey("programCategory")) {
            args.arguments.put("programCategory", Integer.valueOf(bundle.getInt("programCategory")));
        } else {
            args.arguments.put("programCategory", Integer.valueOf(0));
        }
        if (bundle.containsKey("isComplex")) {
            args.arguments.put("isComplex", Boolean.valueOf(bundle.getBoolean("isComplex")));
        } else {
            args.arguments.put("isComplex", Boolean.valueOf(false));
        }
        return args;
    }

    public int getCategory() {
        return ((Integer) this.arguments.get("category")).intValue();
    }

    public boolean isComplex() {
        return ((Boolean) this.arguments.get("isComplex")).booleanValue();
    }

    public int getProgramCategory() {
        return ((Integer) this.arguments.get("programCategory")).intValue();
    }

    public long getProgramId() {
        return ((Long) this.arguments.get("programId")).longValue();
    }

    public String getProgramName() {
        // Never null for an instance from fromBundle, because a null name throws there.
        return (String) this.arguments.get("programName");
    }

    public int getWeeks() {
        return ((Integer) this.arguments.get("weeks")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ProgramDetailViewerPagerFragmentArgs.class != object.getClass()) {
            return false;
        }
        ProgramDetailViewerPagerFragmentArgs that = (ProgramDetailViewerPagerFragmentArgs) object;
        // Presence is compared per key as well as value. For instances from fromBundle every key
        // is present, so only the values decide.
        if (this.arguments.containsKey("programId") != that.arguments.containsKey("programId") || getProgramId() != that.getProgramId() || this.arguments.containsKey("programName") != that.arguments.containsKey("programName")) {
            return false;
        }
        if (getProgramName() != null) {
            if (!getProgramName().equals(that.getProgramName())) {
                return false;
            }
        } else if (that.getProgramName() != null) {
            return false;
        }
        if (this.arguments.containsKey("weeks") != that.arguments.containsKey("weeks") || getWeeks() != that.getWeeks() || this.arguments.containsKey("category") != that.arguments.containsKey("category") || getCategory() != that.getCategory() || this.arguments.containsKey("programCategory") != that.arguments.containsKey("programCategory") || getProgramCategory() != that.getProgramCategory() || this.arguments.containsKey("isComplex") != that.arguments.containsKey("isComplex")) {
            return false;
        }
        // The last field decides the result once every earlier comparison has passed.
        if (isComplex() == that.isComplex()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as the action classes but adds no action id. The id is
        // folded by XOR of its halves, so programId 1 and 4294967296 both start the chain at 1+31
        // = 32.
        return ((((((int) (getProgramId() ^ (getProgramId() >>> 32)) + 31) * 31 + (getProgramName() != null ? getProgramName().hashCode() : 0)) * 31 + getWeeks()) * 31 + getCategory()) * 31 + getProgramCategory()) * 31 + (isComplex() ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ProgramDetailViewerPagerFragmentArgs{programId=").append(getProgramId()).append(", programName=").append(getProgramName()).append(", weeks=").append(getWeeks()).append(", category=").append(getCategory()).append(", programCategory=").append(getProgramCategory()).append(", isComplex=").append(isComplex()).append("}").toString();
    }
}
