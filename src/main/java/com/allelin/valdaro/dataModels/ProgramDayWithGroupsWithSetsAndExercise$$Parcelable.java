/*
 * Flattens a day together with its groups into an Android Parcel and rebuilds it, handing each
 * group to ProgramGroupWithSetsAndExercise$$Parcelable and the day to ProgramDayData$$Parcelable.
 * The static write and read walk the object graph in the same fixed order. Both thread one
 * IdentityCollection through every nested call, so an instance met twice is written once and
 * afterwards referenced by its key. writeToParcel and CREATOR start a fresh collection for each
 * top-level pass, while the static methods let an enclosing object reuse its own.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ProgramItemHolder;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProgramDayWithGroupsWithSetsAndExercise$$Parcelable implements Parcelable,
    ParcelWrapper<com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise> {
  /**
   * Stored as given by the constructor, so writeToParcel serializes the model's state at the
   * moment it is called.
   */
  private com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise programDayWithGroupsWithSetsAndExercise;

  public ProgramDayWithGroupsWithSetsAndExercise$$Parcelable(com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise dayWithGroups) {
    programDayWithGroupsWithSetsAndExercise = dayWithGroups;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise$$Parcelable.write(programDayWithGroupsWithSetsAndExercise, parcel, flags, new IdentityCollection());
  }

  /**
   * Layout for a first occurrence: key, group count (or -1 for a null list), each group, then the
   * day; a repeated instance writes only its key. Example: a day with 2 groups writes key, 2,
   * group one, group two, day.
   */
  public static void write(com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise dayWithGroups, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 for an object not yet written in this pass; any other value is the key it
    // was given earlier.
    int identity = identityMap.getKey(dayWithGroups);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registering the day before writing its children means a child that points back at it is
      // written as a bare key instead of recursing again.
      parcel.writeInt(identityMap.put(dayWithGroups));
      if (dayWithGroups.groupWithSets == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(dayWithGroups.groupWithSets.size());
        for (ProgramGroupWithSetsAndExercise group : dayWithGroups.groupWithSets) {
          com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable.write(group, parcel, flags, identityMap);
        }
      }
      // The day follows the groups, and read must consume them in this same order or every later
      // value would be misaligned.
      com.allelin.valdaro.dataModels.ProgramDayData$$Parcelable.write(dayWithGroups.day, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise getParcel() {
    return programDayWithGroupsWithSetsAndExercise;
  }

  public static final Parcelable.Creator<com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise$$Parcelable> CREATOR = new Parcelable.Creator<com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise$$Parcelable>() {
    @Override
    public com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise$$Parcelable createFromParcel(Parcel parcel) {
      return new com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise$$Parcelable[] newArray(int size) {
      return new com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise$$Parcelable[size];
    }
  };

  /**
   * Mirrors write: a key already seen returns the shared instance, otherwise the fields are read
   * in the order write produced them.
   */
  public static com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key still marked reserved cannot be resolved to a usable instance, so reading stops with
      // ProgramItemHolder.
      if (identityMap.isReserved(identity)) {
        throw new ProgramItemHolder("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 3);
      }
      return (com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise) identityMap.get(identity);
    }
    int reservedId = identityMap.reserve();
    // The empty day is registered under a reserved id before its groups are read, so nested reads
    // find it in the collection.
    com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise dayWithGroups = new com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise();
    identityMap.put(reservedId, dayWithGroups);
    List<ProgramGroupWithSetsAndExercise> list;
    int count = parcel.readInt();
    // A negative count restores the null list that write marked with -1; a count of zero gives an
    // empty list.
    if (count < 0) {
      list = null;
    } else {
      list = new ArrayList<ProgramGroupWithSetsAndExercise>(count);
      for (int i = 0; i < count; i++) {
        ProgramGroupWithSetsAndExercise group = com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise$$Parcelable.read(parcel, identityMap);
        list.add(group);
      }
    }
    dayWithGroups.groupWithSets = list;
    ProgramDayData day = com.allelin.valdaro.dataModels.ProgramDayData$$Parcelable.read(parcel, identityMap);
    dayWithGroups.day = day;
    // Records the finished day under the key read from the parcel so later references to that key
    // resolve to this instance.
    identityMap.put(identity, dayWithGroups);
    return dayWithGroups;
  }
}
