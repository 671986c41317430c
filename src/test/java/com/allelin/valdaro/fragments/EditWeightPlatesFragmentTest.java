/*
 * Drives the plate-editing fragment over a PlateStore reset to its defaults: taps on a plate row's
 * buttons and events posted on the default EventBus must both end up in the store. showEditor
 * resets the store, starts a themed activity and adds the fragment at once; plateRow maps a plate
 * index to its view, skipping the bar row. Each assertion reads the store again after the action,
 * so it checks what was saved rather than what is displayed.
 */
package com.allelin.valdaro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.allelin.valdaro.R;

import java.util.SortedMap;

import app.di.PlateStore;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import transfer.model.AddPlateEvent;
import transfer.model.DialogResultEvent;

/** The plates editor on the app's PlateStore, with the add-plate and bar-weight dialogs' events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditWeightPlatesFragmentTest {
    private PlateStore store;
    private EditWeightPlatesFragment fragment;

    @Before
    public void showEditor() {
        store = new PlateStore(RuntimeEnvironment.getApplication());
        // Reset so the store starts from the default plates whatever an earlier test saved.
        store.resetDefaults();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        fragment = new EditWeightPlatesFragment();
        // commitNow attaches the fragment straight away, so its view exists when a test starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private View plateRow(int index) {
        // row 0 is the bar, then one row per plate in ascending weight
        return ((LinearLayout) fragment.requireView().findViewById(R.id.edit_plates_container)).getChildAt(index + 1);
    }

    @Test
    public void plusMinusAndDelete_areSavedPerPair() {
        SortedMap<Double, Integer> before = store.getPlates();
        // The lightest plate is row 0, since rows follow ascending weight.
        double lightest = before.firstKey();
        int count = before.get(lightest);

        plateRow(0).findViewById(R.id.add_plate_button).performClick();
        // One plus tap adds a pair, count + 2; the two minus taps below then leave count - 2.
        assertEquals(count + 2, (int) store.getPlates().get(lightest));

        plateRow(0).findViewById(R.id.remove_plate_button).performClick();
        plateRow(0).findViewById(R.id.remove_plate_button).performClick();
        assertEquals(count - 2, (int) store.getPlates().get(lightest));

        plateRow(0).findViewById(R.id.delete_plate_button).performClick();
        assertFalse(store.getPlates().containsKey(lightest));
    }

    @Test
    public void addedPlatesAndBarWeight_arriveThroughEventBus() {
        // The store is read right after posting, so the fragment has to be subscribed already; the
        // odd count 5 is kept as 4, and the 0.0 weight is not stored at all.
        EventBus.getDefault().post(new AddPlateEvent(33.0, 5));
        EventBus.getDefault().post(new AddPlateEvent(0.0, 4));
        assertEquals(4, (int) store.getPlates().get(33.0));
        assertFalse(store.getPlates().containsKey(0.0));

        // The bar dialog's text 17.5 becomes the bar weight and is saved under the KgBar
        // preference.
        EventBus.getDefault().post(new DialogResultEvent("17.5", false, 8, false));
        assertEquals(17.5, store.getBarWeight(), 0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("KgBar"));
    }
}
