// Stand-in for com.google.android.gms.ads.LoadAdError (new Google Mobile Ads API, not served):
// the error an ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
