// Adapter: androidx.fragment.app.DialogFragment under its obfuscated name and R8 member names, for the dialogs
// that extend it: N = onCreateDialog (bridged both ways), P = setStyle, R = show(manager, tag),
// L(allowStateLoss, fromOnDismiss) = the dismissal that dismiss()/dismissAllowingStateLoss() perform.
package d1;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class c_2 extends DialogFragment {
    public Dialog N(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return N(savedInstanceState);
    }

    public void P(int style, int theme) {
        setStyle(style, theme);
    }

    public void R(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void L(boolean allowStateLoss, boolean fromOnDismiss) {
        // fromOnDismiss is ignored; DialogFragment then skips closing the dialog.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
