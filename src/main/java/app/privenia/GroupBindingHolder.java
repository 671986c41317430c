/*
 * Holds the header text view of a set-group row. The view comes from a delegate created by
 * BaseViewHolder.bindView and is read through a Kotlin property delegate.
 */
package app.privenia;

import android.widget.TextView;

import app.di.BaseViewHolder;

import com.allelin.valdaro.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class GroupBindingHolder extends BaseViewHolder {
    public final ReadOnlyProperty headerTextView;

    public GroupBindingHolder() {
        // The delegate returned by bindView for the header view id is kept and queried later by
        // getGroupName.
        this.headerTextView = bindView(R.id.header_text_view);
    }

    /**
     * Property metadata passed to the delegate's getValue. Index 0 is the only entry, and
     * getGroupName uses it.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{
            (KProperty)Reflection.property1(
                    new PropertyReference1Impl(GroupBindingHolder.class, "groupTitle", "getGroupTitle()Landroid/widget/TextView;", 0))};

    public final TextView getGroupName() {
        return (TextView) headerTextView.getValue(this, delegatedProperties[0]);
    }
}
