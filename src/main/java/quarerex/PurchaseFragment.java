/*
 * Shows a full-screen screen that offers a premium unlock. When the view is created, the button
 * shows a loading label and an offerings request is started on the shared Purchases instance. The
 * package that arrives through the PackageCallback relabels the button and wires it to a
 * PurchaseClickListener, which runs the actual purchase. Offering errors go to
 * IgnoredPurchaseErrorHandler. If no package arrives, the button keeps its loading label and gets
 * no click listener. The toolbar's navigation button handles closing.
 */
package quarerex;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.di.IgnoredPurchaseErrorHandler;
import app.di.LifetimeOfferingHandler;
import app.di.PackageCallback;

import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;
import com.allelin.valdaro.R;

import d1.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFragment extends c_2 {
    public static final int DEFAULT_VALUE = 0;
    public Button purchaseButton;
    public Toolbar toolbar;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Both values of -1 are MATCH_PARENT, so the dialog window fills the screen. This is
            // set on every start, and the whole block is skipped when the fragment has no dialog.
            window.setLayout(-1, -1);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setWindowAnimations(R.style.AppTheme_Slide);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        P(0, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_purchase_premium, container, false);
        View findViewById = rootView.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = rootView.findViewById(R.id.unlock_premium_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById(R.id.unlock_premium_button)");
        Button button = (Button) findViewById2;
        this.purchaseButton = button;
        // The loading label stays until a non-null package reaches the callback below.
        button.setText(getString(R.string.purchase_button_loading));
        Button button2 = this.purchaseButton;
        if (button2 != null) {
            button2.setEnabled(true);
            // Runs asynchronously after the offerings request. A null package leaves the button as
            // it is. Each step reads the purchaseButton field again and throws if the field is
            // unset.
            PackageCallback listener = new PackageCallback() {
                @Override
                public void onPackage(com.revenuecat.purchases.Package currentPackage) {
                    if (currentPackage != null) {
                        SkuDetails product = currentPackage.getProduct();
                        Button button3 = PurchaseFragment.this.purchaseButton;
                        if (button3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("purchaseButton");
                            throw null;
                        }
                        button3.setEnabled(true);
                        Button button4 = PurchaseFragment.this.purchaseButton;
                        if (button4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("purchaseButton");
                            throw null;
                        }
                        // The label is built from the unlock string resource, with the product
                        // value passed as its format argument.
                        button4.setText(PurchaseFragment.this.getString(R.string.unlock_premium_button_text, product.a()));
                        Button button5 = PurchaseFragment.this.purchaseButton;
                        if (button5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("purchaseButton");
                            throw null;
                        }
                        // From this point a tap buys this specific package. A later callback with
                        // a different package would replace both the label and the listener.
                        button5.setOnClickListener(new PurchaseClickListener(currentPackage, PurchaseFragment.this));
                    }
                }
            };
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The listener is reached only through the LifetimeOfferingHandler passed here. It is
            // not called synchronously, so the view is returned before the button is updated.
            ListenerConversionsKt.getOfferingsWith(Purchases.Companion.getSharedInstance(), IgnoredPurchaseErrorHandler.INSTANCE, new LifetimeOfferingHandler(listener));
            return rootView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseButton");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Toolbar toolbar = this.toolbar;
        // The toolbar field is assigned in onCreateView, which runs before this method. It is null
        // here only if the view was never inflated.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PurchaseFragment.this.L(false, false);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }
}
