/*
 * Shows a bottom sheet that shares one link and title to WeChat chat, WeChat timeline, QQ or
 * Qzone. The WeChat and Tencent clients are created in init before the click handlers that use
 * them are set. WeChat shares build a webpage message with a thumbnail on a background thread. QQ
 * and Qzone shares pass a Bundle to Tencent, with this dialog as the listener whose callbacks show
 * a toast.
 */
package com.telrevan.shian.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.telrevan.shian.R
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class ShareDialog(
    context: Context?,
    var sharedata: String,
    sharetitle: String
) :
    Dialog(context!!,R.style.ActionSheetDialogStyle),
    IUiListener {
    lateinit var msgApi: IWXAPI
    var tvClose: TextView? = null
    lateinit var mTencent: Tencent
    /**
     * Warnings from the Tencent SDK are ignored; only cancel, error and complete produce a toast.
     */
    override fun onWarning(p0: Int) {

    }



    init {
        // Registration must happen before sendReq is called from the WeChat click handlers.
        msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
// 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",context)

        // Anchors the sheet to the bottom of the screen.
        window?.setGravity(Gravity.BOTTOM)
        setContentView(R.layout.dialog_share)
        tvClose = findViewById(R.id.tvclose)
        tvClose?.setOnClickListener { dismiss() }
        var rlwechat: RelativeLayout? = findViewById(R.id.rlwechat)
        var rlwechatq: RelativeLayout? = findViewById(R.id.rlwechatq)
        var rlqq: RelativeLayout? = findViewById(R.id.rlqq)
        var rlqqkj: RelativeLayout? = findViewById(R.id.rlqqkj)

        rlwechat?.setOnClickListener {

            // Glide's submit().get() blocks until the bitmap is loaded, so the whole request is
            // built and sent off the main thread.
            Thread {
                val webpage = WXWebpageObject()
                webpage.webpageUrl = sharedata
                val msg = WXMediaMessage(webpage)
                msg.title = sharetitle
                msg.description = sharetitle

                // The logo is loaded at 150 by 150 pixels; if the context is null, a null
                // thumbnail is passed.
                msg.setThumbImage(context?.let {
                    Glide.with(it).asBitmap().load(R.drawable.shianlogo).submit(150, 150).get()
                })
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("webpage")
                req.message = msg
                // Sends to a WeChat chat, while the handler below uses WXSceneTimeline for the
                // timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession

                msgApi.sendReq(req)
            }.start()

        }
        rlwechatq?.setOnClickListener {
            Thread {
                val webpage = WXWebpageObject()
                webpage.webpageUrl = sharedata
                val msg = WXMediaMessage(webpage)
                msg.title = sharetitle
                msg.description = sharetitle

                msg.setThumbImage(context?.let {
                    Glide.with(it).asBitmap().load(R.drawable.shianlogo).submit(150, 150).get()
                })
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("webpage")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline

                msgApi.sendReq(req)
            }.start()

        }
        rlqq?.setOnClickListener {
            val params = Bundle()
            params.putInt("req_type", 1)
            params.putString("title", sharetitle)
            params.putString("targetUrl", sharedata)

            params.putString("appName", "宝贝叮咚")
            // Casting the context throws if the dialog was built with a context that is not an
            // Activity; results come back through this dialog's IUiListener methods.
            mTencent.shareToQQ(context as Activity, params, this)

        }
        rlqqkj?.setOnClickListener {
            val params = Bundle()
            params.putInt("req_type", 0)
            params.putString("title",sharetitle)
            params.putString("targetUrl", sharedata)
            params.putString("appName", "宝贝叮咚")
            mTencent.shareToQzone(context as Activity, params, this)


        }

    }

    /**
     * The current milliseconds are appended to the type, so "webpage" at 1234 ms gives
     * "webpage1234" and null gives "1234". Two calls in the same millisecond return the same
     * string.
     */
    fun buildTransaction(type: String?): String {

        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()

    }

    override fun onCancel() {
        Toast.makeText(context, "取消", Toast.LENGTH_LONG).show()
    }

    override fun onError(p0: UiError?) {
        // Message and code are joined with no separator, so message "err" with code -6 shows
        // "err-6", and a null error shows "nullnull".
        Toast.makeText(context, "${p0?.errorMessage}${p0?.errorCode}", Toast.LENGTH_LONG).show()
    }

    override fun onComplete(p0: Any?) {
        // The response is shown through toString, giving "null" when the SDK passes no object.
        Toast.makeText(context, "${p0.toString()}", Toast.LENGTH_LONG).show()
    }
}
