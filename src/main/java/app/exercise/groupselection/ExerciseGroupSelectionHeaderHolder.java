/*
 * Exposes three views of a group header row, the title text, the number text and a card, as
 * delegates from bindView, each tied to a view id. GroupHeaderModelBase reads each one by passing
 * the holder and the matching entry of the static property array.
 */
package app.exercise.groupselection;

import com.allelin.valdaro.R;

import app.di.BaseViewHolder;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ExerciseGroupSelectionHeaderHolder extends BaseViewHolder {
    /**
     * Order matters: index 0 is the title, 1 the number and 2 the card, and the base model reads
     * them at those positions.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(ExerciseGroupSelectionHeaderHolder.class, "groupTitle", "getGroupTitle()Landroid/widget/TextView;", 0), new PropertyReference1Impl(ExerciseGroupSelectionHeaderHolder.class, "groupNumber", "getGroupNumber()Landroid/widget/TextView;", 0), new PropertyReference1Impl(ExerciseGroupSelectionHeaderHolder.class, "card", "getCard()Lcom/google/android/material/card/MaterialCardView;", 0)};
    public final ReadOnlyProperty groupTitle$delegate = bindView(R.id.header_text_view);
    public final ReadOnlyProperty groupNumber$delegate = bindView(R.id.exercise_group_selection_header_number);
    public final ReadOnlyProperty card$delegate = bindView(R.id.workout_viewer_group_card);
}
