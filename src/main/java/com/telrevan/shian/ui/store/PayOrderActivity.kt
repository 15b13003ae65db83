/*
 * Runs the payment screen for three kinds of purchase, chosen by the "type" extra: VIP membership,
 * coins, or a store order (the default). onActivityCreated reads the launching intent into the
 * fields. The pay button then asks appApi for an Alipay order string or for WeChat prepay data,
 * depending on which of the two payment rows is selected. Alipay results come back from a worker
 * thread through mHandler, and WeChat results come back through the "wxPayCallBack" broadcast to
 * MyReceiver; both apply the same per-type success steps. A countdown started at creation closes
 * the screen when ordertime runs out, and onDestroy stops the timer and unregisters the receiver.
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
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alipay.sdk.app.PayTask
import com.telrevan.shian.alipay.PayResult
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.databinding.ActivityPayOrderBinding
import com.telrevan.shian.ui.user.vip.VipActivity
import com.telrevan.shian.utils.navigateTo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

class PayOrderActivity : BaseActivity<ActivityPayOrderBinding>() {

    /**
     * Shown as the total and, for coin purchases, sent to the server as the amount to buy.
     */
    var payCount = 0.0
    val datalist: MutableList<ShoppingCarItem> = mutableListOf()
    /**
     * Picks the branch both in the pay button and in the success handling. A value other than vip,
     * coin or order makes the pay button do nothing, while the success handlers treat it like an
     * order.
     */
    var type = ""
    /**
     * Sent to both the Alipay and the WeChat order endpoints, and passed as "orderid" to the
     * success screen.
     */
    var alipayOrderId = ""
    var wechatOrderId = ""
    /**
     * Passed as-is to the membership endpoints; "1" when the intent carries none.
     */
    var vipType = "1"

    override fun getViewBinding(): ActivityPayOrderBinding {
        return ActivityPayOrderBinding.inflate(layoutInflater)
    }

    @ExperimentalAnimationApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type") ?: "order"
        payCount = intent.getDoubleExtra("payCount", 0.0)
        vipType = intent.getStringExtra("vipType") ?: "1"
        alipayOrderId = intent.getStringExtra("alipayOrderId") ?: ""
        wechatOrderId = intent.getStringExtra("wechatOrderId") ?: ""
        // Missing extra means 15 minutes. This one value both sets the countdown length and, at
        // the pay button, chooses which pair of order endpoints is called.
        ordertime = intent.getLongExtra("ordertime", 15 * 60 * 1000L)
        binding.tvPriceSum.text = NumStringTwo(payCount.toString())

        binding.run {
            // The two rows are kept mutually exclusive by hand. Neither starts selected, and
            // clicking a selected row again leaves it selected.
            itemAlipay.setOnClickListener {
                it.isSelected = true
                itemWechat.isSelected = false
            }

            itemWechat.setOnClickListener {
                itemAlipay.isSelected = false
                it.isSelected = true
            }

            btnPayNow.setOnClickListener {
                // Without this guard, every branch below would fall to WeChat, because each one
                // tests only the Alipay row.
                if (!itemWechat.isSelected && !itemAlipay.isSelected) {
                    toast("请选择支付方式")
                    return@setOnClickListener
                }
                when (type) {
                    "vip" -> {
                        if (itemAlipay.isSelected) {
                            //支付宝支付会员
                            requestVIPAlipay()
                        } else {
                            //微信支付会员
                            requestVIPWechatPay()
                        }

                    }
                    "coin" -> {
                        if (itemAlipay.isSelected) {
                            //支付宝支付
                            requestCoinAlipay()
                        } else {
                            //微信支付
                            requestCoinWechatPay()
                        }

                    }
                    "order" -> {
                        // Exactly 900,000 ms, which includes a missing extra, uses alipay_pay /
                        // wx_pay. Any other value, such as 600,000, uses getAlipayCommitInfo /
                        // getWechatCommitInfo instead.
                        if (ordertime == 15 * 60 * 1000.toLong()) {
                            if (itemAlipay.isSelected) {
                                //支付宝支付
                                requestAlipay()
                            } else {
                                //微信支付
                                requestWechatPay()
                            }
                        } else {
                            if (itemAlipay.isSelected) {
                                //支付宝支付
                                requestAlipaytwo()
                            } else {
                                //微信支付
                                requestWechatPaytwo()
                            }
                        }
                    }
                }
            }
        }
        // The timer starts before the receiver is registered; onDestroy undoes both.
        upDate()
        val intentFilter = IntentFilter()
        intentFilter.addAction("wxPayCallBack")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so the WeChat result must be
        // sent from within this app.
        ContextCompat.registerReceiver(
            this,
            receiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }


    /**
     * This initializer runs at construction, before onActivityCreated, so the intent value read
     * there replaces it.
     */
    var ordertime = (15 * 60 * 1000).toLong()

    /** Registered while this screen lives, so one WeChat result reaches one open pay screen once. */
    private val receiver = MyReceiver()

    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to binding and stops onFinish from calling
        // finish on a destroyed screen.
        countDownTimer?.cancel()
        // Pairs with the registerReceiver call in onActivityCreated.
        unregisterReceiver(receiver)
    }

    /**
     * 将毫秒数转换为00:00格式
     */
    fun timeParse(duration: Long): String {
        // Whole minutes come from integer division, and the leftover milliseconds are rounded to
        // the nearest second. For example, 61,400 ms gives minute 1 and 1.4 s, which rounds to 1,
        // shown as "01:01".
        val minute = duration / (60 * 1000)
        val seconds = (duration % (60 * 1000)).toFloat()
        val second = Math.round(seconds / 1000).toLong()
        return buildString {
            if (minute < 10) {
                append("0")
            }
            append(minute)
            append(":")
            if (second < 10) {
                append("0")
            }
            append(second)
        }
    }

    /**
     * This takes a number of seconds and returns minutes:seconds, with hours in front from an hour
     * up. For example, 125 gives minute 2 and second 5, shown as "02:05".
     */
    fun formatLongToTimeStr(l: Long): String {
        var hour = 0
        var minute = 0
        var second: Int = l.toInt()
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        // The hour part appears only from 3600 s. For example, 3725 gives minute 62 and second 5,
        // then hour 1 and minute 2, shown as "01:02:05".
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        val strHour = if (hour > 9) "$hour:" else if (hour != 0) "0$hour:" else ""
        return strHour + (if (minute > 9) "$minute" else if (minute == 0) "00" else "0$minute") +
                ":" +
                (if (second > 9) "$second" else if (second != 0) "0$second" else "00")
    }

    //时间格式
    var DATE_TO_STRING_SHORT_PATTERN = "mm:ss"

    /**
     * 更新支付时间显示
     */
    private fun upDate() {
        // Ticks every second with the remaining time in whole seconds. For example, 899,500 ms
        // left becomes 899 s, shown as "14:59". When time runs out, the screen closes without
        // paying.
        countDownTimer = object : CountDownTimer(ordertime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime.text =
                    formatLongToTimeStr(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                finish()
            }

        }.start()
    }

    @ExperimentalAnimationApi
    fun requestAlipay() {
        launch {
            val result = appApi.alipay_pay(
                alipayOrderId
            )
            when (result) {
                is NetworkResponse.Success -> {
                    val orderInfo = result.body.data ?: return@launch
                    alipay(orderInfo)
                }
                else -> {

                }
            }
        }
    }


    @ExperimentalAnimationApi
    fun requestAlipaytwo() {
        launch {
            val result = appApi.getAlipayCommitInfo(
                alipayOrderId
            )
            when (result) {
                is NetworkResponse.Success -> {
                    val orderInfo = result.body.data ?: return@launch
                    alipay(orderInfo)
                }
                else -> {

                }
            }
        }
    }

    @ExperimentalAnimationApi
    fun alipay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // handed to mHandler rather than handled here.
        val runnable = Runnable {
            // 构造PayTask 对象
            val payTask = PayTask(this)
            val result = payTask.payV2(orderInfo, true)
            val msg = Message()
            // This what value must match the check in mHandler.handleMessage, or the result is
            // dropped.
            msg.what = 1101
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中调用
        val payThread = Thread(runnable)
        payThread.start()
    }


    fun requestWechatPay() {
        // The WeChat API object is built and registered on each press. sendReq only hands the
        // request over, and the outcome arrives later as a broadcast to MyReceiver.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp("YOUR_WECHAT_APP_ID")

        launch {
            val result = appApi.wx_pay(
                alipayOrderId
            )
            when (result) {
                is NetworkResponse.Success -> {
                    val payData = result.body.data ?: return@launch

                    val request = PayReq()
                    request.appId = payData.appid
                    request.partnerId = payData.partnerid
                    request.prepayId = payData.prepayid
                    // packageValue is fixed, and every other field is copied unchanged from the
                    // server response.
                    request.packageValue = "Sign=WXPay"
                    request.nonceStr = payData.noncestr
                    request.timeStamp = payData.timestamp
                    request.sign = payData.sign
                    api.sendReq(request)
                }
                else -> {

                }
            }
        }
    }

    fun requestWechatPaytwo() {
        // The same as requestWechatPay, except that the prepay data comes from
        // getWechatCommitInfo.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp("YOUR_WECHAT_APP_ID")

        launch {
            val result = appApi.getWechatCommitInfo(
                alipayOrderId
            )
            when (result) {
                is NetworkResponse.Success -> {
                    val payData = result.body.data ?: return@launch

                    val request = PayReq()
                    request.appId = payData.appid
                    request.partnerId = payData.partnerid
                    request.prepayId = payData.prepayid
                    request.packageValue = "Sign=WXPay"
                    request.nonceStr = payData.noncestr
                    request.timeStamp = payData.timestamp
                    request.sign = payData.sign
                    api.sendReq(request)
                }
                else -> {

                }
            }
        }
    }

    @ExperimentalAnimationApi
    fun requestCoinAlipay() {
        launch {
            // The amount is sent as Double.toString text, so for example 12.5 becomes "12.5".
            val result = appApi.alipay_buyCircleCoin(
                payCount.toString()
            )
            when (result) {
                is NetworkResponse.Success -> {
                    val orderInfo = result.body.data ?: return@launch
                    alipay(orderInfo)
                }
                else -> {

                }
            }


        }
    }

    fun requestCoinWechatPay() {
        // The coin version of the WeChat flow; its result also arrives through MyReceiver.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp("YOUR_WECHAT_APP_ID")

        launch {
            val result = appApi.wx_buyCircleCoin(
                payCount.toString()
            )
            when (result) {
                is NetworkResponse.Success -> {
                    val payData = result.body.data ?: return@launch

                    val request = PayReq()
                    request.appId = payData.appid
                    request.partnerId = payData.partnerid
                    request.prepayId = payData.prepayid
                    request.packageValue = "Sign=WXPay"
                    request.nonceStr = payData.noncestr
                    request.timeStamp = payData.timestamp
                    request.sign = payData.sign
                    api.sendReq(request)
                }
                else -> {

                }
            }
        }
    }


    @ExperimentalAnimationApi
    fun requestVIPAlipay() {
        launch {
            // Requests an Alipay order string for the membership level in vipType.
            val result = appApi.alipay_buyMember(
                vipType
            )
            when (result) {
                is NetworkResponse.Success -> {
                    val orderInfo = result.body.data ?: return@launch
                    alipay(orderInfo)
                }
                else -> {

                }
            }
        }
    }

    fun requestVIPWechatPay() {
        // The membership version of the WeChat flow, keyed by vipType.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp("YOUR_WECHAT_APP_ID")

        launch {
            val result = appApi.wx_buyMember(
                vipType
            )
            when (result) {
                is NetworkResponse.Success -> {
                    val payData = result.body.data ?: return@launch

                    val request = PayReq()
                    request.appId = payData.appid
                    request.partnerId = payData.partnerid
                    request.prepayId = payData.prepayid
                    request.packageValue = "Sign=WXPay"
                    request.nonceStr = payData.noncestr
                    request.timeStamp = payData.timestamp
                    request.sign = payData.sign
                    api.sendReq(request)
                }
                else -> {

                }
            }
        }
    }

    @ExperimentalAnimationApi
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1101) {
                // payV2 returns a Map<String, String>, which this unchecked cast relies on.
                val resultObj = msg.obj as Map<String, String>
                val payResult = PayResult(
                    resultObj
                )
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    // These per-type success steps are repeated in MyReceiver, so both copies must
                    // change together.
                    if (type == "coin") {
                        finish()
                    } else if (type == "vip") {
                        finish()
                        VipActivity.mVipActivity?.finish()
                    } else {
                        // The success screen is opened first. Then this screen and any still-set
                        // static checkout and product screens are closed, so going back skips
                        // them.
                        navigateTo(
                            PayOrderSuccessActivity::class.java,
                            bundleOf("orderid" to alipayOrderId)
                        )
                        finish()
                        SettlementActivity.testActivity?.finish()
                        ProductDetailsActivity.mProductDetailsActivity?.finish()
                    }
                } else {
                    // "6001" gets its own not-completed message, and every other status shows the
                    // failure toast.
                    if (TextUtils.equals(resultStatus, "6001")) {
                        toast("您未完成付款")
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        toast("付款失败")
                    }
                }
            }
        }
    }

    /**
     * An inner class, so it can read type and alipayOrderId and call finish on this screen.
     */
    private inner class MyReceiver : BroadcastReceiver() {
        @ExperimentalAnimationApi
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "wxPayCallBack") {
                // A missing extra defaults to -2 and is treated as a cancel. Codes other than -2,
                // 0 and -1 show nothing and leave the screen open.
                val wxPayCode = intent.getIntExtra("wxPayCode", -2)
                when (wxPayCode) {
                    -2 -> toast("用户取消")
                    0 -> {
                        toast("支付成功")
                        if (type == "coin") {
                            finish()
                        } else if (type == "vip") {
                            finish()
                            VipActivity.mVipActivity?.finish()
                        } else {
                            navigateTo(
                                PayOrderSuccessActivity::class.java,
                                bundleOf("orderid" to alipayOrderId)
                            )
                            finish()
                            SettlementActivity.testActivity?.finish()
                            ProductDetailsActivity.mProductDetailsActivity?.finish()
                        }
                    }
                    -1 -> toast("支付失败")
                }
            }
        }
    }
}
