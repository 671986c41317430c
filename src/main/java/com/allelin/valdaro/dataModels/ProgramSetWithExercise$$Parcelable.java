/*
 * Moves a ProgramSetWithExercise through an Android Parcel using Parceler's identity tracking.
 * write emits an identity key, then the set data through ProgramSetData$$Parcelable, then the
 * exercises as a length-prefixed run of ExerciseData records. read consumes the same values in the
 * same order. One IdentityCollection is passed down the whole nested call tree, so an instance met
 * again is written only as its key and is read back as the same object.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProgramSetWithExercise$$Parcelable
implements Parcelable, ParcelWrapper<ProgramSetWithExercise> {
    private ProgramSetWithExercise programSetWithExercise$$0;
    public static final Parcelable.Creator<ProgramSetWithExercise$$Parcelable> CREATOR = new Parcelable.Creator<ProgramSetWithExercise$$Parcelable>() {
        @Override
        public ProgramSetWithExercise$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets a fresh IdentityCollection, so keys resolve only within
            // this one payload.
            return new ProgramSetWithExercise$$Parcelable(ProgramSetWithExercise$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProgramSetWithExercise$$Parcelable[] newArray(int size) {
            return new ProgramSetWithExercise$$Parcelable[size];
        }
    };

    public ProgramSetWithExercise$$Parcelable(ProgramSetWithExercise programSetWithExercise) {
        this.programSetWithExercise$$0 = programSetWithExercise;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProgramSetWithExercise$$Parcelable.write(this.programSetWithExercise$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProgramSetWithExercise programSetWithExercise, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; otherwise only that
        // earlier key goes out, with no fields.
        int key = identityMap.getKey(programSetWithExercise);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(programSetWithExercise));
            ProgramSetData$$Parcelable.write(programSetWithExercise.setData, parcel, flags, identityMap);
            // A null list is written as -1 and an empty list as 0, so read restores them as null
            // and as an empty ArrayList; two exercises give 2 followed by two ExerciseData
            // records.
            if (programSetWithExercise.exercise == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(programSetWithExercise.exercise.size());
                for (ExerciseData exerciseData : programSetWithExercise.exercise) {
                    ExerciseData$$Parcelable.write(exerciseData, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public ProgramSetWithExercise getParcel() {
        return this.programSetWithExercise$$0;
    }

    public static ProgramSetWithExercise read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<ExerciseData> arrayList;
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A key still marked reserved means an enclosing read has not yet stored its object,
            // so the read stops with ProgramItemHolder instead of returning it.
            if (identityMap.isReserved(readInt)) {
                throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            }
            return (ProgramSetWithExercise)identityMap.get(readInt);
        }
        int reservation = identityMap.reserve();
        ProgramSetWithExercise programSetWithExercise = new ProgramSetWithExercise();
        // The new object is stored under its reservation before any child is read, so a child that
        // refers back to it resolves to this instance.
        identityMap.put(reservation, programSetWithExercise);
        programSetWithExercise.setData = ProgramSetData$$Parcelable.read(parcel, identityMap);
        int readInt2 = parcel.readInt();
        if (readInt2 < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(readInt2);
            int index = 0;
            while (index < readInt2) {
                arrayList.add(ExerciseData$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }
        programSetWithExercise.exercise = arrayList;
        // Stores the object under the key read from the parcel, so a later back-reference carrying
        // that key returns this same instance.
        identityMap.put(readInt, programSetWithExercise);
        return programSetWithExercise;
    }
}
