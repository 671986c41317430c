/*
 * Holds one prescribed set and turns it into a line of text: type picks the format, modifier is
 * shown as a percentage and additionalWeight is shown with its unit.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.Locale;

public abstract class ProgramDetailSetModelBase extends EpoxyModelWithHolder<ProgramDetailSetHolder> {
  public String exerciseName;
  public int reps;
  public int sets;
  public double modifier;
  public double additionalWeight;
  public String setType;
  public String unit;
  public boolean isOptional;
  public int type;

  @Override public void bind(ProgramDetailSetHolder holder) {
    // Locale.ROOT keeps a period as the decimal mark. With sets 3 and reps 5 and type 1, modifier
    // 0.85 with no added weight gives "3 x 5 @ 85%"; adding 2.5 kg gives "3 x 5 @ 85% + 2.50 kg";
    // modifier 0 with 60 kg gives "3 x 5 @ 60.00 kg".
    if (type==1 && additionalWeight==0 && modifier!=0)
    {
      holder.setItemText.setText(String.format(Locale.ROOT, "%d x %d @ %.0f%%", sets, reps, (modifier*100)));
    }
    else if (type==1 && additionalWeight>0 && (modifier!=0))
    {
      holder.setItemText.setText(String.format(Locale.ROOT, "%d x %d @ %.0f%% + %.2f %s", sets, reps, (modifier*100), additionalWeight, unit));
    }
    else if (type==1 && additionalWeight>0 && (modifier==0))
    {
      holder.setItemText.setText(String.format(Locale.ROOT, "%d x %d @ %.2f %s", sets, reps, additionalWeight, unit));
    }
    else if (type==1)
    {
      // Reached for type 1 when additionalWeight is negative or both values are 0; for example, 3
      // sets of 5 reps in kg give "3 x 5 @ 0% 0.00 kg".
      holder.setItemText.setText(String.format(Locale.ROOT, "%d x %d @ %.0f%% %.2f %s", sets, reps, (modifier*100), additionalWeight, unit));
    }
    else if (type==2)
    {
      // Type 2 shows only the counts, while any other type drops reps and shows sets with the
      // weight, as in "3 x 60.00 kg".
      holder.setItemText.setText(String.format(Locale.ROOT, "%d x %d", sets, reps));
    }
    else
    {
      holder.setItemText.setText(String.format(Locale.ROOT, "%d x %.2f %s", sets, additionalWeight, unit));
    }
    if(isOptional)
    {
      holder.setOptionalText.setVisibility(View.VISIBLE);
    }
    else
    {
      holder.setOptionalText.setVisibility(View.GONE);
    }
    holder.setTypeText.setText(setType);
    holder.exerciseNameText.setText(exerciseName);
  }
}
