/*
 * Parcels a program day together with its list of groups. Each group is delegated to
 * ProgramGroupWithSets$$Parcelable and the day to ProgramDayData$$Parcelable. The same
 * IdentityCollection is passed into every nested write and read. The layout is the identity key,
 * the list size or -1, each group in list order, then the day, and read consumes it in that same
 * sequence.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import b3.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProgramDayWithGroupsWithSets$$Parcelable implements Parcelable, ParcelWrapper<ProgramDayWithGroupsWithSets> {
    public static final Creator<ProgramDayWithGroupsWithSets$$Parcelable> CREATOR;
    private ProgramDayWithGroupsWithSets programDayWithGroupsWithSets$$0;

    public ProgramDayWithGroupsWithSets$$Parcelable(ProgramDayWithGroupsWithSets dayWithGroups) {
        this.programDayWithGroupsWithSets$$0 = dayWithGroups;
    }

    public int describeContents() {
        return 0;
    }

    public ProgramDayWithGroupsWithSets getParcel() {
        return this.programDayWithGroupsWithSets$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.programDayWithGroupsWithSets$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProgramDayWithGroupsWithSets dayWithGroups, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(dayWithGroups);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(dayWithGroups));
            // A null list is written as size -1 so read can tell it apart from an empty one. A
            // list of three groups writes 3 followed by three group records.
            List groupWithSets = dayWithGroups.groupWithSets;
            if (groupWithSets == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(groupWithSets.size());
                Iterator iterator = dayWithGroups.groupWithSets.iterator();

                while(iterator.hasNext()) {
                    // Groups are written in iteration order, which becomes their order in the
                    // rebuilt list.
                    ProgramGroupWithSets group = (ProgramGroupWithSets)iterator.next();
                    ProgramGroupWithSets$$Parcelable.write(group, parcel, flags, identityMap);
                }
            }

            // The day comes after the groups, so read must take the groups first.
            ProgramDayData$$Parcelable.write(dayWithGroups.day, parcel, flags, identityMap);
        }
    }

    public static ProgramDayWithGroupsWithSets read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            } else {
                return (ProgramDayWithGroupsWithSets) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            // Because the type has a no-argument constructor, the empty instance can be created
            // and registered under its reservation before any nested data is read. Its public
            // fields are filled in afterwards.
            ProgramDayWithGroupsWithSets dayWithGroups = new ProgramDayWithGroupsWithSets();
            identityMap.put(reservation, dayWithGroups);
            int size = parcel.readInt();
            ArrayList groups;
            // Any negative size restores a null list; 0 restores an empty ArrayList, not null.
            if (size < 0) {
                groups = null;
            } else {
                // The list is presized to the recorded count; a count of 3 reads three group
                // records in turn.
                ArrayList list = new ArrayList(size);

                for(int index = 0; index < size; ++index) {
                    list.add(ProgramGroupWithSets$$Parcelable.read(parcel, identityMap));
                }

                groups = list;
            }

            dayWithGroups.groupWithSets = groups;
            dayWithGroups.day = ProgramDayData$$Parcelable.read(parcel, identityMap);
            // With the groups and day in place, the instance is also stored under the key read
            // from the parcel. Later back-references to that key return this instance.
            identityMap.put(identity, dayWithGroups);
            return dayWithGroups;
        }
    }

    static {
        CREATOR = new Creator<ProgramDayWithGroupsWithSets$$Parcelable>() {
            public ProgramDayWithGroupsWithSets$$Parcelable createFromParcel(Parcel parcel) {
                return new ProgramDayWithGroupsWithSets$$Parcelable(ProgramDayWithGroupsWithSets$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public ProgramDayWithGroupsWithSets$$Parcelable[] newArray(int size) {
                return new ProgramDayWithGroupsWithSets$$Parcelable[size];
            }
        };
    }
}
