/*
 * Switch-map table from PurchasesErrorCode ordinal to a small case number.
 */
package app.di;

import com.revenuecat.purchases.PurchasesErrorCode;

public final class PurchaseErrorCodeMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode = new int[PurchasesErrorCode.values().length];

    static {
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.ProductAlreadyPurchasedError.ordinal()] = 1;
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.PurchaseNotAllowedError.ordinal()] = 2;
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.PurchaseInvalidError.ordinal()] = 3;
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.InvalidReceiptError.ordinal()] = 4;
    }
}
