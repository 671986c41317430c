/*
 * Result listener that builds a pa.j_2 whose setup depends on the boolean result and passes it to
 * the DialogListener it was built with.
 */
package app.di;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

public final class ConsentDialogPresenter implements BooleanResultListener {
    public final DialogListener listener;

    @Override
    public void onResult(boolean consented) {
        pa.j_2 dialog;
        // Both branches set the same privacy policy URL, y array {1}, z true and G and H of 3000;
        // they differ only in the pa.d_2 constants given to the constructor, with pa.d_2.a added
        // when the result is false.
        if (consented) {
            dialog = new pa.j_2(pa.d_2.c, pa.d_2.b);
            dialog.c(App.resources.getString(R.string.privacy_policy_url));
            dialog.z = true;
            dialog.y = new int[]{1};
            dialog.G = 3000;
            dialog.H = 3000;
        } else {
            dialog = new pa.j_2(pa.d_2.a, pa.d_2.c, pa.d_2.b);
            dialog.y = new int[]{1};
            dialog.G = 3000;
            dialog.H = 3000;
            dialog.c(App.resources.getString(R.string.privacy_policy_url));
            dialog.z = true;
        }
        // E is set to false in either case before the dialog is handed on.
        dialog.E = false;
        listener.show(dialog);
    }

    public ConsentDialogPresenter(DialogListener listener) {
        this.listener = listener;
    }
}
