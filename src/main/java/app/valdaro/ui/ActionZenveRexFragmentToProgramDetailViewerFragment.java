/*
 * Holds the arguments of one navigation action as boxed values in a map keyed by argument name,
 * and turns them into a Bundle for the destination. toBundle fills a default for each absent key,
 * while the getters read the map directly and apply no defaults. equals, hashCode and toString are
 * built on the getters, so all three read the same entries that toBundle writes.
 */
package app.valdaro.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.allelin.valdaro.R;

import java.util.HashMap;

import navigation.NavigationDirections;

public class ActionZenveRexFragmentToProgramDetailViewerFragment implements NavigationDirections {
  /**
   * Keys are the six argument names used below; values must have exactly the boxed type each
   * getter casts to, for example a Long for programId, or the cast throws ClassCastException.
   */
  public final HashMap values = new HashMap<>();

  /**
   * The marker argument is ignored, so this leaves the same empty map as the no-argument
   * constructor.
   */
  public ActionZenveRexFragmentToProgramDetailViewerFragment(SyntheticConstructorMarker marker) {
  }

  public ActionZenveRexFragmentToProgramDetailViewerFragment() {
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // All six keys are always written, so the destination sees a full set; an empty map yields
    // programId 0, programName "Program name", weeks 1, category 0, programCategory 0 and
    // isComplex false.
    Bundle __result = new Bundle();
    if (values.containsKey("programId")) {
      long programId = (long) values.get("programId");
      __result.putLong("programId", programId);
    } else {
      __result.putLong("programId", 0);
    }
    if (values.containsKey("programName")) {
      String programName = (String) values.get("programName");
      __result.putString("programName", programName);
    } else {
      __result.putString("programName", "Program name");
    }
    if (values.containsKey("weeks")) {
      int weeks = (int) values.get("weeks");
      __result.putInt("weeks", weeks);
    } else {
      __result.putInt("weeks", 1);
    }
    if (values.containsKey("category")) {
      int category = (int) values.get("category");
      __result.putInt("category", category);
    } else {
      __result.putInt("category", 0);
    }
    if (values.containsKey("programCategory")) {
      int programCategory = (int) values.get("programCategory");
      __result.putInt("programCategory", programCategory);
    } else {
      __result.putInt("programCategory", 0);
    }
    if (values.containsKey("isComplex")) {
      boolean isComplex = (boolean) values.get("isComplex");
      __result.putBoolean("isComplex", isComplex);
    } else {
      __result.putBoolean("isComplex", false);
    }
    return __result;
  }

  /**
   * Unboxing a missing entry throws NullPointerException, so each primitive getter needs its key
   * set first; only the String getter can return null.
   */
  @SuppressWarnings("unchecked")
  public long getProgramId() {
    return (long) values.get("programId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProgramName() {
    return (String) values.get("programName");
  }

  @SuppressWarnings("unchecked")
  public int getWeeks() {
    return (int) values.get("weeks");
  }

  @SuppressWarnings("unchecked")
  public int getCategory() {
    return (int) values.get("category");
  }

  @SuppressWarnings("unchecked")
  public int getProgramCategory() {
    return (int) values.get("programCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean isComplex() {
    return (boolean) values.get("isComplex");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    // The action id is constant for the class, so adding it to hashCode shifts every hash by the
    // same amount and keeps hashCode consistent with equals.
    return R.id.action_zenveRexFragment_to_programDetailViewerFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ActionZenveRexFragmentToProgramDetailViewerFragment.class != object.getClass()) {
      return false;
    }
    ActionZenveRexFragmentToProgramDetailViewerFragment that = (ActionZenveRexFragmentToProgramDetailViewerFragment) object;
    // Presence is compared before value, so a key set on only one side makes the objects unequal
    // even when the other side's bundle default would match.
    if (values.containsKey("programId") != that.values.containsKey("programId")) {
      return false;
    }
    if (getProgramId() != that.getProgramId()) {
      return false;
    }
    if (values.containsKey("programName") != that.values.containsKey("programName")) {
      return false;
    }
    // Compares names so that two null names count as equal and a null is never dereferenced.
    if (getProgramName() != null ? !getProgramName().equals(that.getProgramName()) : that.getProgramName() != null) {
      return false;
    }
    if (values.containsKey("weeks") != that.values.containsKey("weeks")) {
      return false;
    }
    if (getWeeks() != that.getWeeks()) {
      return false;
    }
    if (values.containsKey("category") != that.values.containsKey("category")) {
      return false;
    }
    if (getCategory() != that.getCategory()) {
      return false;
    }
    if (values.containsKey("programCategory") != that.values.containsKey("programCategory")) {
      return false;
    }
    if (getProgramCategory() != that.getProgramCategory()) {
      return false;
    }
    if (values.containsKey("isComplex") != that.values.containsKey("isComplex")) {
      return false;
    }
    if (isComplex() != that.isComplex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves; for example 4294967297
    // (high 1, low 1) contributes 0.
    __result = 31 * __result + (int)(getProgramId() ^ (getProgramId() >>> 32));
    __result = 31 * __result + (getProgramName() != null ? getProgramName().hashCode() : 0);
    __result = 31 * __result + getWeeks();
    __result = 31 * __result + getCategory();
    __result = 31 * __result + getProgramCategory();
    __result = 31 * __result + (isComplex() ? 1 : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return "ActionZenveRexFragmentToProgramDetailViewerFragment(actionId=" + getActionId() + "){"
        + "programId=" + getProgramId()
        + ", programName=" + getProgramName()
        + ", weeks=" + getWeeks()
        + ", category=" + getCategory()
        + ", programCategory=" + getProgramCategory()
        + ", isComplex=" + isComplex()
        + "}";
  }
}
