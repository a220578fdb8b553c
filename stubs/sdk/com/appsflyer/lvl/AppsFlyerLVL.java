// Stand-in for AppsFlyer's optional licence-check add-on (Google Play licensing), which no registry serves. The
// AppsFlyer SDK links against it; on the JVM it fails to load without it. It stands for a licence server that always
// refuses: every check ends in onLvlFailure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licence server"));
    }
}
