/*
 * Writes the eight values of a ProgramGroupData into a Parcel and reads them back. Shared
 * instances stay shared through the IdentityCollection, which callers pass in or which is created
 * fresh for each top-level write and read. Booleans travel as ints, 1 for true and 0 for false,
 * and the read order must match the write order exactly.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProgramGroupData$$Parcelable implements Parcelable, ParcelWrapper<com.allelin.valdaro.dataModels.ProgramGroupData> {
  private com.allelin.valdaro.dataModels.ProgramGroupData programGroupData;

  public ProgramGroupData$$Parcelable(com.allelin.valdaro.dataModels.ProgramGroupData data) {
    programGroupData = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable.write(programGroupData, parcel, flags, new IdentityCollection());
  }

  /**
   * First occurrence writes key, position, dayId, name, week, restTime, expanded, superset, id; a
   * repeat writes only the key, which lets several holders in one pass refer to the same group.
   */
  public static void write(com.allelin.valdaro.dataModels.ProgramGroupData data, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(data));
      parcel.writeInt(data.getGroupPosition());
      parcel.writeLong(data.getDayId());
      parcel.writeString(data.getGroupName());
      parcel.writeInt(data.getWeek());
      parcel.writeLong(data.getRestTime());
      // Example: expanded true and superset false write 1 and then 0.
      parcel.writeInt(data.isExpanded() ? 1 : 0);
      parcel.writeInt(data.isSupersetGroup() ? 1 : 0);
      parcel.writeLong(data.getId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.allelin.valdaro.dataModels.ProgramGroupData getParcel() {
    return programGroupData;
  }

  public static final Parcelable.Creator<com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable> CREATOR = new Parcelable.Creator<com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable>() {
    @Override
    public com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable createFromParcel(Parcel parcel) {
      return new com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable[] newArray(int size) {
      return new com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable[size];
    }
  };

  /**
   * Returns the existing instance for a seen key and fails with ProgramItemHolder on a reserved
   * one; otherwise it builds a new object from the parcel.
   */
  public static com.allelin.valdaro.dataModels.ProgramGroupData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
      }
      return (com.allelin.valdaro.dataModels.ProgramGroupData) identityMap.get(identity);
    }
    int reservedId = identityMap.reserve();
    // Java evaluates constructor arguments left to right, so these four reads consume position,
    // dayId, name and week in write's order; reordering the parameters would silently swap values.
    com.allelin.valdaro.dataModels.ProgramGroupData data = new com.allelin.valdaro.dataModels.ProgramGroupData(
      parcel.readInt(),
      parcel.readLong(),
      parcel.readString(),
      parcel.readInt()
    );
    identityMap.put(reservedId, data);
    // The remaining fields have no constructor parameters and are restored through setters, still
    // in write's order.
    data.setRestTime(parcel.readLong());
    // Any value other than 1 reads as false.
    data.setExpanded(parcel.readInt() == 1);
    data.setSupersetGroup(parcel.readInt() == 1);
    data.setId(parcel.readLong());
    identityMap.put(identity, data);
    return data;
  }
}
