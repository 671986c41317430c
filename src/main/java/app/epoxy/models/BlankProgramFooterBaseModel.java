/*
 * Fixes the holder type of program footer models to BlankProgramDetailFooterHolder and adds
 * nothing else.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class BlankProgramFooterBaseModel extends EpoxyModelWithHolder<BlankProgramDetailFooterHolder> {
}
