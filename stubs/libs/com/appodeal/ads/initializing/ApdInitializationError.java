// Stand-in for the Appodeal SDK (see com/appodeal/ads/Appodeal.java).
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
    public ApdInitializationError(String message) {
        super(message);
    }
}
