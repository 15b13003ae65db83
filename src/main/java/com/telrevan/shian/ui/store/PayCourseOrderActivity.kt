/*
 * Lets the user pay with Alipay or WeChat for a course order, a coin top-up or a membership, using
 * the amount and order details from the launching intent. The pay button picks one of eight
 * request methods from the type extra, the selected payment item and, for orders, the ordertime
 * extra. Each request method asks appApi for signed payment data and hands it to the matching SDK.
 * Alipay's result comes back from a worker thread through mHandler, and WeChat's arrives as a
 * "wxPayCallBack" broadcast to MyReceiver; on success both close this screen. A countdown started
 * on creation shows the time left and closes the screen when it runs out.
 */
package com.telrevan.shian.ui.store

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alipay.sdk.app.PayTask
import com.telrevan.shian.alipay.PayResult
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.data.entity.WeChatPayData
import com.telrevan.shian.databinding.ActivityPayOrderBinding
import com.telrevan.shian.ui.course.ConfirmPurchaseActivity
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.utils.navigateTo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * The screen relies on BaseActivity for launch, toast and the view binding built by
 * getViewBinding.
 */
class PayCourseOrderActivity : BaseActivity<ActivityPayOrderBinding>() {
    override fun getViewBinding(): ActivityPayOrderBinding =
        ActivityPayOrderBinding.inflate(layoutInflater)
    val datalist = mutableListOf<ShoppingCarItem>()

    /**
     * Shown as the total, and sent as the top-up amount in the two coin requests.
     */
    var payCount = 0F
    var useintegral = 0

    var type = ""
    var alipayOrderId = ""
    var wechatOrderId = ""
    var vipType = "1"
    var courseId = ""
    var courseOrder = ""
    /**
     * Both the countdown length and a route switch: a value other than the 15-minute default sends
     * course orders to the "two" request methods.
     */
    var ordertime = 15 * 60 * 1000L;

    var DATE_TO_STRING_SHORT_PATTERN = "mm:ss"

    /** Registered while this screen lives, so one WeChat result reaches one open pay screen once. */
    private val myReceiver = MyReceiver()

    /**
     * Held so onDestroy can stop the timer; otherwise onFinish could call finish on a screen that
     * is already gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // Pairs with the registration at the end of onActivityCreated, which always runs before
        // this.
        unregisterReceiver(myReceiver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // A missing type falls back to "order", so the course branch is the default.
        type = intent.getStringExtra("type") ?: "order"
        payCount = intent.getFloatExtra("payCount", 0F)
        vipType = intent.getStringExtra("vipType") ?: "1"
        alipayOrderId = intent.getStringExtra("alipayOrderId") ?: ""
        wechatOrderId = intent.getStringExtra("wechatOrderId") ?: ""
        courseId = intent.getStringExtra("courseId") ?: ""
        useintegral = intent.getIntExtra("useintegral", 0)
        // For example, a caller passing 600000 gets a 10-minute countdown, and course payments
        // then go through requestAlipaytwo or requestWechatPaytwo.
        ordertime = intent.getLongExtra("ordertime", 15 * 60 * 1000L)

        binding.run {

            tvPriceSum.text = payCount.toString()

            itemAlipay.setOnClickListener {
                itemAlipay.isSelected = true
                itemWechat.isSelected = false
            }

            itemWechat.setOnClickListener {
                itemAlipay.isSelected = false
                itemWechat.isSelected = true
            }

            btnPayNow.setOnClickListener {
                // Neither item starts selected, so the first tap on pay without a choice only
                // shows a prompt.
                if (!itemWechat.isSelected && !itemAlipay.isSelected) {
                    toast("请选择支付方式")
                    return@setOnClickListener
                }

                // A type other than "order", "coin" or "vip" matches no branch, so the button does
                // nothing.
                when (type) {
                    "order" -> {//购买课程

                        // Exact comparison with the default: only a caller-supplied different
                        // duration reaches the "two" endpoints.
                        if (ordertime != 15 * 60 * 1000L){
                            if (itemAlipay.isSelected) {
                                requestAlipaytwo()
                            } else {
                                requestWechatPaytwo()
                            }

                        }else{
                            if (itemAlipay.isSelected) {
                                requestAlipay()
                            } else {
                                requestWechatPay()
                            }

                        }

                    }
                    "coin" -> {//金币充值
                        if (itemAlipay.isSelected) {
                            requestCoinAlipay()
                        } else {
                            requestCoinWechatPay()
                        }
                    }

                    "vip" -> {//会员充值

                        if (itemAlipay.isSelected) {
                            requestVIPAlipay()
                        } else {
                            requestVIPWechatPay()
                        }
                    }
                }
            }

        }

        // The timer starts as soon as the screen is set up, before any payment attempt.
        upDate()

        val filter = IntentFilter()
        filter.addAction("wxPayCallBack")
        // Not exported, so only broadcasts sent from inside this app reach myReceiver.
        ContextCompat.registerReceiver(this, myReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Takes seconds, not milliseconds. Output is minutes and seconds only: 125 gives "02:05", 900
     * gives "15:00". From an hour up the hours are shown in front: 8400 gives "02:20:00".
     */
    fun formatLongToTimeStr(l: Long): String {
        var hour: Int = 0
        var minute: Int = 0
        var second: Int = 0
        second = l.toInt()
        if (second >= 60) {
            minute = second / 60         //取整
            second = second % 60         //取余
        }
        if (minute >= 60) {
            hour = minute / 60
            minute = minute % 60
        }
        val strHour = if (hour > 9) "$hour:" else if (hour != 0) "0$hour:" else ""
        return strHour + (if (minute > 9) "" + minute else {
            if (minute == 0) "00" else "0" + minute
        }) + ":" + if (second > 9) "" + second else {
            if (second == 0) "00" else "0" + second
        }
    }


    /**
     * Takes milliseconds and rounds the leftover to whole seconds: 125400 gives minute 2,
     * remainder 5400, second 5, so "02:05".
     */
    fun timeParse(duration: Long): String {
        var time = ""
        val minute = duration / 60000
        val seconds = duration % 60000
        val second = Math.round(seconds.toFloat() / 1000).toLong()
        if (minute < 10) {
            time += "0"
        }
        time += "$minute:"
        if (second < 10) {
            time += "0"
        }
        time += second
        return time
    }

    private fun upDate() {
        //开始倒计时
        countDownTimer = object : CountDownTimer(ordertime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Milliseconds are turned into whole seconds for formatLongToTimeStr: 899500
                // becomes 899, shown as "14:59".
                binding.tvTime.setText(formatLongToTimeStr(millisUntilFinished / 1000))
            }

            override fun onFinish() {
                // When the time runs out the screen simply closes; no server call is made.
                finish()
            }
        }.start()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this field, the main
     * thread while the activity is created, so handleMessage can touch views and start activities.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Must match the msg.what set in alipay, or results fall into the empty else branch.
            val MSG_SDK_PAY_FLAG = 1101;
            when (msg.what) {
                MSG_SDK_PAY_FLAG -> {
                    // The message obj is the map returned by payV2.
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    val resultStatus = payResult.getResultStatus()

                    // Only "9000" counts as paid; "6001" gets its own message, and any other
                    // status is reported as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        if (type == "coin" || type == "vip") {
                            finish()

                        } else {
                            navigateTo(
                                PayOrderSuccessActivity::class.java, bundleOf(
                                    "orderid" to alipayOrderId
                                )
                            )

                            // Clears the earlier purchase screens through their static references,
                            // when set, so going back from the success screen skips them.
                            ConfirmPurchaseActivity.mConfirmPurchaseActivity?.finish()
                            CourseDetailsActivity.mCourseDetailsActivity?.finish()
                            finish()
                        }


                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        toast("您未完成付款")
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        toast("付款失败")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * payV2 returns only when the Alipay flow ends, so it runs on a new thread and posts its
     * result back through mHandler instead of blocking the UI.
     */
    fun alipay(orderInfo: String) {
        val alipay = Runnable {
            val alipay = PayTask(this@PayCourseOrderActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1101
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = java.lang.Thread(alipay)
        payThread.start()
    }

    /**
     * A failed request, or a success with null data, ends silently with no message to the user.
     */
    fun requestAlipay() {
        launch {
            val response = appApi.alipay_pay(alipayOrderId)
            if (response is NetworkResponse.Success) {
                val data =
                    (response.body as HttpResult<String>).data ?: return@launch
                alipay(data)
            }
        }

    }


    /**
     * Same flow as requestAlipay but gets the order string from getAlipayCommitInfo; chosen when
     * ordertime differs from the default.
     */
    fun requestAlipaytwo() {
        launch {
            val response = appApi.getAlipayCommitInfo( alipayOrderId)
            if (response is NetworkResponse.Success) {
                val data =
                    (response.body as HttpResult<String>).data ?: return@launch
                alipay(data)
            }
        }

    }

    /**
     * The WeChat API is created and registered before the request so sendReq can be called as soon
     * as the prepay data arrives.
     */
    fun requestWechatPay() {
        // IWXAPI 是第三方app和微信通信的openapi接口
        var api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID")
        launch {
            val response = appApi.wx_pay(alipayOrderId)
            if (response is NetworkResponse.Success) {
                val bean =
                    (response.body as HttpResult<WeChatPayData>).data ?: return@launch
                val req = PayReq()
                req.appId = bean.appid
                req.partnerId = bean.partnerid
                req.prepayId = bean.prepayid
                // Fixed package value sent with every WeChat pay request in this class.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = bean.noncestr
                req.timeStamp = bean.timestamp
                req.sign = bean.sign
                // sendReq only hands off to WeChat; the outcome comes back later as the
                // "wxPayCallBack" broadcast.
                api.sendReq(req)
            } else if (response is NetworkResponse.UnknownError) {
                toast("此课程已购买")
            }
        }


    }


    /**
     * WeChat counterpart of requestAlipaytwo, using getWechatCommitInfo with the same order id.
     */
    fun requestWechatPaytwo() {
        // IWXAPI 是第三方app和微信通信的openapi接口
        var api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID")
        launch {
            val response = appApi.getWechatCommitInfo(alipayOrderId )
            if (response is NetworkResponse.Success) {
                val bean =
                    (response.body as HttpResult<WeChatPayData>).data ?: return@launch
                val req = PayReq()
                req.appId = bean.appid
                req.partnerId = bean.partnerid
                req.prepayId = bean.prepayid
                req.packageValue = "Sign=WXPay"
                req.nonceStr = bean.noncestr
                req.timeStamp = bean.timestamp
                req.sign = bean.sign
                api.sendReq(req)
            } else if (response is NetworkResponse.UnknownError) {
                toast("此课程已购买")
            }
        }


    }

    /**
     * The top-up amount is sent as payCount's string form, so 30F goes out as "30.0".
     */
    fun requestCoinAlipay() {
        launch {
            val response = appApi.alipay_buyCircleCoin(payCount.toString())
            if (response is NetworkResponse.Success) {
                val data =
                    (response.body as HttpResult<String>).data ?: return@launch
                alipay(data)
            }
        }
    }


    /**
     * Unlike the course requests, no error branch: any non-success response ends without a
     * message.
     */
    fun requestCoinWechatPay() {
        var api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID")
        launch {
            val response = appApi.wx_buyCircleCoin(payCount.toString())
            if (response is NetworkResponse.Success) {
                val bean =
                    (response.body as HttpResult<WeChatPayData>).data ?: return@launch
                val req = PayReq()
                req.appId = bean.appid
                req.partnerId = bean.partnerid
                req.prepayId = bean.prepayid
                req.packageValue = "Sign=WXPay"
                req.nonceStr = bean.noncestr
                req.timeStamp = bean.timestamp
                req.sign = bean.sign
                api.sendReq(req)
            }
        }
    }

    /**
     * vipType, "1" unless the intent supplies one, selects the membership bought.
     */
    fun requestVIPAlipay() {
        launch {
            val response = appApi.alipay_buyMember(vipType)
            if (response is NetworkResponse.Success) {
                val data =
                    (response.body as HttpResult<String>).data ?: return@launch
                alipay(data)
            }
        }
    }


    /**
     * WeChat membership purchase; its result returns through MyReceiver like the other WeChat
     * payments.
     */
    fun requestVIPWechatPay() {
        var api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID")
        launch {
            val response = appApi.wx_buyMember(vipType )
            if (response is NetworkResponse.Success) {
                val bean =
                    (response.body as HttpResult<WeChatPayData>).data ?: return@launch
                val req = PayReq()
                req.appId = bean.appid
                req.partnerId = bean.partnerid
                req.prepayId = bean.prepayid
                req.packageValue = "Sign=WXPay"
                req.nonceStr = bean.noncestr
                req.timeStamp = bean.timestamp
                req.sign = bean.sign
                api.sendReq(req)
            }
        }
    }

    /**
     * 广播： 接收微信支付结果回调
     */
    private inner class MyReceiver : BroadcastReceiver() {
        /**
         * Runs on the main thread, so it can toast and start activities directly.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "wxPayCallBack") {
                // A missing extra defaults to -2, so it is handled as a user cancel.
                val wxPayCode = intent.getIntExtra("wxPayCode", -2)
                when (wxPayCode) {
                    // Success mirrors the Alipay branch of mHandler: coin and vip just close,
                    // while course orders open PayOrderSuccessActivity and close the earlier
                    // purchase screens.
                    0 -> {
                        toast("支付成功")
                        if (type == "coin" || type == "vip") {
                            finish()

                        } else {
                            navigateTo(
                                PayOrderSuccessActivity::class.java, bundleOf(
                                    "orderid" to alipayOrderId
                                )
                            )

                            ConfirmPurchaseActivity.mConfirmPurchaseActivity?.finish()
                            CourseDetailsActivity.mCourseDetailsActivity?.finish()
                            finish()
                        }
                    }
                    -1 -> {
                        toast("支付失败")
                    }
                    -2 -> {
                        // Codes other than 0, -1 and -2 match no branch and are ignored.
                        toast("用户取消")
                    }
                }
            }
        }
    }

}
