// Adapter: the obfuscated name of androidx.appcompat.app.AlertDialog. Its dialogs come from the library, so the
// code's d_2 variables are typed as AlertDialog; only its Builder (a_2), which the code makes itself, is adapted:
// g = setTitle, h = setView, e = setPositiveButton(text), a = create.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class d_2 {
    private d_2() {
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public a_2 g(CharSequence title) {
            setTitle(title);
            return this;
        }

        public a_2 h(View view) {
            setView(view);
            return this;
        }

        public a_2 e(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public AlertDialog a() {
            return create();
        }
    }
}
