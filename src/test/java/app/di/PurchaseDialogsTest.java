/*
 * PurchaseDialogs is driven against Purchases configured on the App instance, with a plain
 * activity hosting the dialogs. premium() returns the first Boolean a status check reports.
 * shownMessage() runs the main looper's pending work before reading the message text of the latest
 * dialog. The first test walks a free user through a refused purchase and an empty restore. The
 * second shows that configuring Purchases again does not make the user premium, while the test
 * grant does.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allelin.valdaro.utils.App;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PurchaseDialogsTest {
    private final PurchaseDialogs dialogs = new PurchaseDialogs();
    private Activity activity;

    @Before
    public void start() {
        App.instance = (App) RuntimeEnvironment.getApplication();
        Purchases.configure(App.instance, "REVENUECAT_API_KEY_PLACEHOLDER");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The Material theme is set on the activity before any dialog is built from it.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
    }

    private boolean premium() {
        List<Boolean> seen = new ArrayList<>();
        dialogs.checkPremiumStatus(seen::add);
        // The callback must have run by the time checkPremiumStatus returns; otherwise seen is
        // empty and get(0) throws IndexOutOfBoundsException.
        return seen.get(0);
    }

    private String shownMessage() {
        // Idling first lets a dialog shown through posted main-thread work become the latest
        // dialog before it is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anUnpaidUserIsNotPremiumTheStoreRefusesThePurchaseAndThereIsNothingToRestore() {
        assertFalse(premium());

        List<Package> offered = new ArrayList<>();
        ListenerConversionsKt.getOfferingsWith(Purchases.getSharedInstance(), IgnoredPurchaseErrorHandler.INSTANCE,
                new LifetimeOfferingHandler(offered::add));
        // Exactly one lifetime package must come back, because the purchase below uses
        // offered.get(0).
        assertEquals(1, offered.size());
        AlertDialog processing = dialogs.createProcessingDialog(activity);
        processing.show();
        ListenerConversionsKt.purchasePackageWith(Purchases.getSharedInstance(), activity, offered.get(0),
                new PurchaseFailureAlertHandler(dialogs, processing, activity),
                new PurchaseSuccessHandler(dialogs, processing, activity));
        // The failure handler dismisses the processing dialog as well as showing the alert read
        // next.
        assertFalse(processing.isShowing());
        assertEquals("Purchases are not allowed on this device.", shownMessage());
        assertFalse(premium());

        dialogs.restorePurchases(activity);
        assertEquals("There is no purchase to restore.", shownMessage());
    }

    @Test
    public void onlyTheTestsOwnGrantMakesTheUserPremium() {
        Purchases.configure(activity, "any key");
        assertFalse(premium());
        Purchases.grantEntitlementForTest("premium_upgrade");
        assertTrue(premium());
    }
}
