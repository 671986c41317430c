/*
 * Binds one program card. The name, weeks and days strings go to their TextViews, and
 * clickListener goes on the whole card, so a tap anywhere on it triggers the listener.
 */
package app.epoxy.models;

import android.view.View;

public abstract  class ProgramItemBaseModel extends b3.u_2<ProgramHolder> {

    public String programName;
    public String programWeeks;
    public String programDays;
    public View.OnClickListener clickListener;

    @Override
    public void n(ProgramHolder holder) {
        holder.programTextView.setText(programName);
        holder.programWeeksText.setText(programWeeks);
        holder.programDaysText.setText(programDays);
        holder.programCard.setOnClickListener(clickListener);
    }
}
