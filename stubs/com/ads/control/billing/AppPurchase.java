// Stand-in for com.ads.control.billing.AppPurchase (billing library, not served): billing that
// answers unpaid. Initialisation finishes at once, nothing is purchased, prices are empty and a
// subscription reports that billing is unavailable.
package com.ads.control.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ads.control.funtion.BillingListener;
import com.ads.control.funtion.PurchaseListioner;

public class AppPurchase {
    /** BillingClient.BillingResponseCode.BILLING_UNAVAILABLE */
    private static final int BILLING_UNAVAILABLE = 3;
    private static AppPurchase instance;
    private PurchaseListioner purchaseListioner;
    private boolean initBillingFinish = false;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    public void initBilling(Application application) {
        initBillingFinish = true;
    }

    public boolean getInitBillingFinish() {
        return initBillingFinish;
    }

    /**
     * The timeout is ignored and the listener is called within this call, whether or not
     * initBilling ran, whereas a Play Billing connection reports its result asynchronously.
     */
    public void setBillingListener(BillingListener billingListener, int timeout) {
        billingListener.onInitBillingListener(BILLING_UNAVAILABLE);
    }

    public void addSubcriptionId(String id) {
    }

    public void consumePurchase(String productId) {
    }

    public boolean isPurchased() {
        return false;
    }

    public boolean isPurchased(Context context) {
        return false;
    }

    public String getPriceSub(String productId) {
        return "";
    }

    public void setPurchaseListioner(PurchaseListioner purchaseListioner) {
        this.purchaseListioner = purchaseListioner;
    }

    public void subscribe(Activity activity, String subsId) {
        if (purchaseListioner != null) {
            purchaseListioner.displayErrorMessage("Billing not available");
        }
    }
}
