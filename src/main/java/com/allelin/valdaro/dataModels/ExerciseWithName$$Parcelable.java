/*
 * Parcels an ExerciseWithName as id, name and type, and rebuilds it in the same order, acting as
 * its Parceler wrapper. One IdentityCollection is shared across a whole write or read pass. This
 * lets a repeated instance be written once and then referenced by its integer key.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import b3.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ExerciseWithName$$Parcelable implements Parcelable, ParcelWrapper<ExerciseWithName> {
    public static final Creator<ExerciseWithName$$Parcelable> CREATOR;
    private ExerciseWithName exerciseWithName$$0;

    public ExerciseWithName$$Parcelable(ExerciseWithName exerciseWithName) {
        this.exerciseWithName$$0 = exerciseWithName;
    }

    public int describeContents() {
        return 0;
    }

    public ExerciseWithName getParcel() {
        return this.exerciseWithName$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map is created for each call, so sharing is only recognised within one
        // writeToParcel pass.
        write(this.exerciseWithName$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ExerciseWithName exerciseWithName, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(exerciseWithName);
        // A result of -1 from getKey means the instance has not been written in this pass, so its
        // key and fields follow. Otherwise only the key is written, and read returns the object it
        // already built.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(exerciseWithName));
            parcel.writeLong(exerciseWithName.getExercise_id());
            parcel.writeString(exerciseWithName.getExercise_name());
            parcel.writeInt(exerciseWithName.getType());
        }
    }

    public static ExerciseWithName read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object still under construction. Meeting it again
            // signals a reference loop, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            } else {
                return (ExerciseWithName) identityMap.get(identity);
            }
        } else {
            // All three fields go to the constructor. The reservation is filled with the finished
            // object right after it is built, and no setters run afterwards.
            int reservation = identityMap.reserve();
            long exerciseId = parcel.readLong();
            String exerciseName = parcel.readString();
            int type = parcel.readInt();
            ExerciseWithName exerciseWithName = new ExerciseWithName(exerciseId, exerciseName, type);
            identityMap.put(reservation, exerciseWithName);
            identityMap.put(identity, exerciseWithName);
            return exerciseWithName;
        }
    }

    static {
        CREATOR = new Creator<ExerciseWithName$$Parcelable>() {
            public ExerciseWithName$$Parcelable createFromParcel(Parcel parcel) {
                return new ExerciseWithName$$Parcelable(ExerciseWithName$$Parcelable.read(parcel, new IdentityCollection()));
            }

            // newArray only allocates the array; every slot starts as null.
            public ExerciseWithName$$Parcelable[] newArray(int size) {
                return new ExerciseWithName$$Parcelable[size];
            }
        };
    }
}
