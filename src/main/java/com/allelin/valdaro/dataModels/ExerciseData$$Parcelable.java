/*
 * Writes an ExerciseData into an Android Parcel and rebuilds it, acting as the Parceler
 * ParcelWrapper for that type. write and read each use one IdentityCollection for the whole pass.
 * An instance met twice is stored once, and later occurrences carry only its key. Fields must be
 * read back in exactly the order they are written: identity key, name, muscle category name, type,
 * custom flag, id, favorite flag.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import b3.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ExerciseData$$Parcelable implements Parcelable, ParcelWrapper<ExerciseData> {
    public static final Creator<ExerciseData$$Parcelable> CREATOR;
    private ExerciseData exerciseData$$0;

    public ExerciseData$$Parcelable(ExerciseData exerciseData) {
        this.exerciseData$$0 = exerciseData;
    }

    public int describeContents() {
        return 0;
    }

    public ExerciseData getParcel() {
        return this.exerciseData$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map is created for each top-level write, so repeated instances are only
        // detected within a single writeToParcel call.
        write(this.exerciseData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ExerciseData exerciseData, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass. A known instance is
        // written as its key alone, so the second occurrence of the same object costs one int.
        int identity = identityMap.getKey(exerciseData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(exerciseData));
            parcel.writeString(exerciseData.getName());
            ExerciseData.MuscleCategory muscleCategory = exerciseData.getMuscleCategory();
            // The category is stored by constant name, and null stays null. Renaming a
            // MuscleCategory constant makes parcels written before the rename fail in Enum.valueOf
            // on read.
            parcel.writeString(muscleCategory == null ? null : muscleCategory.name());
            parcel.writeInt(exerciseData.getType());
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel.writeInt(exerciseData.isCustom() ? 1 : 0);
            parcel.writeLong(exerciseData.getId());
            parcel.writeInt(exerciseData.isFavorite() ? 1 : 0);
        }
    }

    public static ExerciseData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map is either a finished instance, which is returned as the shared
        // object, or a reservation still being built. A reservation here means a reference loop,
        // and it is rejected.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            } else {
                return (ExerciseData) identityMap.get(identity);
            }
        } else {
            ExerciseData.MuscleCategory muscleCategory = null;
            int reservation = identityMap.reserve();
            String name = parcel.readString();
            String categoryName = parcel.readString();
            if (categoryName != null) {
                muscleCategory = Enum.valueOf(ExerciseData.MuscleCategory.class, categoryName);
            }

            int type = parcel.readInt();
            // Only name, category and type go through the constructor. Custom, id and favorite are
            // read after construction and applied by setters.
            ExerciseData exerciseData = new ExerciseData(name, muscleCategory, type);
            identityMap.put(reservation, exerciseData);
            exerciseData.setCustom(parcel.readInt() == 1);
            exerciseData.setId(parcel.readLong());
            exerciseData.setFavorite(parcel.readInt() == 1);
            identityMap.put(identity, exerciseData);
            return exerciseData;
        }
    }

    static {
        CREATOR = new Creator<ExerciseData$$Parcelable>() {
            public ExerciseData$$Parcelable createFromParcel(Parcel parcel) {
                return new ExerciseData$$Parcelable(ExerciseData$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public ExerciseData$$Parcelable[] newArray(int size) {
                return new ExerciseData$$Parcelable[size];
            }
        };
    }
}
