/*
 * Stand-in for Tencent QQ's com.tencent.tauth.Tencent (sharing to QQ and Qzone). Sharing is a
 * plain stand-in: there is no QQ client on this device, so every share is reported to the
 * listener as failed (onError), never as done.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    /** Error code of this stand-in (its own numbering): no QQ client to share through. */
    public static final int ERROR_QQ_NOT_AVAILABLE = 1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "QQ is not available on this device"));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "Qzone is not available on this device"));
    }
}
