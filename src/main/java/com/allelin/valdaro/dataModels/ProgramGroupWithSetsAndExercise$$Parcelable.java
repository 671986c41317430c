/*
 * Moves a group with its exercise-bearing sets through a Parcel, handing the group to
 * ProgramGroupData$$Parcelable and each set to ProgramSetWithExercise$$Parcelable.
 * ProgramDayWithGroupsWithSetsAndExercise$$Parcelable calls write and read here once per group and
 * passes its own IdentityCollection, so identities stay consistent across the whole day. The
 * layout matches ProgramGroupWithSets$$Parcelable: key, group, count, sets.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProgramGroupWithSetsAndExercise$$Parcelable implements Parcelable,
    ParcelWrapper<com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise> {
  /**
   * Model wrapped for the ParcelWrapper contract; getParcel hands back this same reference.
   */
  private com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise programGroupWithSetsAndExercise;

  public ProgramGroupWithSetsAndExercise$$Parcelable(com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise groupWithSets) {
    programGroupWithSetsAndExercise = groupWithSets;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection makes this the root of a write pass, so no object from an earlier
    // write counts as already written.
    com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable.write(programGroupWithSetsAndExercise, parcel, flags, new IdentityCollection());
  }

  /**
   * A repeated instance writes only its key; otherwise the key, the group, the count (-1 for null)
   * and each set follow. Example: 2 sets write key, group, 2, set, set.
   */
  public static void write(com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise groupWithSets, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(groupWithSets);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(groupWithSets));
      // The group comes first, so read must take it before the count or the count would be read
      // from the group's values.
      com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable.write(groupWithSets.programGroup, parcel, flags, identityMap);
      if (groupWithSets.programSets == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(groupWithSets.programSets.size());
        for (ProgramSetWithExercise set : groupWithSets.programSets) {
          com.allelin.valdaro.dataModels.ProgramSetWithExercise$$Parcelable.write(set, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise getParcel() {
    return programGroupWithSetsAndExercise;
  }

  public static final Parcelable.Creator<com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable> CREATOR = new Parcelable.Creator<com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable>() {
    @Override
    public com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable createFromParcel(Parcel parcel) {
      return new com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable[] newArray(int size) {
      return new com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable[size];
    }
  };

  /**
   * Reads in write's order; a known key returns the shared instance, and a reserved one ends
   * reading with ProgramItemHolder.
   */
  public static com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
      }
      return (com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise) identityMap.get(identity);
    }
    // Registering the holder under a reserved id before reading its children puts it in the
    // collection while its sets are being built.
    int reservedId = identityMap.reserve();
    com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise groupWithSets = new com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise();
    identityMap.put(reservedId, groupWithSets);
    ProgramGroupData programGroup = com.allelin.valdaro.dataModels.ProgramGroupData$$Parcelable.read(parcel, identityMap);
    groupWithSets.programGroup = programGroup;
    List<ProgramSetWithExercise> list;
    int count = parcel.readInt();
    if (count < 0) {
      list = null;
    } else {
      // The list is presized to the count read; a count of 0 gives an empty list, not null.
      list = new ArrayList<ProgramSetWithExercise>(count);
      for (int i = 0; i < count; i++) {
        ProgramSetWithExercise set = com.allelin.valdaro.dataModels.ProgramSetWithExercise$$Parcelable.read(parcel, identityMap);
        list.add(set);
      }
    }
    groupWithSets.programSets = list;
    // Maps the parcel's key to the finished holder so later key references resolve to it.
    identityMap.put(identity, groupWithSets);
    return groupWithSets;
  }
}
