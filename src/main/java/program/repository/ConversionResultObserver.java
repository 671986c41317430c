/*
 * Reacts to a conversion result from the view model. It first dismisses the fragment's progress
 * dialog if one is shown, then picks a message by the result's enum ordinal and shows it in a long
 * Snackbar on the fragment's root view. The observer keeps no state of its own and reads the
 * dialog and rootView straight from the fragment.
 */
package program.repository;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;
import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/** Dismisses the progress dialog and gives user feedback to conversions. */
public final class ConversionResultObserver<T> implements Observer {

    public final ManageProgramsFragment fragment;

    public ConversionResultObserver(ManageProgramsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        ManageProgramsViewModel.ConversionResult result = (ManageProgramsViewModel.ConversionResult) value;
        // Dismissed before the message is built, so the progress dialog closes even if the
        // rootView check below throws.
        AlertDialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        ManageProgramsFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Ordinal 0 picks the no-regular-days message for convert-to-flex, ordinal 1 the
        // no-flex-days message for convert-to-regular, and any other ordinal the success message.
        int ordinal = result.ordinal();
        String msg = fragment.getString(ordinal != 0
                ? ordinal != 1 ? R.string.converting_successful_message
                : R.string.convert_to_regular_no_flex_days_found_message
                : R.string.convert_to_flex_no_regular_days_found_message);
        Intrinsics.checkNotNullExpressionValue(msg, "when (result) {\n        …essful_message)\n        }");
        View rootView = fragment.rootView;
        // A fragment whose rootView has not been set yet throws instead of showing the Snackbar.
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        Snackbar.make(rootView, msg, Snackbar.LENGTH_LONG).show();
    }
}
