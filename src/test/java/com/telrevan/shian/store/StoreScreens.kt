package com.telrevan.shian.store

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.telrevan.shian.app

/**
 * Runs the main looper, a frame at a time, until [done] holds (network answers come back on other
 * threads), for at most five seconds.
 */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }
}

/** A finger's tap on the item at [position] of a list: down and up on its middle, then the tap is told. */
fun RecyclerView.tapItem(position: Int) {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    val item = findViewHolderForAdapterPosition(position)!!.itemView
    val x = item.left + item.width / 2f
    val y = item.top + item.height / 2f
    val time = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50L))
}

/** The item view at [position] of a list, once it is laid out. */
fun RecyclerView.itemAt(position: Int): View {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Confirms the picker on screen (the PickerView stand-in's dialog) with its wheels where they are. */
fun confirmPicker() {
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    root.touchables.filterIsInstance<Button>().first { it.text == "确定" }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Places an unpaid order of [number] of one parameter through the app's api and answers its payment id. */
fun placeOrder(cdyId: String, cpId: String, number: Int = 1, coupon: String = ""): String = runBlocking {
    val item = """[{"cdyId":"$cdyId","cpId":"$cpId","number":"$number","integral":"0","discount":"$coupon","remarks":""}]"""
    val response = getAppApi().getWechatOrderId(item, "林女士", "13800000001", "四川省成都市武侯区武侯大道99号1栋", "1")
    (response as com.telrevan.shian.data.NetworkResponse.Success).body.data!!
}

/** The stand-in's orders of a payment id. */
fun ordersOf(payId: String): List<JsonObject> = BackendServer.store.table("orders").filter { it.get("payId").asString == payId }

/**
 * What the WeChat app does after a payment: it answers with [errCode] through the OpenSDK's message
 * channel to the app's .wxapi.WXPayEntryActivity (the manifest's alias of WXEntryActivity).
 */
fun wechatAnswersPay(errCode: Int): WXEntryActivity {
    val answer = Bundle()
    PayResp().apply { this.errCode = errCode; prepayId = "wx-stand-in" }.toBundle(answer)
    answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
        content = "weixin://sendresp"
        bundle = answer
    })
    val entry = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className?.endsWith("WXPayEntryActivity") == true }
    return Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup().get()
}
