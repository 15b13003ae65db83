/*
 * Receives WeChat SDK callbacks and forwards each response as a broadcast that only this app's
 * package receives, then closes itself. onCreate and onNewIntent pass the delivered intent to the
 * SDK, which calls back onReq or onResp.
 */
package com.telrevan.shian.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.telrevan.shian.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    val TAG = "MicroMsg.WXEntryActivity"
    /**
     * Set in onCreate, so the non-null assertion in onNewIntent relies on onCreate having run
     * first.
     */
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api?.handleIntent(intent, this);
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Keeps getIntent in step with the newly delivered intent.
        setIntent(intent);
        api!!.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp:BaseResp) {
        val sendIntent = Intent()
        // Other response types still broadcast an intent with no action or extras.
        when (resp.type) {
            5 // 微信支付
            -> {
                sendIntent.action = "wxPayCallBack"
                sendIntent.putExtra("wxPayCode", resp.errCode)
            }
            1  //授权
            -> {
                // The cast throws ClassCastException if a type-1 response is not a SendAuth.Resp.
                sendIntent.putExtra("authToken",(resp as SendAuth.Resp).code)
                sendIntent.action = "wxAuthCallBack"

            }
        }

        sendIntent.`package` = packageName
        sendBroadcast(sendIntent)

        // Any other error code shows no toast.
        when(resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED
            -> Toast.makeText(applicationContext, "授权被拒绝", Toast.LENGTH_SHORT).show()
            BaseResp.ErrCode.ERR_USER_CANCEL
            -> Toast.makeText(applicationContext, "取消", Toast.LENGTH_SHORT).show()
            BaseResp.ErrCode.ERR_OK
                -> Toast.makeText(applicationContext, "授权成功", Toast.LENGTH_SHORT).show()
        }

        onBackPressed();
        // Uses R.anim.none for both the enter and exit transitions.
        overridePendingTransition(R.anim.none, R.anim.none);
    }
}
