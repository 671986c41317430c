// Stand-in: LicensesDialog's dismiss listener under its obfuscated name: hands the dismissal on to the dialog's own listener.
package xc;

import android.content.DialogInterface;

public final class c_2 implements DialogInterface.OnDismissListener {
    public final f_2 licensesDialog;

    public c_2(f_2 licensesDialog) {
        this.licensesDialog = licensesDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (licensesDialog.onDismissListener != null) {
            licensesDialog.onDismissListener.onDismiss(dialog);
        }
    }
}
