/*
 * Concrete list model for a program group header. C hands out AddProgramGroupHeaderHolder and q
 * picks the group header layout. Chained setters fill the group, day, name, superset flag, expand
 * icon, rest time and three click listeners; each calls onMutation before writing and returns
 * this. equals and hashCode decide whether two header models count as the same content: data
 * fields compare by value, but listeners only by whether they are set.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

public class AddProgramGroupHeaderModel_ extends AddProgramGroupHeaderModel implements b3.a0_2 {

  // Creates a fresh holder for this model's view
  @Override
  public AddProgramGroupHeaderHolder C(ViewParent parent) {
    return new AddProgramGroupHeaderHolder();
  }

  /**
   * d and i both pass the bind position to A. Their messages differ: one is for a change during
   * binding, the other for a change between adding to the controller and binding.
   */
  @Override
  public void d(Object holder, int position) {
    A("The model was changed during the bind call.", position);
  }

  @Override
  public void i(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    A("The model was changed between being added to the controller and being bound.", position);
  }

  // Registers this model with the controller
  @Override
  public void l(com.airbnb.epoxy.EpoxyController controller) {
    super.l(controller);
    m(controller);
  }

  /**
   * Returns this after super.s(id), so a chained call keeps working on this model.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel s(long id) {
    super.s(id);
    return this;
  }

  // Nothing to release on unbind
  @Override
  public void z(AddProgramGroupHeaderHolder holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddProgramGroupHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddProgramGroupHeaderModel_ that = (AddProgramGroupHeaderModel_) o;
    if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null) {
      return false;
    }
    if (group != null ? !group.equals(that.group) : that.group != null) {
      return false;
    }
    if (isSupersetGroup != that.isSupersetGroup) {
      return false;
    }
    // day is compared with its own equals, so a changed day object makes the whole header differ
    // even when the name is unchanged.
    if (day != null ? !day.equals(that.day) : that.day != null) {
      return false;
    }
    if (expandedButtonImageId != that.expandedButtonImageId) {
      return false;
    }
    // Listeners compare by null-ness only. Swapping one non-null listener for another, such as a
    // new lambda on each rebuild, leaves the models equal.
    if ((addExerciseListener == null) != (that.addExerciseListener == null)) {
      return false;
    }
    if ((expandGroupListener == null) != (that.expandGroupListener == null)) {
      return false;
    }
    if ((groupOverflowListener == null) != (that.groupOverflowListener == null)) {
      return false;
    }
    if (restTimeString != null ? !restTimeString.equals(that.restTimeString) : that.restTimeString != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals. Listeners add 1 or 0, so the hash stays
    // consistent with their null-only comparison. The inherited hash is scaled by 31^4 with int
    // wrap-around.
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
    result = 31 * result + (group != null ? group.hashCode() : 0);
    result = 31 * result + (isSupersetGroup ? 1 : 0);
    result = 31 * result + (day != null ? day.hashCode() : 0);
    result = 31 * result + expandedButtonImageId;
    result = 31 * result + (addExerciseListener != null ? 1 : 0);
    result = 31 * result + (expandGroupListener != null ? 1 : 0);
    result = 31 * result + (groupOverflowListener != null ? 1 : 0);
    result = 31 * result + (restTimeString != null ? restTimeString.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // group is printed under the label data; listeners print through their own toString.
    return "OuterQuareRexModel$AddProgramGroupHeaderModel_{"
        + "groupName=" + groupName
        + ", data=" + group
        + ", isSupersetGroup=" + isSupersetGroup
        + ", day=" + day
        + ", expandedButtonImageId=" + expandedButtonImageId
        + ", addExerciseListener=" + addExerciseListener
        + ", expandGroupListener=" + expandGroupListener
        + ", groupOverflowListener=" + groupOverflowListener
        + ", restTimeString=" + restTimeString
        + "}"
        + super.toString();
  }

  // Layout inflated for this model
  @Override
  public int q() {
    return R.layout.add_program_group_header_item;
  }

  /**
   * The id overrides return the concrete type, so further setters can be chained after them.
   */
  @Override
  public AddProgramGroupHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddProgramGroupHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public AddProgramGroupHeaderModel_ group(com.allelin.valdaro.dataModels.ProgramGroupData group) {
    onMutation();
    this.group = group;
    return this;
  }

  public AddProgramGroupHeaderModel_ day(com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise day) {
    onMutation();
    this.day = day;
    return this;
  }

  public AddProgramGroupHeaderModel_ groupName(String groupName) {
    onMutation();
    this.groupName = groupName;
    return this;
  }

  public AddProgramGroupHeaderModel_ isSupersetGroup(boolean isSupersetGroup) {
    onMutation();
    this.isSupersetGroup = isSupersetGroup;
    return this;
  }

  public AddProgramGroupHeaderModel_ expandedButtonImageId(int expandedButtonImageId) {
    onMutation();
    this.expandedButtonImageId = expandedButtonImageId;
    return this;
  }

  public AddProgramGroupHeaderModel_ restTimeString(String restTimeString) {
    onMutation();
    this.restTimeString = restTimeString;
    return this;
  }

  public AddProgramGroupHeaderModel_ addExerciseListener(android.view.View.OnClickListener addExerciseListener) {
    onMutation();
    this.addExerciseListener = addExerciseListener;
    return this;
  }

  public AddProgramGroupHeaderModel_ expandGroupListener(android.view.View.OnClickListener expandGroupListener) {
    onMutation();
    this.expandGroupListener = expandGroupListener;
    return this;
  }

  /**
   * The Epoxy OnModelClickListener is wrapped in WrappedEpoxyModelClickListener, which is a view
   * click listener, so it can be stored where a plain click listener is expected.
   */
  public AddProgramGroupHeaderModel_ groupOverflowListener(final com.airbnb.epoxy.OnModelClickListener<AddProgramGroupHeaderModel_, AddProgramGroupHeaderHolder> groupOverflowListener) {
    onMutation();
    // A null argument clears any earlier listener instead of wrapping null.
    if (groupOverflowListener == null) {
      this.groupOverflowListener = null;
    }
    else {
      this.groupOverflowListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(groupOverflowListener);
    }
    return this;
  }
}
