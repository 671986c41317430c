/*
 * View holder for one set row, binding five views by id through lazy read-only delegates from
 * BaseViewHolder. A static array of Kotlin property references names the matching properties,
 * listed in the same order as the delegate fields: set text, optional text, checkbox, exercise
 * name and AMRAP text. The array is filled once, when the class loads. The delegate fields are
 * created in each instance's constructor.
 */
package app.privenia;

import com.allelin.valdaro.R;

import app.di.BaseViewHolder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class WorkoutSetViewHolder extends BaseViewHolder {
    // property references for the view-binding delegates below
    public static final KProperty<?>[] delegatedProperties;
    static {
        // The array has five slots, one for each delegate field below.
        KProperty<?>[] kPropertyArr = new KProperty[5];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(WorkoutSetViewHolder.class, "setText", "getSetText()Landroid/widget/TextView;", 0);
        kPropertyArr[0] = propertyReference1Impl;
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(WorkoutSetViewHolder.class, "optionalText", "getOptionalText()Landroid/widget/TextView;", 0);
        kPropertyArr[1] = propertyReference1Impl2;
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(WorkoutSetViewHolder.class, "checkBox", "getCheckBox()Landroid/widget/CheckBox;", 0);
        kPropertyArr[2] = propertyReference1Impl3;
        PropertyReference1Impl propertyReference1Impl4 = new PropertyReference1Impl(WorkoutSetViewHolder.class, "exerciseNameText", "getExerciseNameText()Landroid/widget/TextView;", 0);
        kPropertyArr[3] = propertyReference1Impl4;
        PropertyReference1Impl propertyReference1Impl5 = new PropertyReference1Impl(WorkoutSetViewHolder.class, "amrapText", "getAmrapText()Landroid/widget/TextView;", 0);
        kPropertyArr[4] = propertyReference1Impl5;
        delegatedProperties = kPropertyArr;
    }

    /**
     * Each bindView call names only a view id; the view is found through the delegate when the
     * property is read.
     */
    public final ReadOnlyProperty setTextDelegate = bindView(R.id.set_item_text);
    public final ReadOnlyProperty optionalTextDelegate = bindView(R.id.diary_optional_set_text);
    public final ReadOnlyProperty checkBoxDelegate = bindView(R.id.set_completed_checkbox);
    public final ReadOnlyProperty exerciseNameDelegate = bindView(R.id.diary_exercise_name_text);
    public final ReadOnlyProperty amrapTextDelegate = bindView(R.id.diary_amrap_set_text);
}
