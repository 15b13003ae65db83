package com.telrevan.shian.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Registers the app with WeChat again when WeChat broadcasts that it has refreshed its app list.
 */
class AppRegister : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WECHAT_APP_ID")
    }
}
