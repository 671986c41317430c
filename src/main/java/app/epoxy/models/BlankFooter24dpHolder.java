/*
 * Holds no views for the 24dp blank footer row, so binding it reads nothing from the layout.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

public class BlankFooter24dpHolder extends EpoxyHolder {
    // nothing to do here
    @Override
    public void bindView(View rootView) {

    }

}
