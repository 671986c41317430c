/*
 * Shows a rounded Material alert dialog with a weight field and an amount field; on Save it parses
 * both and posts an AddPlateEvent on the default EventBus before dismissing. onCreateDialog
 * inflates the layout and stores the two fields, then builds the dialog whose Save listener reads
 * those fields later, so the fields must be assigned before any click can happen. Cancel only
 * dismisses.
 */
package quarerex;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.allelin.valdaro.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import transfer.model.AddPlateEvent;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class AddPlateDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateDialog from the inflated layout and read by the Save listener; if it
     * were null there, the listener would throw an uninitialized-property exception instead of
     * posting.
     */
    public TextInputEditText weightEditText;
    public TextInputEditText amountEditText;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
        int resId = R.layout.fragment_add_plate_dialog;
        // Inflated with no parent because the dialog takes ownership of the view through setView
        // below.
        View rootView = inflater.inflate(resId, null);
        View view = rootView.findViewById(R.id.add_plate_weight_edit_text);
        Intrinsics.checkNotNullExpressionValue(view, "rootView.findViewById(R.\u2026d_plate_weight_edit_text)");
        weightEditText = ((TextInputEditText) view);
        View amountView = rootView.findViewById(R.id.add_plate_amount_edit_text);
        Intrinsics.checkNotNullExpressionValue(amountView, "rootView.findViewById(R.\u2026d_plate_amount_edit_text)");
        amountEditText = (TextInputEditText) amountView;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Rounded);

        int stringID = R.string.add_plate_dialog_title;
        String title = getString(stringID);
        builder.setTitle(title);
        stringID = R.string.save;
        title = getString(stringID);
        // Save handler: weight is parsed as a double and amount as an int, each empty field
        // becoming zero, and the event is posted only when both parse. For example "2.5" and "4"
        // post AddPlateEvent(2.5, 4), and two empty fields post (0.0, 0).
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                int amount;
                AppCompatEditText weightInput = weightEditText;
                double weight;
                if (weightInput != null) {
                    CharSequence text = weightInput.getText();
                    // An empty field counts as zero
                    if (Intrinsics.areEqual(String.valueOf(text), "")) {
                        weight = 0.0D;
                    } else {
                        weightInput = weightEditText;
                        if (weightInput != null) {
                            text = weightInput.getText();
                            // Text such as "abc" or "2,5" throws here; the catch returns at once,
                            // so no event is posted and this code does not call dismiss.
                            try {
                                weight = Double.parseDouble(String.valueOf(text));
                            } catch (NumberFormatException e) {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("weightText");
                            throw null;
                        }
                    }

                    AppCompatEditText amountInput = amountEditText;
                    if (amountInput != null) {
                        text = amountInput.getText();
                        // Same empty-to-zero rule as the weight; a value such as "3.0" is not a
                        // valid int, so the catch below ends the handler.
                        if (Intrinsics.areEqual(String.valueOf(text), "")) {
                            amount = 0;
                        } else {
                            amountInput = amountEditText;
                            if (amountInput != null) {
                                text = amountInput.getText();
                                try {
                                    amount = Integer.parseInt(String.valueOf(text));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("amountText");
                                throw null;
                            }
                        }

                        // Posting comes before dismiss, so subscribers receive the weight and
                        // amount even though the dialog closes right after.
                        EventBus.getDefault().post(new AddPlateEvent(weight, amount));
                        dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("amountText");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("weightText");
                    throw null;
                }
            }
        };
        builder.setPositiveButton(title, listener);
        stringID = R.string.cancel;
        title = getString(stringID);
        listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                dismiss();
            }
        };
        builder.setNegativeButton(title, listener);
        // The view is attached after both buttons, and create() returns the dialog without showing
        // it; the DialogFragment shows what onCreateDialog returns.
        builder.setView(rootView);
        Dialog dialog = builder.create();
        return dialog;
    }

    /**
     * Only defers to the superclass; nothing here clears the two field references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
