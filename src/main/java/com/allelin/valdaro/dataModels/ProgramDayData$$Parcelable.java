/*
 * Serialises a ProgramDayData into a Parcel and back for Parceler. Position, week, name and
 * program id are written first and are passed to the constructor on read. The expanded flag and
 * the id follow and are applied by setters once the object exists.
 * ProgramDayWithGroupsWithSets$$Parcelable passes its own IdentityCollection into write and read,
 * so a day instance reached twice in that pass is stored once.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import b3.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ProgramDayData$$Parcelable implements Parcelable, ParcelWrapper<ProgramDayData> {
    public static final Creator<ProgramDayData$$Parcelable> CREATOR;
    private ProgramDayData programDayData$$0;

    public ProgramDayData$$Parcelable(ProgramDayData programDayData) {
        this.programDayData$$0 = programDayData;
    }

    public int describeContents() {
        return 0;
    }

    public ProgramDayData getParcel() {
        return this.programDayData$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.programDayData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProgramDayData programDayData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(programDayData);
        // Only the key is written here, and read later looks it up instead of rebuilding the day.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(programDayData));
            parcel.writeInt(programDayData.getPosition());
            parcel.writeInt(programDayData.getWeek());
            parcel.writeString(programDayData.getName());
            parcel.writeLong(programDayData.getProgramId());
            // The expanded flag is written as 1 or 0. Read takes only 1 as true, so any other
            // value restores as collapsed.
            parcel.writeInt(programDayData.isExpanded() ? 1 : 0);
            parcel.writeLong(programDayData.getId());
        }
    }

    public static ProgramDayData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means this day is still being built further up the same read. That
            // loop cannot be resolved, so an exception is thrown.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            } else {
                return (ProgramDayData) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            int position = parcel.readInt();
            int week = parcel.readInt();
            String name = parcel.readString();
            long programId = parcel.readLong();
            ProgramDayData programDayData = new ProgramDayData(position, week, name, programId);
            // The reservation is filled as soon as the constructor returns, before the remaining
            // fields are set.
            identityMap.put(reservation, programDayData);
            programDayData.setExpanded(parcel.readInt() == 1);
            programDayData.setId(parcel.readLong());
            identityMap.put(identity, programDayData);
            return programDayData;
        }
    }

    static {
        CREATOR = new Creator<ProgramDayData$$Parcelable>() {
            public ProgramDayData$$Parcelable createFromParcel(Parcel parcel) {
                return new ProgramDayData$$Parcelable(ProgramDayData$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public ProgramDayData$$Parcelable[] newArray(int size) {
                return new ProgramDayData$$Parcelable[size];
            }
        };
    }
}
