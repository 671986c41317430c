/*
 * Fixes the holder type to EmptyHolder and adds no state or binding of its own.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class EmptyBaseModel extends EpoxyModelWithHolder<EmptyHolder> {
}
