package com.telrevan.shian.account

import android.os.Bundle
import backend.BackendServer
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.waitUntil
import com.telrevan.shian.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.telrevan.shian.app

/**
 * What the WeChat app does once the user allows the app's SendAuth request: it answers with the
 * auth [code] through the OpenSDK's own message channel, which starts the app's WXEntryActivity.
 */
fun wechatAnswersAuth(code: String): WXEntryActivity {
    val answer = Bundle()
    SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; state = "si23du8sd" }.toBundle(answer)
    answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        content = "weixin://sendresp"
        bundle = answer
    })
    val entry = generateSequence { shadowOf(app).nextStartedActivity }
        .first { it.component?.className == WXEntryActivity::class.java.name }
    return Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup().get()
}

/** The user signs [phone] up (or in) on the sign-in screen with the SMS code, agreeing to the terms; answers the uid the app keeps. */
fun signUp(phone: String): String {
    val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
    with(signIn.binding) {
        etPhone.setText(phone)
        btnGetCode.performClick()
        waitUntil { BackendServer.lastSmsCode(phone) != null }
        etVerifyCode.setText(BackendServer.lastSmsCode(phone))
        cbxieyi.isChecked = true
        btnCommit.performClick()
    }
    waitUntil { signIn.isFinishing && DataSync.token.isNotEmpty() }
    return MMKV.defaultMMKV()!!.decodeString("uid")!!
}
