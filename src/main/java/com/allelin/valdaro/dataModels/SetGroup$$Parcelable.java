/*
 * Moves a SetGroup through a Parcel with Parceler's identity tracking. write emits a key and then
 * the group's fields; read consumes them in the same order. The three constructor fields (date,
 * position and name) come first. The date travels as a Java-serialized object, and the remaining
 * fields are restored through setters.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;

import org.threeten.bp.LocalDate;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SetGroup$$Parcelable
implements Parcelable, ParcelWrapper<SetGroup> {
    private SetGroup setGroup$$0;
    public static final Parcelable.Creator<SetGroup$$Parcelable> CREATOR = new Parcelable.Creator<SetGroup$$Parcelable>() {
        @Override
        public SetGroup$$Parcelable createFromParcel(Parcel parcel) {
            return new SetGroup$$Parcelable(SetGroup$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SetGroup$$Parcelable[] newArray(int size) {
            return new SetGroup$$Parcelable[size];
        }
    };

    public SetGroup$$Parcelable(SetGroup setGroup) {
        this.setGroup$$0 = setGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SetGroup$$Parcelable.write(this.setGroup$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SetGroup setGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(setGroup);
        // A group already written in this pass is emitted only as its key, so a group shared by
        // several parents is written once.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(setGroup));
            // LocalDate is written with Java serialization, so a null date round-trips as null.
            parcel.writeSerializable(setGroup.getDate());
            parcel.writeInt(setGroup.getGroupPosition());
            parcel.writeString(setGroup.getGroupName());
            parcel.writeLong(setGroup.getRestTime());
            parcel.writeInt(setGroup.isExpanded() ? 1 : 0);
            parcel.writeLong(setGroup.getProgramGroupId());
            parcel.writeInt(setGroup.isSupersetGroup() ? 1 : 0);
            parcel.writeLong(setGroup.getAddedProgramId());
            parcel.writeInt(setGroup.getGroupId());
            parcel.writeLong(setGroup.getVirtualDayId());
        }
    }

    @Override
    public SetGroup getParcel() {
        return this.setGroup$$0;
    }

    public static SetGroup read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved marks an object whose read has not completed, so the
            // read aborts.
            if (identityMap.isReserved(identity)) {
                throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
            }
            return (SetGroup)identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // The date, position and name are read before construction, because SetGroup has no
        // no-argument constructor.
        LocalDate localDate = (LocalDate)parcel.readSerializable();
        int groupPosition = parcel.readInt();
        String groupName = parcel.readString();
        SetGroup setGroup = new SetGroup(localDate, groupPosition, groupName);
        // The reservation is filled only once the object exists; setters then restore the
        // remaining fields in write's order.
        identityMap.put(reservation, setGroup);
        setGroup.setRestTime(parcel.readLong());
        // Only 1 reads back as true, which matches write's 1 or 0 encoding.
        setGroup.setExpanded(parcel.readInt() == 1);
        setGroup.setProgramGroupId(parcel.readLong());
        setGroup.setSupersetGroup(parcel.readInt() == 1);
        setGroup.setAddedProgramId(parcel.readLong());
        setGroup.setGroupId(parcel.readInt());
        setGroup.setVirtualDayId(parcel.readLong());
        // Stores the group under its parcel key so later back-references return this same object.
        identityMap.put(identity, setGroup);
        return setGroup;
    }
}
