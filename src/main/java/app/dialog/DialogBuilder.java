package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.maxkeppeler.sheets.core.Sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Message sheet built by a configuring lambda: title, message, positive button and its action. */
public final class DialogBuilder extends Sheet {
    public Fragment fragment;
    public String message;
    public String positiveButtonText;
    public Function0<Unit> positiveButtonAction;

    /** The fragment that shows this sheet (its strings are read before the sheet is attached). */
    public final Fragment getFragment() {
        return fragment;
    }

    public final void setTitle(int titleRes) {
        title(titleRes);
    }

    /**
     * Called when the sheet builds its content, so the fields must be set before the sheet is
     * shown.
     */
    @Override
    public View onCreateLayoutView() {
        TextView text = new TextView(requireContext());
        // A null message shows an empty text view.
        text.setText(message);
        // The text and the action are applied only when set; otherwise the sheet keeps its own
        // positive button defaults.
        if (positiveButtonText != null) {
            setPositiveText(positiveButtonText);
        }
        if (positiveButtonAction != null) {
            setPositiveListener(positiveButtonAction);
        }
        return text;
    }
}
