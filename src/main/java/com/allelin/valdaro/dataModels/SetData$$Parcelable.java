/*
 * Moves a SetData through a Parcel with Parceler's identity tracking, as a key followed by fifteen
 * fields. read must consume the fields in exactly the order write produces them. This layout
 * differs from SetData's own writeToParcel, so bytes written by one cannot be read by the other.
 * SetWithExercise$$Parcelable uses that other layout, not this one.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SetData$$Parcelable
implements Parcelable, ParcelWrapper<SetData> {
    private SetData setData$$0;
    public static final Parcelable.Creator<SetData$$Parcelable> CREATOR = new Parcelable.Creator<SetData$$Parcelable>() {
        @Override
        public SetData$$Parcelable createFromParcel(Parcel parcel) {
            return new SetData$$Parcelable(SetData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SetData$$Parcelable[] newArray(int size) {
            return new SetData$$Parcelable[size];
        }
    };

    public SetData$$Parcelable(SetData setData) {
        this.setData$$0 = setData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SetData$$Parcelable.write(this.setData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SetData setData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(setData);
        // An instance already written in this pass is emitted only as its earlier key.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // From here the order is fixed: the five constructor fields come first, then the rest
            // in the exact sequence read expects.
            parcel.writeInt(identityMap.put(setData));
            parcel.writeInt(setData.getReps());
            parcel.writeDouble(setData.getWeight());
            parcel.writeLong(setData.getExerciseId());
            parcel.writeInt(setData.getPosition());
            parcel.writeLong(setData.getSetGroupId());
            parcel.writeString(setData.getNote());
            parcel.writeLong(setData.getAddedProgramId());
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(setData.isOptional() ? 1 : 0);
            parcel.writeInt(setData.isCompleted() ? 1 : 0);
            parcel.writeLong(setData.getProgramSetId());
            parcel.writeInt(setData.isSkipped() ? 1 : 0);
            parcel.writeInt(setData.getId());
            parcel.writeInt(setData.isRepRecord() ? 1 : 0);
            parcel.writeInt(setData.isOneRepMaxRecord() ? 1 : 0);
            parcel.writeInt(setData.isAmrap() ? 1 : 0);
        }
    }

    @Override
    public SetData getParcel() {
        return this.setData$$0;
    }

    public static SetData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the object's read has not finished storing it, so the read
            // stops here.
            if (identityMap.isReserved(identity)) {
                throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            }
            return (SetData)identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // The five constructor arguments have to be read before the object can exist, which is why
        // the reservation is only filled after them.
        int reps = parcel.readInt();
        double weight = parcel.readDouble();
        long exerciseId = parcel.readLong();
        int position = parcel.readInt();
        long setGroupId = parcel.readLong();
        SetData setData = new SetData(reps, weight, exerciseId, position, setGroupId);
        identityMap.put(reservation, setData);
        // readString returns null if null was written, so note can come back null even though
        // SetData defaults it to an empty string.
        setData.setNote(parcel.readString());
        setData.setAddedProgramId(parcel.readLong());
        setData.setOptional(parcel.readInt() == 1);
        setData.setCompleted(parcel.readInt() == 1);
        setData.setProgramSetId(parcel.readLong());
        setData.setSkipped(parcel.readInt() == 1);
        setData.setId(parcel.readInt());
        setData.setRepRecord(parcel.readInt() == 1);
        setData.setOneRepMaxRecord(parcel.readInt() == 1);
        setData.setAmrap(parcel.readInt() == 1);
        // Storing under the key read from the parcel lets later back-references to it return this
        // instance.
        identityMap.put(identity, setData);
        return setData;
    }
}
