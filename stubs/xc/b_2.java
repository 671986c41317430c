// Stand-in: LicensesDialog's close-button listener under its obfuscated name: q dismisses the dialog.
package xc;

import android.content.DialogInterface;

public final class b_2 implements DialogInterface.OnClickListener {
    public static final b_2 q = new b_2();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
