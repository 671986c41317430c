/*
 * Shared binding for models whose holder type is chosen by the final viewType given to the
 * constructor. Cases 0 to 3 cast the holder to one of four text holders and put value, cast to
 * String, into its TextView. Case 4 goes through bindTextHolder and every other number through
 * bindGroupHolder; both throw when value is null. value is untyped, so a subclass must store a
 * String, or a SetGroup for the default case, to match its viewType.
 */
package app.epoxy.models;

import android.widget.TextView;

import com.allelin.valdaro.dataModels.SetGroup;

import app.exercise.groupselection.ExerciseGroupSelectionEmptyHolder;
import app.privenia.GroupBindingHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class MultiTypeModel extends b3.u_2 {
  /**
   * Holds a String for viewTypes 0 to 4 and a SetGroup otherwise. A wrong type fails its cast at
   * bind time.
   */
  public Object value;
  public final int viewType;

  public MultiTypeModel(int viewType) {
    this.viewType = viewType;
  }

  // viewType selects which holder type and value type this model binds
  @Override
  public void n(com.airbnb.epoxy.EpoxyHolder holder) {
    // Example: TmHistoryItemModel_ passes 3, so the TmHistoryHolder from its C lands in case 3. A
    // holder of another class would throw ClassCastException here.
    switch (viewType) {
      case 0: {
        AddProgramEmptyHolder addProgramHolder = (AddProgramEmptyHolder) holder;
        // In cases 0 to 3 a null value reaches setText unchecked, unlike case 4 and the default.
        addProgramHolder.addProgramEmptyText.setText((String) this.value);
        break;
      }
      case 1: {
        NoCustomExercisesHolder noCustomExercisesHolder = (NoCustomExercisesHolder) holder;
        noCustomExercisesHolder.noCustomExercisesText.setText((String) this.value);
        break;
      }
      case 2: {
        PlateCalculatorRemainingHolder plateCalculatorRemainingHolder = (PlateCalculatorRemainingHolder) holder;
        plateCalculatorRemainingHolder.remainingText.setText((String) this.value);
        break;
      }
      case 3: {
        TmHistoryHolder tmHistoryHolder = (TmHistoryHolder) holder;
        tmHistoryHolder.tmHistoryText.setText((String) this.value);
        break;
      }
      case 4: {
        ExerciseGroupSelectionEmptyHolder h = (ExerciseGroupSelectionEmptyHolder) holder;
        bindTextHolder(h);
        break;
      }
      default:
        GroupBindingHolder holderVH = (GroupBindingHolder) holder;
        bindGroupHolder(holderVH);
    }
  }

  public void bindTextHolder(ExerciseGroupSelectionEmptyHolder holder) {
    TextView textView = holder.getEmptyText();
    String s = (String) value;
    if (s == null) {
      // The Kotlin helper throws UninitializedPropertyAccessException naming the property text, so
      // throw null is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("text");
      throw null;
    }
    textView.setText(s);  }

  public void bindGroupHolder(GroupBindingHolder holder) {
    TextView textView = holder.getGroupName();
    SetGroup setGroup = (SetGroup) value;
    if (setGroup == null) {
      Intrinsics.throwUninitializedPropertyAccessException("group");
      throw null;
    }
    textView.setText(setGroup.getGroupName());  }

  /**
   * Same switch as the EpoxyHolder overload, for callers that dispatch with an Object holder.
   */
  @Override
  public void n(Object holder) {
    switch (viewType) {
      case 0: {
        AddProgramEmptyHolder addProgramHolder = (AddProgramEmptyHolder) holder;
        addProgramHolder.addProgramEmptyText.setText((String) this.value);
        break;
      }
      case 1: {
        NoCustomExercisesHolder noCustomExercisesHolder = (NoCustomExercisesHolder) holder;
        noCustomExercisesHolder.noCustomExercisesText.setText((String) this.value);
        break;
      }
      case 2: {
        PlateCalculatorRemainingHolder plateCalculatorRemainingHolder = (PlateCalculatorRemainingHolder) holder;
        plateCalculatorRemainingHolder.remainingText.setText((String) this.value);
        break;
      }
      case 3: {
        TmHistoryHolder tmHistoryHolder = (TmHistoryHolder) holder;
        tmHistoryHolder.tmHistoryText.setText((String) this.value);
        break;
      }
      case 4: {
        ExerciseGroupSelectionEmptyHolder h = (ExerciseGroupSelectionEmptyHolder) holder;
        bindTextHolder(h);
        break;
      }
      default:
        GroupBindingHolder holderVH = (GroupBindingHolder) holder;
        bindGroupHolder(holderVH);
    }
  }
}
