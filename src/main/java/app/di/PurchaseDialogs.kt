/*
 * Shows dialogs for the outcomes of the purchases SDK's shared instance. checkPremiumStatus
 * reports the "premium_upgrade" entitlement to a listener. restorePurchases shows a processing
 * dialog, then passes that dialog, this object and the activity to both result handlers.
 * errorMessageFor turns an error into the text that showRestoreErrorDialog displays, and all text
 * comes from NetworkUtils.getString.
 */
package app.di

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import util.NetworkUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getPurchaserInfoWith
import com.revenuecat.purchases.restorePurchasesWith
import com.allelin.valdaro.R

class PurchaseDialogs {
    fun showRestoreErrorDialog(activity: Activity, e: PurchasesError?) {
        val builder = MaterialAlertDialogBuilder(activity, 0)
        builder.setTitle(NetworkUtils.getString(R.string.restore_error_title))
        builder.setMessage(errorMessageFor(e))
        // With a null listener, pressing the button only closes the dialog, as AlertDialog buttons
        // do by default.
        builder.setPositiveButton(NetworkUtils.getString(R.string.ok), null as DialogInterface.OnClickListener?)
        builder.show()
    }

    /**
     * A null error means nothing was restored, and it is checked first so the later branches can
     * read e.code. Codes not listed here, such as a network error, fall to the unknown-error
     * message.
     */
    fun errorMessageFor(e: PurchasesError?) = when {
        e == null -> NetworkUtils.getString(R.string.nothing_to_restore)
        e.code == PurchasesErrorCode.ProductAlreadyPurchasedError -> {
            NetworkUtils.getString(R.string.product_already_owned_error)
        }
        e.code == PurchasesErrorCode.PurchaseNotAllowedError -> {
            NetworkUtils.getString(R.string.purchase_not_allowed_error)
        }
        e.code == PurchasesErrorCode.PurchaseInvalidError -> {
            NetworkUtils.getString(R.string.purchase_invalid_error)
        }
        e.code == PurchasesErrorCode.InvalidReceiptError -> {
            NetworkUtils.getString(R.string.invalid_receipt_error)
        }
        else -> NetworkUtils.getString(R.string.unknown_purchase_error)
    }

    fun checkPremiumStatus(listener: BooleanResultListener) {
        Purchases.sharedInstance.getPurchaserInfoWith {
            // A missing or inactive entitlement counts as false, so the listener is always given a
            // value.
            listener.onResult(it.entitlements["premium_upgrade"]?.isActive ?: false)
        }
    }

    fun restorePurchases(activity: Activity) {
        // The dialog is on screen before the restore starts, and both handlers receive this same
        // instance.
        val dialog = createProcessingDialog(activity)
        dialog.show()
        Purchases.sharedInstance.restorePurchasesWith(
            PurchaseErrorDismissHandler(this, dialog, activity) as (PurchasesError) -> Unit,
            PurchaserInfoHandler(this, dialog, activity) as (com.revenuecat.purchases.PurchaserInfo) -> Unit)
    }

    /**
     * Builds a dialog with a message and no buttons, but does not show it; the caller decides
     * when.
     */
    fun createProcessingDialog(activity: Activity): AlertDialog = MaterialAlertDialogBuilder(activity, 0).apply {
        setMessage(NetworkUtils.getString(R.string.processing_purchase))
    }.create()

    fun showPremiumPurchasedDialog(activity: Activity) {
        MaterialAlertDialogBuilder(activity, 0).apply {
            setTitle(NetworkUtils.getString(R.string.premium_purchased_title))
            setMessage(NetworkUtils.getString(R.string.premium_purchased_text))
            // Because the dialog cannot be cancelled, the OK button, whose listener holds the
            // activity, is the only way to leave it.
            setCancelable(false)
            setPositiveButton(NetworkUtils.getString(R.string.ok), ActivityDismissClickListener(activity))
        }.show()
    }
}
