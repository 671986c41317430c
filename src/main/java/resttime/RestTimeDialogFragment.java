/*
 * A sheet with a numeric text field preset to the seconds field. Its save button parses the text
 * and calls the listener with the number.
 */
package resttime;

import android.text.InputType;
import android.view.View;

import com.allelin.valdaro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.maxkeppeler.sheets.core.Sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Sheet asking for a rest time in seconds; the listener gets the seconds when it is saved.
public final class RestTimeDialogFragment extends Sheet {
    public long seconds;
    public Function1 listener;
    public TextInputEditText secondsText;

    public final void setTitle(String title) {
        title(title);
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateLayoutView() {
        secondsText = new TextInputEditText(requireContext());
        secondsText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Seconds has to be assigned before the layout is built, otherwise the field shows its
        // default of 0.
        secondsText.setText(String.valueOf(seconds));
        setPositiveText(getString(R.string.save));
        setPositiveListener(() -> {
            String text = String.valueOf(secondsText.getText());
            // An empty field is sent as 0; otherwise the digits are parsed, so "90" sends 90L.
            listener.invoke(text.isEmpty() ? 0L : Long.parseLong(text));
            return Unit.INSTANCE;
        });
        return secondsText;
    }
}
