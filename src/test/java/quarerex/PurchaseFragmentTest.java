/*
 * Checks the premium purchase sheet opened from Settings under the real App, so App's start-up
 * runs and opens the shared StrengthDatabase.INSTANCE. open taps the premium preference and takes
 * the sheet as the first child fragment of Settings. stop closes and clears the database singleton
 * after each test, so the next test starts a new one.
 */
package quarerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.allelin.valdaro.R;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.ui.settings.SettingsFragment;
import com.allelin.valdaro.ui.settings.SettingsScreenTest;
import com.allelin.valdaro.utils.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The premium purchase sheet: it offers the lifetime package, and the store refuses the purchase here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PurchaseFragmentTest {
    /** Opens the sheet as an unpaid user does: the launcher's drawer, Settings, then the premium entry. */
    private static PurchaseFragment open() {
        SettingsFragment settings = SettingsScreenTest.open();
        // Each idle lets the pending fragment transactions and clicks finish before the next step
        // reads the fragment manager.
        ShadowLooper.idleMainLooper();
        settings.findPreference("premium").performClick();
        ShadowLooper.idleMainLooper();
        return (PurchaseFragment) settings.getChildFragmentManager().getFragments().get(0);
    }

    @After
    public void stop() {
        StrengthDatabase.INSTANCE.close();
        StrengthDatabase.INSTANCE = null;
    }

    @Test
    public void theLifetimePackageIsOfferedAndARefusedPurchaseIsExplained() {
        PurchaseFragment fragment = open();
        android.app.Activity activity = fragment.requireActivity();
        Button button = fragment.requireView().findViewById(R.id.unlock_premium_button);
        // The expected text is the button's format string filled with a dash where a price would
        // go.
        assertEquals(activity.getString(R.string.unlock_premium_button_text, "—"), button.getText().toString());

        button.performClick();
        ShadowLooper.idleMainLooper();
        // The refusal shows as the latest dialog, with its text in the platform's
        // android.R.id.message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.purchase_not_allowed_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    // The toolbar's close button dismisses the sheet
    @Test
    public void theCloseButtonClosesTheSheet() {
        PurchaseFragment fragment = open();
        Toolbar toolbar = fragment.requireView().findViewById(R.id.toolbar);
        View close = null;
        // The toolbar's close control is an ImageButton child, and the loop keeps the last one
        // found; if there is none, close stays null and the click throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) close = toolbar.getChildAt(i);
        }
        close.performClick();
        ShadowLooper.idleMainLooper();
        // Once the sheet is dismissed the fragment is removed, so isAdded turns false.
        assertFalse(fragment.isAdded());
    }
}
