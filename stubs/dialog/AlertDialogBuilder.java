// Adapter: Material's com.google.android.material.dialog.MaterialAlertDialogBuilder under the name the decompiled
// code uses for it (setSecondaryButton = setNeutralButton); it is the real builder with that name added.
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public AlertDialogBuilder setSecondaryButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setNeutralButton(text, listener);
        return this;
    }
}
