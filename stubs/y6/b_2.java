// Adapter: Material's com.google.android.material.dialog.MaterialAlertDialogBuilder under its obfuscated name and
// R8 member names (a = create, i = show, o = setTitle(int), p = setView, m/n = setPositiveButton(int/text),
// j/k = setNegativeButton(int/text), l = setNeutralButton(text)); it is the real builder with these names added.
package y6;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public AlertDialog a() {
        return create();
    }

    public AlertDialog i() {
        return show();
    }

    public b_2 o(int titleId) {
        setTitle(titleId);
        return this;
    }

    public b_2 p(View view) {
        setView(view);
        return this;
    }

    public b_2 m(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public b_2 n(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public b_2 j(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public b_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public b_2 l(CharSequence text, DialogInterface.OnClickListener listener) {
        setNeutralButton(text, listener);
        return this;
    }
}
