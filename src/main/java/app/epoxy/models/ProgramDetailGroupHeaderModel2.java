/*
 * Abstract model that copies its public text and superset flag into a
 * ProgramDetailGroupHeaderHolder on every bind.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class ProgramDetailGroupHeaderModel2 extends EpoxyModelWithHolder<ProgramDetailGroupHeaderHolder> {


    public String text;

    public boolean supersetVisible;


    @Override
    public void bind(ProgramDetailGroupHeaderHolder holder) {

        holder.headerText.setText(text);

        // Both branches set visibility because recycled holders keep the previous row's state.
        // GONE also removes the image's space from the layout.
        if (supersetVisible) {
            holder.supersetImage.setVisibility(View.VISIBLE);
        } else {
            holder.supersetImage.setVisibility(View.GONE);
        }


    }

}
