/*
 * Fluent setters for a set group's header: each calls onMutation, fills one inherited field and
 * returns this; the group can also be read back.
 */
package app.epoxy.models;

/**
 * Epoxy's generated model for SetHeaderModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class SetHeaderModel_ extends SetHeaderModel {

  @Override
  public SetHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SetHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public SetHeaderModel_ group(com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise group) {
    onMutation();
    this.group = group;
    return this;
  }

  /**
   * The only getter here; unlike the setters it calls no onMutation, since it changes nothing.
   */
  public com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise group() {
    return group;
  }

  public SetHeaderModel_ headerText(String headerText) {
    onMutation();
    this.headerText = headerText;
    return this;
  }

  public SetHeaderModel_ expandedButtonImageId(int expandedButtonImageId) {
    onMutation();
    this.expandedButtonImageId = expandedButtonImageId;
    return this;
  }

  /**
   * isSuperset is a flag set by the caller, not worked out from group.
   */
  public SetHeaderModel_ isSuperset(boolean isSuperset) {
    onMutation();
    this.isSuperset = isSuperset;
    return this;
  }

  public SetHeaderModel_ expandListener(android.view.View.OnClickListener expandListener) {
    onMutation();
    this.expandListener = expandListener;
    return this;
  }

  /**
   * A null listener clears the field. Otherwise it is wrapped in Epoxy's
   * WrappedEpoxyModelClickListener, which on click hands the listener this model and its
   * SetHeaderHolder.
   */
  public SetHeaderModel_ overflowListener(final com.airbnb.epoxy.OnModelClickListener<SetHeaderModel_, SetHeaderHolder> overflowListener) {
    onMutation();
    if (overflowListener == null) {
      this.overflowListener = null;
    }
    else {
      this.overflowListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(overflowListener);
    }
    return this;
  }
}
