/*
 * Holder that looks up the group header's text view and superset image once per inflated row, so
 * each bind can reuse those references.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyHolder;

public class ProgramDetailGroupHeaderHolder extends EpoxyHolder {
    public TextView headerText;
    public ImageView supersetImage;

    @Override
    public void bindView(View itemView) {
        // Each lookup returns null if the inflated layout has no view with that id.
        headerText = itemView.findViewById(R.id.program_detail_grp_header_item_text);
        supersetImage = itemView.findViewById(R.id.superset_image);


    }

}
