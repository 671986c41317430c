/*
 * Moves a SetWithExercise through a Parcel with Parceler's identity tracking. write emits a key,
 * then the set data, then the exercises as a length-prefixed run of ExerciseData records; read
 * consumes them in the same order. Unlike the other fields, the set data goes through
 * Parcel.writeParcelable, so it uses SetData's own writeToParcel and CREATOR rather than
 * SetData$$Parcelable, and it is not tracked in identityMap.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SetWithExercise$$Parcelable
implements Parcelable, ParcelWrapper<SetWithExercise> {
    private SetWithExercise setWithExercise$$0;
    public static final Parcelable.Creator<SetWithExercise$$Parcelable> CREATOR = new Parcelable.Creator<SetWithExercise$$Parcelable>() {
        @Override
        public SetWithExercise$$Parcelable createFromParcel(Parcel parcel) {
            return new SetWithExercise$$Parcelable(SetWithExercise$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SetWithExercise$$Parcelable[] newArray(int size) {
            return new SetWithExercise$$Parcelable[size];
        }
    };

    public SetWithExercise$$Parcelable(SetWithExercise setWithExercise) {
        this.setWithExercise$$0 = setWithExercise;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SetWithExercise$$Parcelable.write(this.setWithExercise$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SetWithExercise setWithExercise, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(setWithExercise);
        // A set already written in this pass is emitted only as its key.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(setWithExercise));
            // writeParcelable bypasses identityMap, so one SetData reachable from two sets is
            // written twice and read back as two separate objects.
            parcel.writeParcelable(setWithExercise.setData, flags);
            // A null exercise list is written as -1 and an empty one as 0; one exercise gives 1
            // followed by its ExerciseData record.
            if (setWithExercise.exercise == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(setWithExercise.exercise.size());
                for (ExerciseData exerciseData : setWithExercise.exercise) {
                    ExerciseData$$Parcelable.write(exerciseData, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public SetWithExercise getParcel() {
        return this.setWithExercise$$0;
    }

    public static SetWithExercise read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<ExerciseData> arrayList;
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A reserved key means an enclosing read has not stored its object yet, so the read
            // aborts.
            if (identityMap.isReserved(readInt)) {
                throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            }
            return (SetWithExercise)identityMap.get(readInt);
        }
        int reservation = identityMap.reserve();
        SetWithExercise setWithExercise = new SetWithExercise();
        // The reservation is filled before the nested reads, so a nested record that refers back
        // to this set resolves to it.
        identityMap.put(reservation, setWithExercise);
        // The class loader of this class is what readParcelable uses to find SetData's CREATOR.
        setWithExercise.setData = (SetData)parcel.readParcelable(SetWithExercise$$Parcelable.class.getClassLoader());
        int readInt2 = parcel.readInt();
        // A negative count restores null; zero restores an empty list.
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
        setWithExercise.exercise = arrayList;
        // Stores the set under its parcel key so later back-references return this instance.
        identityMap.put(readInt, setWithExercise);
        return setWithExercise;
    }
}
