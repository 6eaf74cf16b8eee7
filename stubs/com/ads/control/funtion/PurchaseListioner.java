// Stand-in for com.ads.control.funtion.PurchaseListioner (billing library, not served): what a
// purchase flow reports back to its screen.
package com.ads.control.funtion;

public interface PurchaseListioner {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String errorMsg);

    void onUserCancelBilling();
}
