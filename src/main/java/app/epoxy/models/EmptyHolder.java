/*
 * A holder with no views; bindView reads nothing from the inflated layout.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

public class EmptyHolder extends EpoxyHolder {
    @Override
    public void bindView(View rootView) {

    }
}
