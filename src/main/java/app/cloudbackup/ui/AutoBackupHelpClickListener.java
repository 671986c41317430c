/*
 * Shows the auto-backup help text in a popup under the help button when that button is clicked.
 * The popup is built by the fragment's help popup factory.
 */
package app.cloudbackup.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.allelin.valdaro.R;

import app.di.HelpPopupFactory;
import kotlin.jvm.internal.Intrinsics;

public final class AutoBackupHelpClickListener implements View.OnClickListener {
    public final CloudBackupFragment fragment;

    @Override
    public final void onClick(View view) {
        // Both the popup factory and the anchor button are fragment fields. If either is still
        // unassigned, the Kotlin runtime throws an uninitialized-property exception instead of
        // showing anything.
        HelpPopupFactory helpPopupFactory = fragment.helpPopupGenerator;
        if (helpPopupFactory != null) {
            CloudBackupFragment fragment = this.fragment;
            String string = fragment.getString(R.string.cloud_backup_auto_switch_help);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cloud_backup_auto_switch_help)");
            PopupWindow createHelpPopup = helpPopupFactory.createHelpPopup(string);
            ImageButton imageButton = fragment.autoBackupHelpButton;
            if (imageButton != null) {
                // Gravity 48 is Gravity.TOP. The popup drops down from the anchor button with zero
                // x and y offsets.
                createHelpPopup.showAsDropDown(imageButton, 0, 0, 48);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("autoBackupHelpButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("helpPopupGenerator");
            throw null;
        }
    }

    public AutoBackupHelpClickListener(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }
}
