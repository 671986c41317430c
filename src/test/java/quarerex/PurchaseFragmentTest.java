package quarerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The premium purchase sheet: it offers the lifetime package, and the store refuses the purchase here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PurchaseFragmentTest {
    private static PurchaseFragment open() {
        App.instance = (App) RuntimeEnvironment.getApplication();
        App.resources = App.instance.getResources();
        Purchases.configure(App.instance, "REVENUECAT_API_KEY_PLACEHOLDER");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        PurchaseFragment fragment = new PurchaseFragment();
        fragment.R(activity.getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void theLifetimePackageIsOfferedAndARefusedPurchaseIsExplained() {
        PurchaseFragment fragment = open();
        android.app.Activity activity = fragment.requireActivity();
        Button button = fragment.requireView().findViewById(R.id.unlock_premium_button);
        assertEquals(activity.getString(R.string.unlock_premium_button_text, "—"), button.getText().toString());

        button.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.purchase_not_allowed_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    // Job 55: the toolbar's close button dismisses the sheet
    @Test
    public void theCloseButtonClosesTheSheet() {
        PurchaseFragment fragment = open();
        Toolbar toolbar = fragment.requireView().findViewById(R.id.toolbar);
        View close = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) close = toolbar.getChildAt(i);
        }
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.isAdded());
    }
}
