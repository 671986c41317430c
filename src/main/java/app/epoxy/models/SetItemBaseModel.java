/*
 * Binds three kinds of row from one model class, chosen by the final modelType set in the
 * constructor: an exercise name row, a three-text row or a workout set row. The Object fields
 * group, set and exerciseName are read differently for each kind, so the caller must store values
 * of the type that kind casts to. A workout set row gets a disabled checkbox showing completion,
 * the exercise name, a reps and weight line formatted by exercise type, and optional and AMRAP
 * labels that are shown or removed.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;

import java.util.Arrays;
import java.util.Locale;

import app.privenia.WorkoutSetViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class SetItemBaseModel extends EpoxyModelWithHolder {
    /**
     * Meaning depends on modelType. For 0 only exerciseName is read. For 1, group and set are
     * Strings for the right text and date text. Otherwise group is the SetData, set is the
     * ExerciseData, and exerciseName is the unit label.
     */
    public Object group;
    public Object set;
    public String exerciseName;
    // 0: exercise text row, 1: text row, otherwise: workout set row
    public final int modelType;

    public SetItemBaseModel(int modelType) {
        this.modelType = modelType;
    }

    @Override
    public void bind(EpoxyHolder holder) {
        // Each branch casts the holder to the type its row uses; a mismatch throws
        // ClassCastException.
        switch (modelType) {
            case 0:
                ((SetExerciseTextHolder) holder).exerciseText.setText(exerciseName);
                return;
            case 1:
                bindTextRow((RepRecordsHolder) holder);
                return;
            default:
                bindWorkoutSet((WorkoutSetViewHolder) holder);
                return;
        }
    }

    public void bindWorkoutSet(WorkoutSetViewHolder holder) {
        // Throws if holder is null.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReadOnlyProperty checkBoxDelegate = holder.checkBoxDelegate;
        // Delegated property indices used below: 0 is the set text, 1 the optional label, 2 the
        // checkbox, 3 the exercise name and 4 the AMRAP label.
        KProperty<?>[] properties = WorkoutSetViewHolder.delegatedProperties;
        CheckBox box = (CheckBox) checkBoxDelegate.getValue(holder, properties[2]);
        SetData setData = (SetData) this.group;
        if (setData == null) {
            // A null group raises Kotlin's UninitializedPropertyAccessException with the name set,
            // so the rest of the bind is skipped.
            Intrinsics.throwUninitializedPropertyAccessException("set");
            throw null;
        }
        // The box is checked from the stored state, then disabled so it cannot be toggled in this
        // row.
        box.setChecked(setData.isCompleted());
        ((CheckBox) holder.checkBoxDelegate.getValue(holder, properties[2])).setEnabled(false);
        TextView nameView = (TextView) holder.exerciseNameDelegate.getValue(holder, properties[3]);
        ExerciseData exercise = (ExerciseData) this.set;
        if (exercise == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercise");
            throw null;
        }
        nameView.setText(exercise.getName());
        TextView setView = (TextView) holder.setTextDelegate.getValue(holder, properties[0]);
        ExerciseData typedExercise = (ExerciseData) this.set;
        if (typedExercise == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercise");
            throw null;
        }
        // The type picks the format: 2 shows reps only, 3 and 4 show weight and unit, and any
        // other value shows reps, weight and unit.
        int type = typedExercise.getType();
        String text;
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    // Locale.ROOT keeps a dot as the decimal mark on every device; for example,
                    // reps 5, weight 100.0 and unit kg give 5 x 100.00 kg.
                    Locale locale = Locale.ROOT;
                    Object[] args = new Object[3];
                    SetData repsSet = (SetData) this.group;
                    if (repsSet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("set");
                        throw null;
                    }
                    args[0] = repsSet.getReps();
                    SetData weightSet = (SetData) this.group;
                    if (weightSet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("set");
                        throw null;
                    }
                    args[1] = weightSet.getWeight();
                    String unit = this.exerciseName;
                    if (unit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("unit");
                        throw null;
                    }
                    args[2] = unit;
                    // %d needs an integral reps value and %.2f a floating weight, or String.format
                    // throws IllegalFormatConversionException.
                    text = String.format(locale, "%d x %.2f %s", Arrays.copyOf(args, 3));
                } else {
                    Locale locale = Locale.ROOT;
                    Object[] args = new Object[2];
                    SetData weightSet = (SetData) this.group;
                    if (weightSet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("set");
                        throw null;
                    }
                    args[0] = weightSet.getWeight();
                    String unit = this.exerciseName;
                    if (unit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("unit");
                        throw null;
                    }
                    args[1] = unit;
                    // Type 4 shows weight only; for example, 62.5 and lb give 62.50 lb.
                    text = String.format(locale, "%.2f %s", Arrays.copyOf(args, 2));
                }
            } else {
                Locale locale = Locale.ROOT;
                Object[] args = new Object[2];
                SetData weightSet = (SetData) this.group;
                if (weightSet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("set");
                    throw null;
                }
                args[0] = weightSet.getWeight();
                String unit = this.exerciseName;
                if (unit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("unit");
                    throw null;
                }
                args[1] = unit;
                // Type 3 uses the same weight-and-unit text as type 4.
                text = String.format(locale, "%.2f %s", Arrays.copyOf(args, 2));
            }
        } else {
            Locale locale = Locale.ROOT;
            Object[] args = new Object[1];
            SetData repsSet = (SetData) this.group;
            if (repsSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("set");
                throw null;
            }
            args[0] = repsSet.getReps();
            // Type 2 shows reps only; for example, 8 gives 8 x.
            text = String.format(locale, "%d x", Arrays.copyOf(args, 1));
        }
        Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(locale, format, *args)");
        setView.setText(text);
        SetData optionalSet = (SetData) this.group;
        if (optionalSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("set");
            throw null;
        }
        // Both branches set visibility, so a recycled view never keeps the label state of a
        // previous set; GONE also frees the label's space.
        if (optionalSet.isOptional()) {
            ((TextView) holder.optionalTextDelegate.getValue(holder, properties[1])).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.optionalTextDelegate.getValue(holder, properties[1])).setVisibility(View.GONE);
        }
        SetData amrapSet = (SetData) this.group;
        if (amrapSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("set");
            throw null;
        }
        // The AMRAP label follows the same show-or-remove rule, driven by isAmrap.
        if (amrapSet.isAmrap()) {
            ((TextView) holder.amrapTextDelegate.getValue(holder, properties[4])).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.amrapTextDelegate.getValue(holder, properties[4])).setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(Object holder) {
        // Uses the same dispatch as the EpoxyHolder overload, so both entry points bind
        // identically.
        switch (modelType) {
            case 0:
                ((SetExerciseTextHolder) holder).exerciseText.setText(exerciseName);
                return;
            case 1:
                bindTextRow((RepRecordsHolder) holder);
                return;
            default:
                bindWorkoutSet((WorkoutSetViewHolder) holder);
                return;
        }
    }

    public void bindTextRow(RepRecordsHolder holder) {
        // group and set must be Strings here; any other non-null type throws ClassCastException.
        holder.leftText.setText(exerciseName);
        holder.rightText.setText((String) group);
        holder.dateText.setText((String) set);
    }
}
