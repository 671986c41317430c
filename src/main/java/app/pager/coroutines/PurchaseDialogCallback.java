/*
 * Handles the result of the premium-status check. A free user gets an unlock dialog, built by
 * weekPickerCallbacks from the fragment's context, child fragment manager, an UnlockDialogListener
 * and two advice strings. A premium user goes straight on to the fragment's rest-time dialog.
 */
package app.pager.coroutines;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import app.di.BooleanResultListener;
import app.di.PremiumDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDialogCallback implements BooleanResultListener {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public void onResult(boolean isUserPremium) {
        if (!isUserPremium) {
            QuareRexPagerFragmentKotlin quareRexPagerFragmentKotlin = this.fragment;
            PremiumDialogBuilder purchaseManager = quareRexPagerFragmentKotlin.weekPickerCallbacks;
            // weekPickerCallbacks is late-initialized. If it is unset, this throws before any
            // dialog work starts.
            if (purchaseManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseManager");
                throw null;
            }
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            Context context = quareRexPagerFragmentKotlin.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            FragmentManager childFragmentManager = quareRexPagerFragmentKotlin.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager,
                    "childFragmentManager");

            // The listener holds the fragment so it can react when the unlock dialog is answered.
            UnlockDialogListener listener = new UnlockDialogListener(quareRexPagerFragmentKotlin);
            String string = quareRexPagerFragmentKotlin.getString(R.string.free_user_advice_title);
            Intrinsics.checkNotNullExpressionValue(string,
                    "getString(R.string.free_user_advice_title)");
            String string2 = quareRexPagerFragmentKotlin.getString(R.string.free_user_advice_text);
            Intrinsics.checkNotNullExpressionValue(string2,
                    "getString(R.string.free_user_advice_text)");

            // showUnlockDialog only builds the dialog. The trailing show() is what displays it.
            purchaseManager.showUnlockDialog(
                    context,
                    childFragmentManager,
                    listener,
                    string,
                    string2
            ).show();
        } else {
            QuareRexPagerFragmentKotlin quareRexPagerFragmentKotlin2 = this.fragment;
            // Premium users skip the unlock step entirely.
            QuareRexPagerFragmentKotlin.showRestTimeDialog(quareRexPagerFragmentKotlin2);
        }
    }

    public PurchaseDialogCallback(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
