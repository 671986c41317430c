/*
 * Immutable value holder pairing a set with its group, the group's size and a direction, with
 * equality and hashing over all four fields. Null fields are allowed and compare equal only to
 * null.
 */
package app.diary.viewmodel;

import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.utils.Direction;

import kotlin.jvm.internal.Intrinsics;

public final class SetMovementData {
  public final SetData set;
  public final SetGroup group;
  public final int groupSize;
  public final Direction direction;

  public SetMovementData(SetData set, SetGroup group, int groupSize, Direction direction) {
    this.set = set;
    this.group = group;
    this.groupSize = groupSize;
    this.direction = direction;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits to true; otherwise the other object must be a SetMovementData with
    // equal set, group and direction (null-aware) and the same groupSize.
    if (this != o) {
      if (o instanceof SetMovementData) {
        SetMovementData other = (SetMovementData) o;
        if (Intrinsics.areEqual(set, other.set) && Intrinsics.areEqual(group, other.group)
            && groupSize == other.groupSize && Intrinsics.areEqual(direction, other.direction)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four fields with multiplier 31 in the same order equals checks them, with null
    // counting as 0, so equal objects always hash alike.
    int result = (set != null ? set.hashCode() : 0) * 31;
    result = ((result + (group != null ? group.hashCode() : 0)) * 31 + groupSize) * 31;
    return result + (direction != null ? direction.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("SetMovementData(set=").append(set).append(", group=").append(group)
        .append(", groupSize=").append(groupSize).append(", direction=").append(direction).append(")").toString();
  }
}
