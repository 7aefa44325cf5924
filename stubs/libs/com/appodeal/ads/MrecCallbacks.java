// Stand-in for the Appodeal SDK's MREC listener (see Appodeal.java): only the event the app
// handles. The stand-in never calls it.
package com.appodeal.ads;

public interface MrecCallbacks {
    void onMrecFailedToLoad();
}
