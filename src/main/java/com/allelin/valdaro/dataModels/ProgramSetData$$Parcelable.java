/*
 * Writes all thirteen values of a ProgramSetData into a Parcel and reads them back in the same
 * sequence. Like the other wrappers here, it takes an IdentityCollection from the caller, so a set
 * shared by several groups is written once and then referenced by key. writeToParcel and CREATOR
 * each start a fresh collection.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProgramSetData$$Parcelable implements Parcelable, ParcelWrapper<com.allelin.valdaro.dataModels.ProgramSetData> {
  private com.allelin.valdaro.dataModels.ProgramSetData programSetData;

  public ProgramSetData$$Parcelable(com.allelin.valdaro.dataModels.ProgramSetData data) {
    programSetData = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    com.allelin.valdaro.dataModels.ProgramSetData$$Parcelable.write(programSetData, parcel, flags, new IdentityCollection());
  }

  /**
   * First occurrence layout: key, exerciseId, programGroupId, modifier, reps, sets, position,
   * note, optional, additionalWeight, additionalWeightLb, id, amrap, linked; a repeat writes only
   * the key.
   */
  public static void write(com.allelin.valdaro.dataModels.ProgramSetData data, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(data));
      parcel.writeLong(data.getExerciseId());
      parcel.writeLong(data.getProgramGroupId());
      parcel.writeDouble(data.getModifier());
      parcel.writeInt(data.getReps());
      parcel.writeInt(data.getSets());
      parcel.writeInt(data.getPosition());
      parcel.writeString(data.getNote());
      // Flags travel as ints, 1 for true and 0 for false.
      parcel.writeInt(data.isOptional() ? 1 : 0);
      parcel.writeDouble(data.getAdditionalWeight());
      parcel.writeDouble(data.getAdditionalWeightLb());
      parcel.writeLong(data.getId());
      parcel.writeInt(data.isAmrap() ? 1 : 0);
      parcel.writeInt(data.isLinked() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.allelin.valdaro.dataModels.ProgramSetData getParcel() {
    return programSetData;
  }

  public static final Parcelable.Creator<com.allelin.valdaro.dataModels.ProgramSetData$$Parcelable> CREATOR = new Parcelable.Creator<com.allelin.valdaro.dataModels.ProgramSetData$$Parcelable>() {
    @Override
    public com.allelin.valdaro.dataModels.ProgramSetData$$Parcelable createFromParcel(Parcel parcel) {
      return new com.allelin.valdaro.dataModels.ProgramSetData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.allelin.valdaro.dataModels.ProgramSetData$$Parcelable[] newArray(int size) {
      return new com.allelin.valdaro.dataModels.ProgramSetData$$Parcelable[size];
    }
  };

  /**
   * Returns the existing set for a seen key and stops with ProgramItemHolder on a reserved one;
   * otherwise it rebuilds the set in write's order.
   */
  public static com.allelin.valdaro.dataModels.ProgramSetData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
      }
      return (com.allelin.valdaro.dataModels.ProgramSetData) identityMap.get(identity);
    }
    int reservedId = identityMap.reserve();
    // Arguments are evaluated left to right, so the two longs, the double and the three ints line
    // up with exerciseId, programGroupId, modifier, reps, sets and position.
    com.allelin.valdaro.dataModels.ProgramSetData data = new com.allelin.valdaro.dataModels.ProgramSetData(
      parcel.readLong(),
      parcel.readLong(),
      parcel.readDouble(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt()
    );
    // The set is registered before the setters run; the reads that follow keep write's order from
    // note through linked.
    identityMap.put(reservedId, data);
    data.setNote(parcel.readString());
    data.setOptional(parcel.readInt() == 1);
    data.setAdditionalWeight(parcel.readDouble());
    data.setAdditionalWeightLb(parcel.readDouble());
    data.setId(parcel.readLong());
    data.setAmrap(parcel.readInt() == 1);
    // Only 1 restores true; any other int reads as false.
    data.setLinked(parcel.readInt() == 1);
    identityMap.put(identity, data);
    return data;
  }
}
