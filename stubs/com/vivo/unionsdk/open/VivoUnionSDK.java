// Stand-in for the vivo union SDK (sign-in and payment), which is not rebuilt.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static VivoConfigInfo configInfo;

    /**
     * Only keeps the config and logs; the real SDK initializes itself here.
     */
    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo info) {
        configInfo = info;
        Log.i(TAG, "initSdk: appId=" + appId + ", debug=" + isDebug + ", " + info);
    }

    public static void onPrivacyAgreed(Context context) {
        if (configInfo != null) {
            configInfo.setPassPrivacy(true);
        }
        Log.i(TAG, "onPrivacyAgreed: " + configInfo);
    }
}
