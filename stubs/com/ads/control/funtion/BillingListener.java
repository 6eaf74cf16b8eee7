// Stand-in for the billing library's init listener (com.ads.control, not served): told when
// billing initialisation has finished, with a result code.
package com.ads.control.funtion;

public interface BillingListener {
    void onInitBillingListener(int code);
}
