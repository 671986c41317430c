/*
 * Gives the empty-state list item access to its text view through a delegate returned by bindView
 * for a fixed view id; getEmptyText reads that delegate with the single property reference stored
 * in the static array.
 */
package app.exercise.groupselection;

import android.widget.TextView;

import com.allelin.valdaro.R;

import app.di.BaseViewHolder;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ExerciseGroupSelectionEmptyHolder extends BaseViewHolder {
    /**
     * Index 0 of this array must stay paired with emptyText$delegate, because the getter passes
     * that entry on every read.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(ExerciseGroupSelectionEmptyHolder.class, "emptyText", "getEmptyText()Landroid/widget/TextView;", 0)};
    public final ReadOnlyProperty emptyText$delegate = bindView(R.id.exercise_group_selection_empty_text);

    public final TextView getEmptyText() {
        return (TextView) emptyText$delegate.getValue(this, $$delegatedProperties[0]);
    }
}
