/*
 * Immutable value pairing a count of skipped sets with a date, with equality and hashing over both
 * fields.
 */
package app.diary.viewmodel;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class SkippedGroupNotification {
  public final int skippedSetCount;
  public final LocalDate fragmentDate;

  public SkippedGroupNotification(int skippedSetCount, LocalDate fragmentDate) {
    this.skippedSetCount = skippedSetCount;
    this.fragmentDate = fragmentDate;
  }

  @Override
  public boolean equals(Object o) {
    // Equal when it is the same object, or another SkippedGroupNotification with the same count
    // and a null-aware equal date.
    if (this != o) {
      if (o instanceof SkippedGroupNotification) {
        SkippedGroupNotification other = (SkippedGroupNotification) o;
        if (skippedSetCount == other.skippedSetCount && Intrinsics.areEqual(fragmentDate, other.fragmentDate)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines count times 31 with the date's hash, or 0 for a null date; count 3 and a null date
    // give 93.
    int result = skippedSetCount * 31;
    return result + (fragmentDate != null ? fragmentDate.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("SkippedGroupNotification(skippedSetCount=").append(skippedSetCount)
        .append(", fragmentDate=").append(fragmentDate).append(")").toString();
  }
}
