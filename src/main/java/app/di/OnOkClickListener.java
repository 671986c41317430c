/*
 * Dialog button listener that runs an optional ActionCallback when its button is clicked.
 */
package app.di;

import android.content.DialogInterface;

public final class OnOkClickListener implements DialogInterface.OnClickListener {
    public final ActionCallback callback;

    public OnOkClickListener(ActionCallback actionCallback) {
        super();
        this.callback = actionCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ActionCallback actionCallback = this.callback;
        // A null callback is tolerated, and the click then does nothing here.
        if (actionCallback != null) {
            actionCallback.onDone();
        }
    }
}
