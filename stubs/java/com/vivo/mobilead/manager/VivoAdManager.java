// Stand-in for the vendor's ad SDK, which is not served: members that the app calls only.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** There is nothing to set up here, so the init always succeeds. */
    public void init(Application application, String mediaId, VInitCallback callback) {
        callback.suceess();
    }
}
