package app.diary.viewmodel;

// What the edit-set dialog saves: the texts of weight and reps, the AMRAP and optional boxes, and whether every
// set of the exercise in the group takes the values.
public final class EditSetData {
  /**
   * These are the raw texts as typed; parsing, with a fallback to zero, happens when the set is
   * saved.
   */
  public final String weight;
  public final String reps;
  public final boolean amrap;
  public final boolean optional;
  public final boolean updateAll;

  public EditSetData(String weight, String reps, boolean amrap, boolean optional, boolean updateAll) {
    this.weight = weight;
    this.reps = reps;
    this.amrap = amrap;
    this.optional = optional;
    this.updateAll = updateAll;
  }
}
