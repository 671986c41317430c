/*
 * Holds no views; bindView does nothing with the inflated spacer.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

public class EmptySpacerHolder extends EpoxyHolder {
    @Override
    public void bindView(View rootView) {

    }
}
