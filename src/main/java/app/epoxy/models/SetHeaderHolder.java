/*
 * Caches the four views of a set group header, looked up by id in bindView. A missing id leaves
 * its field null, and SetHeaderBaseModel.bind then throws NullPointerException.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.allelin.valdaro.R;

public class SetHeaderHolder extends EpoxyHolder {
    public ImageButton overflowButton;
    public ImageButton expandButton;
    public TextView headerText;
    public ImageView supersetIcon;

    @Override
    public void bindView(View rootView) {
        headerText = (TextView) rootView.findViewById(R.id.header_text_view);
        overflowButton = (ImageButton) rootView.findViewById(R.id.diary_group_overflow_button);
        expandButton = (ImageButton) rootView.findViewById(R.id.diary_group_expand_button);
        supersetIcon = (ImageView) rootView.findViewById(R.id.diary_super_set_icon);
    }
}
