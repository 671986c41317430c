/*
 * Tests the exercise picker's search and the saving of a new exercise against a database opened
 * fresh for each test. `open` builds the picker view model over a repository on that database's
 * exercise DAO and the default shared preferences. `find` is the route every check takes: it wraps
 * the text in `%` wildcards and turns what `getExercises` returns into a list through
 * `StrengthDatabaseTest.value`. The first test covers name and muscle filtering and favourite
 * ordering. The second saves a custom exercise through `AddExerciseCoroutine` and then finds it.
 */
package com.allelin.valdaro.ui.exercisePicker

import android.preference.PreferenceManager
import app.exercise.AddExerciseCoroutine
import app.stats.ExerciseRepository
import com.allelin.valdaro.database.StrengthDatabase
import com.allelin.valdaro.database.StrengthDatabaseTest
import com.allelin.valdaro.dataModels.ExerciseData
import com.allelin.valdaro.ui.exercisePicker.exerciseAdder.AddExerciseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Finding and creating an exercise, as the picker and CreateExerciseDialog call them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExercisePickerJobsTest {
    private lateinit var db: StrengthDatabase
    private lateinit var picker: ExercisePickerViewModel

    @Before
    fun open() {
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication())
        picker = ExercisePickerViewModel(ExerciseRepository(db.exerciseDao()),
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
    }

    @After
    fun close() = db.close()

    /**
     * "deadlift" becomes "%deadlift%", which matches any name containing the text. Passing no
     * categories gives an empty list, and the first assertion shows that an empty list keeps every
     * muscle.
     */
    private fun find(text: String, vararg categories: ExerciseData.MuscleCategory): List<ExerciseData> =
        StrengthDatabaseTest.value(picker.getExercises(ExercisePickerViewModel.FilterData("%$text%", categories.toList())))

    @Test
    fun searchFiltersByNameAndMuscleAndPutsFavouritesFirst() {
        assertEquals(setOf("Deadlift", "Romanian Deadlift"), find("deadlift").map { it.name }.toSet())
        // Adding HAMSTRINGS narrows the two name matches to one, so the muscle filter applies on
        // top of the name pattern.
        assertEquals(listOf("Romanian Deadlift"), find("deadlift", ExerciseData.MuscleCategory.HAMSTRINGS).map { it.name })

        val romanian = find("romanian")[0]
        picker.changeExerciseFavoriteStatus(romanian)
        // Polls the stored row up to 200 times, sleeping 10 ms (about 2 s in all) only while it is
        // not yet a favourite. If it never becomes one, the next assertion fails.
        repeat(200) { if (!db.exerciseDao().getExerciseById(romanian.id).isFavorite) Thread.sleep(10) }
        assertEquals("Romanian Deadlift", find("deadlift")[0].name)
    }

    @Test
    fun aCreatedExerciseIsCustomAndImmediatelyPickable() {
        // The adder gets a repository on the same DAO, so whatever it saves is visible to `find`.
        val adder = AddExerciseViewModel(ExerciseRepository(db.exerciseDao()), null)
        val created = ExerciseData("Zercher Squat", ExerciseData.MuscleCategory.QUADRICEPS, ExerciseData.WEIGHTED)
        created.isCustom = true
        // `runBlocking` returns only after the coroutine's `run` finishes, so the search below
        // sees the saved row.
        runBlocking { AddExerciseCoroutine(adder, created).run() }
        val found = find("zercher")
        assertEquals(1, found.size)
        // The custom flag set before saving must survive the round trip through the database.
        assertTrue(found[0].isCustom)
        assertEquals(ExerciseData.MuscleCategory.QUADRICEPS, found[0].muscleCategory)
    }
}
