/*
 * Moves a SetGroupWithSetsAndExercise through a Parcel with Parceler's identity tracking. write
 * emits a key, then the group through SetGroup$$Parcelable, then the sets as a length-prefixed run
 * through SetWithExercise$$Parcelable. The same IdentityCollection is passed into each nested
 * call, so a group or exercise instance reachable twice in the tree is written once and read back
 * as one shared object. read consumes everything in the same order.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SetGroupWithSetsAndExercise$$Parcelable
implements Parcelable, ParcelWrapper<SetGroupWithSetsAndExercise> {
    private SetGroupWithSetsAndExercise setGroupWithSetsAndExercise$$0;
    public static final Parcelable.Creator<SetGroupWithSetsAndExercise$$Parcelable> CREATOR = new Parcelable.Creator<SetGroupWithSetsAndExercise$$Parcelable>() {
        @Override
        public SetGroupWithSetsAndExercise$$Parcelable createFromParcel(Parcel parcel) {
            return new SetGroupWithSetsAndExercise$$Parcelable(SetGroupWithSetsAndExercise$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SetGroupWithSetsAndExercise$$Parcelable[] newArray(int size) {
            return new SetGroupWithSetsAndExercise$$Parcelable[size];
        }
    };

    public SetGroupWithSetsAndExercise$$Parcelable(SetGroupWithSetsAndExercise setGroupWithSetsAndExercise) {
        this.setGroupWithSetsAndExercise$$0 = setGroupWithSetsAndExercise;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SetGroupWithSetsAndExercise$$Parcelable.write(this.setGroupWithSetsAndExercise$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SetGroupWithSetsAndExercise setGroupWithSetsAndExercise, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(setGroupWithSetsAndExercise);
        // A wrapper already written in this pass is emitted only as its key, with no group or sets
        // after it.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(setGroupWithSetsAndExercise));
            // Nested writes share identityMap, so keys written inside them come from the same
            // counter as this object's key.
            SetGroup$$Parcelable.write(setGroupWithSetsAndExercise.setGroup, parcel, flags, identityMap);
            // A null set list is written as -1 and an empty list as 0. For example, three sets
            // give 3 followed by three SetWithExercise records, each with its own key.
            if (setGroupWithSetsAndExercise.setList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(setGroupWithSetsAndExercise.setList.size());
                for (SetWithExercise setWithExercise : setGroupWithSetsAndExercise.setList) {
                    SetWithExercise$$Parcelable.write(setWithExercise, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public SetGroupWithSetsAndExercise getParcel() {
        return this.setGroupWithSetsAndExercise$$0;
    }

    public static SetGroupWithSetsAndExercise read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<SetWithExercise> arrayList;
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A reserved key belongs to an object whose read has not completed, so deserialization
            // stops here.
            if (identityMap.isReserved(readInt)) {
                throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            }
            return (SetGroupWithSetsAndExercise)identityMap.get(readInt);
        }
        int reservation = identityMap.reserve();
        SetGroupWithSetsAndExercise setGroupWithSetsAndExercise = new SetGroupWithSetsAndExercise();
        // The new wrapper is stored before its group and sets are read, so a nested record that
        // refers back to it resolves to this instance.
        identityMap.put(reservation, setGroupWithSetsAndExercise);
        setGroupWithSetsAndExercise.setGroup = SetGroup$$Parcelable.read(parcel, identityMap);
        int readInt2 = parcel.readInt();
        // A negative count restores a null list; zero gives an empty ArrayList.
        if (readInt2 < 0) {
            arrayList = null;
        } else {
            // Each set is read in write's order, so the list keeps the order it was written in,
            // not position order.
            arrayList = new ArrayList<>(readInt2);
            int index = 0;
            while (index < readInt2) {
                arrayList.add(SetWithExercise$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }
        setGroupWithSetsAndExercise.setList = arrayList;
        // Stores the wrapper under its parcel key for later back-references.
        identityMap.put(readInt, setGroupWithSetsAndExercise);
        return setGroupWithSetsAndExercise;
    }
}
