// Stand-in: LicensesDialog's show listener under its obfuscated name; it colours the title divider when a colour is
// given, and the settings screen gives none.
package xc;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class d_2 implements DialogInterface.OnShowListener {
    public final f_2 licensesDialog;
    public final AlertDialog dialog;

    public d_2(f_2 licensesDialog, AlertDialog dialog) {
        this.licensesDialog = licensesDialog;
        this.dialog = dialog;
    }

    /**
     * Empty; LicensesDialog colours the divider here.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
    }
}
