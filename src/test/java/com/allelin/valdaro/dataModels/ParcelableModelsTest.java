/*
 * Sends a diary group with two sets through the same path the app uses between screens: a Parceler
 * wrapper inside a Bundle. The Bundle is written to a real Parcel and read back from its start, so
 * the copy is rebuilt from the serialised bytes rather than taken from the Bundle's in-memory map.
 * The checks cover the group's date, name and id, the set count and ordering, the exercise's
 * fields, and the fact that the two sets of the copy still share one exercise instance.
 */
package com.allelin.valdaro.dataModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** A diary group travels between screens through Parceler's Parcels and a Bundle, as the app passes its models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the models need no app start
public class ParcelableModelsTest {

    @Test
    public void groupWithSetsSurvivesTheParcelAndKeepsSharedExercisesShared() {
        ExerciseData squat = new ExerciseData("Squat", ExerciseData.MuscleCategory.QUADRICEPS, ExerciseData.WEIGHTED);
        // Id and favourite flag are set after construction, so the test also covers fields that
        // are not constructor arguments.
        squat.setId(7);
        squat.setFavorite(true);
        SetGroupWithSetsAndExercise group = new SetGroupWithSetsAndExercise();
        group.setGroup = new SetGroup(LocalDate.of(2026, 12, 10), 2, "Legs");
        group.setGroup.setGroupId(5);
        group.setList = new ArrayList<>();
        // The set at position 1 is added before the one at position 0, so the order of the list
        // does not already match the positions.
        for (int position = 1; position >= 0; position--) {
            SetWithExercise set = new SetWithExercise();
            set.setData = new SetData(5, 100 + position * 10, 7, position, 5);
            // Each set gets its own list, but both lists hold the same squat object.
            set.exercise = new ArrayList<>(Arrays.asList(squat));
            group.setList.add(set);
        }

        Bundle bundle = new Bundle();
        // Parcels.wrap turns the plain model into a Parcelable that the Bundle can hold.
        bundle.putParcelable("group", Parcels.wrap(group));
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle into a Parcel and rewinding to 0 forces real serialisation; reading
        // the Bundle directly would return the very same object.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The test's class loader is passed so that the wrapper class can be found while reading.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        SetGroupWithSetsAndExercise copy = Parcels.unwrap(read.getParcelable("group"));

        assertEquals(LocalDate.of(2026, 12, 10), copy.setGroup.getDate());
        assertEquals("Legs", copy.setGroup.getGroupName());
        assertEquals(5, copy.setGroup.getGroupId());
        assertEquals(2, copy.setList.size());
        // Position 0 comes first in getSortedSetList, even though it was added second.
        assertEquals(0, copy.getSortedSetList().get(0).setData.getPosition());
        assertEquals(110.0, copy.setList.get(1).setData.getWeight(), 0.0);
        ExerciseData exercise = copy.setList.get(0).exercise.get(0);
        assertEquals("Squat", exercise.getName());
        assertEquals(ExerciseData.MuscleCategory.QUADRICEPS, exercise.getMuscleCategory());
        assertTrue(exercise.isFavorite());
        // The two sets of the copy hold one shared exercise instance, not two equal copies.
        assertSame(exercise, copy.setList.get(1).exercise.get(0));
    }
}
