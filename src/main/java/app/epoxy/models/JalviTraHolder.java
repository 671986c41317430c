/*
 * Holder that finds the set and date TextViews once by id when a(View) runs, so JalviTraBaseModel
 * can fill them on bind.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.allelin.valdaro.R;

public class JalviTraHolder extends b3.p_2 {

    public TextView setText;
    public TextView dateText;

    @Override
    public void a(View view) {
        setText = view.findViewById(R.id.amrap_info_set_text);
        dateText = view.findViewById(R.id.amrap_info_date_text);
    }
}
