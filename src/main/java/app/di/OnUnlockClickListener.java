/*
 * Dialog button listener that opens a new PurchaseFragment as a dialog on the fragment manager it
 * was built with.
 */
package app.di;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import quarerex.PurchaseFragment;

public final class OnUnlockClickListener implements DialogInterface.OnClickListener {

    public final FragmentManager fragmentManager;

    public OnUnlockClickListener(FragmentManager fragmentManager) {
        super();
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // A fresh fragment is created on each click and shown without a tag, so it can't later be
        // looked up by tag.
        new PurchaseFragment().show(this.fragmentManager, null);
    }
}
