/*
 * Shows one order, looked up by the "olId" intent extra. It renders the order's status, prices,
 * product, payment and either a delivery section or a coupon-and-store section, then routes its
 * buttons to payment, after-sale, review, logistics, receipt confirmation and repurchase screens.
 * onActivityCreated wires every click listener first and then calls loadData(), which stores the
 * response in data, fills the views and makes visible only the buttons that fit the order state.
 * The listeners, the composables and dialPhone all read that shared data, and upDate and onDestroy
 * share the single timer. olType "1" selects the course fields and any other value selects the
 * commodity fields; a commodity attribute of "2" selects the shipping path.
 */
package com.telrevan.shian.ui.user.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Logistics
import com.telrevan.shian.data.entity.OrderDetails
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityOrderDetailsBinding
import com.telrevan.shian.ui.store.PayCourseOrderActivity
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.ConfirmReceiptDialog
import com.telrevan.shian.utils.EncodingHandler
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.textColorBlack
import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.launch

/**
 * 订单详情
 */
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>() {
    /**
     * Order id taken from the "olId" extra; both loadData() and loadDatawuliu send it to the API,
     * and a missing extra leaves it as an empty string.
     */
    var olId: String = ""
    /**
     * Set only by a successful loadData(). Every click handler, every composable and dialPhone
     * read it, so using any of them before the response arrives throws because the property is
     * still uninitialized.
     */
    lateinit var data: OrderDetails

    /**
     * The one countdown shared by upDate and onDestroy; keeping it here lets each new countdown
     * cancel the previous one and lets the activity stop it when it is destroyed.
     */
    private var timer: CountDownTimer? = null

    override fun getViewBinding() = ActivityOrderDetailsBinding.inflate(layoutInflater)

    /**
     * Listeners read data at click time, not at wiring time, so they always see whatever the most
     * recent successful loadData() stored.
     */
    @ExperimentalMaterialApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        olId = intent.getStringExtra("olId") ?: ""
        binding.tvrefund.setOnClickListener {
            // cover is a comma-separated list, and only its first entry is sent as the image. The
            // `!!` throws if the course or commodity for the order, or its cover, is null.
            val strurl = if (data.olType == "1") data.orderlistCourse?.course?.cover?.split(",")!![0] else data.orderlistCommodity?.commodity?.cover?.split(",")!![0]
            val cdyName = if (data.olType == "1") "${data.orderlistCourse?.course?.couName}" else "${data.orderlistCommodity?.commodity?.cdyName}"
            val buyprice = if (data.olType == "1") "${data.orderlistCourse?.buyprice}" else "${data.orderlistCommodity?.buyprice}"
            val number = if (data.olType == "1") "${data.orderlistCourse?.number}" else "${data.orderlistCommodity?.number}"
            // Read from the commodity line even for course orders, where it is null whenever
            // orderlistCommodity is null.
            val cdyId = data.orderlistCommodity?.cdyId
            // Refund request: sends type 1, while tvAfter sends type 2 with the same other keys.
            // loadData() makes this button visible only for state "3" orders that take the
            // coupon-and-store path.
            navigateTo(
                OrderAfterActivity::class.java, bundleOf(
                    "olId" to data.olId,
                    "cdyId" to cdyId,
                    "type" to 1,
                    "orderprice" to data.payPrice,
                    "strurl" to strurl,
                    "strname" to cdyName,
                    "strprice" to buyprice,
                    "strnum" to number
                )
            )

        }
        // Builds the same review extras as tvComment: the course name, price and count when olType
        // is "1", the commodity fields otherwise, and only the first cover URL in either case.
        binding.tvComment2.setOnClickListener {
            var strurl = ""
            var cdyName = ""
            var buyprice = ""
            var number = ""
            if (data.olType == "1") {
                strurl = data.orderlistCourse?.course?.cover?.split(",")!![0]
                cdyName = "${data.orderlistCourse?.course?.couName}"
                buyprice = "${data.orderlistCourse?.buyprice}"
                number = "${data.orderlistCourse?.number}"
            } else {
                strurl = data.orderlistCommodity?.commodity?.cover?.split(",")!![0]
                cdyName = "${data.orderlistCommodity?.commodity?.cdyName}"
                buyprice = "${data.orderlistCommodity?.buyprice}"
                number = "${data.orderlistCommodity?.number}"
            }
            navigateTo(
                OrderEvaluateActivity::class.java, bundleOf(
                    "id" to data.olId,
                    "strurl" to strurl,
                    "strname" to cdyName,
                    "strprice" to buyprice,
                    "strnum" to number
                )
            )
        }
        // Reads only commodity fields, so it expects a commodity order. loadData() shows it in
        // states "2" to "4", and only while osState is an empty string.
        binding.tvAfter.setOnClickListener {
            val strurl = data.orderlistCommodity?.commodity?.cover?.split(",")!![0]
            val cdyName = "${data.orderlistCommodity?.commodity?.cdyName}"
            val buyprice = "${data.orderlistCommodity?.buyprice}"
            val number = "${data.orderlistCommodity?.number}"
            val cdyId = data.orderlistCommodity?.cdyId
            navigateTo(
                OrderAfterActivity::class.java, bundleOf(
                    "olId" to data.olId,
                    "cdyId" to cdyId,
                    "type" to 2,
                    "orderprice" to data.payPrice,
                    "strurl" to strurl,
                    "strname" to cdyName,
                    "strprice" to buyprice,
                    "strnum" to number
                )
            )

        }
        // The logistics screen receives the order id under "id"; the button appears for state "3"
        // commodity orders whose attribute is "2".
        binding.tvWuLiu.setOnClickListener {
            navigateTo(
                LogisticsActivity::class.java, bundleOf(
                    "id" to data.olId
                )
            )
        }
        // Both payment screens get the same keys, but course orders receive payCount as a Float
        // and commodity orders as a Double. "ordertime" is the remaining payment window in
        // milliseconds, as worked out by getTimeNum.
        binding.tvPay.setOnClickListener {
            if (data.olType == "1") {
                navigateTo(
                    PayCourseOrderActivity::class.java, bundleOf(
                        "payCount" to data.olPrice.toFloat(),
                        "alipayOrderId" to data.olId,
                        "ordertime" to getTimeNum(data.olTime)
                    )
                )
            } else {
                navigateTo(
                    PayOrderActivity::class.java, bundleOf(
                        "payCount" to data.olPrice.toDouble(),
                        "alipayOrderId" to data.olId,
                        "ordertime" to getTimeNum(data.olTime)
                    )
                )
            }
        }
        // Repurchase, shown only for state "6". Course orders run LoadDataTask with the course id;
        // commodity orders open the product page, using "0" as the id when no commodity id is
        // present.
        binding.tvPayagain.setOnClickListener {
            if (data.olType == "1") {
                data.orderlistCourse?.couId?.let { loadData(it) }
            } else {
                val cdyId = data.orderlistCommodity?.commodity?.cdyId ?: "0"
                navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to cdyId))
            }
        }
        // Shown only for completed course orders; it runs the same course task as repurchase.
        binding.tvStudy.setOnClickListener {
            data.orderlistCourse?.couId?.let { loadData(it) }
        }
        // The order id is captured at click time. Only btnYes starts ConfirmReceiptTask, and both
        // buttons dismiss the dialog; the safe calls mean a missing button simply gets no
        // listener.
        binding.tvReceiving.setOnClickListener {
            val oid = data.olId
            ConfirmReceiptDialog(mContext).run {
                btnNo?.setOnClickListener {
                    dismiss()
                }
                btnYes?.setOnClickListener {
                    ConfirmReceipt(oid)
                    dismiss()
                }
                show()
            }
        }
        // Shown for state "4" orders; it opens the review screen with the same extras as
        // tvComment2.
        binding.tvComment.setOnClickListener {
            var strurl = ""
            var cdyName = ""
            var buyprice = ""
            var number = ""
            if (data.olType == "1") {
                strurl = data.orderlistCourse?.course?.cover?.split(",")!![0]
                cdyName = "${data.orderlistCourse?.course?.couName}"
                buyprice = "${data.orderlistCourse?.buyprice}"
                number = "${data.orderlistCourse?.number}"
            } else {
                strurl = data.orderlistCommodity?.commodity?.cover?.split(",")!![0]
                cdyName = "${data.orderlistCommodity?.commodity?.cdyName}"
                buyprice = "${data.orderlistCommodity?.buyprice}"
                number = "${data.orderlistCommodity?.number}"
            }
            navigateTo(
                OrderEvaluateActivity::class.java, bundleOf(
                    "id" to data.olId,
                    "strurl" to strurl,
                    "strname" to cdyName,
                    "strprice" to buyprice,
                    "strnum" to number
                )
            )
        }
        // Copies the same orderId text that loadData() puts into tvOrderid.
        binding.tvCopy.setOnClickListener {
            copy(mContext, "${data.orderId}")
        }
        // Called last, so every listener exists before loadData() makes its button visible.
        loadData()

    }

    /**
     * Places str on the system clipboard as plain text with no label and confirms with a toast;
     * the context is only used to look up the clipboard service.
     */
    fun copy(context: Context, str: String) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        cmb.setPrimaryClip(ClipData.newPlainText(null, str))
        toast("复制成功")
    }

    @ExperimentalMaterialApi
    @Composable
    private fun BuildContent() {
        // Remembered, so the scroll position survives recomposition.
        val state = rememberScrollState()
        Column() {
            // weight(1f) gives this inner column the height the outer column has left, and
            // verticalScroll lets the four cards scroll inside it.
            Column(
                Modifier
                    .weight(1f)
                    .padding(15.dp)
                    .verticalScroll(state, enabled = true)
            ) {
                //订单状态
                OrderState()
                Spacer(modifier = Modifier.size(16.dp))

                //商品信息
                ProductInfo()
                Spacer(modifier = Modifier.size(16.dp))

                //订单金额信息
                OrderPriceInfo()
                Spacer(modifier = Modifier.size(16.dp))

                //订单来源信息
                OrderOriginInfo()
            }
        }
    }

    //订单状态
    @Composable
    private fun OrderState() {
        // Status header: a label, the status text and, for unpaid orders, the remaining time
        // pushed to the far end of the row.
        Card(
            modifier = Modifier.fillMaxWidth()
        ) {
            //头
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "订单状态：",
                    color = textColorBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // Codes "1" to "6" map to six status labels, and any unknown code is shown with
                // the same label as "1". Codes "1" to "3" share one colour and every other code
                // shares a second one.
                Text(
                    text = when (data.olState) {
                        "1" -> {
                            "待付款"
                        }
                        "2" -> {
                            "待发货"
                        }
                        "3" -> {
                            "待收货"
                        }
                        "4" -> {
                            "待评价"
                        }
                        "5" -> {
                            "已完成"
                        }
                        "6" -> {
                            "已取消"
                        }
                        else -> {
                            "待付款"
                        }
                    },
                    color = when (data.olState) {
                        "1", "2", "3" -> {
                            Color(0xffef4b4c)
                        }
                        "4", "5", "6" -> {
                            Color(0xff6a6a6f)
                        }
                        else -> {
                            Color(0xff6a6a6f)
                        }
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // The weighted spacer takes the free width, so the remaining-time text sits at the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                if (data.olState == "1") {
                    // leftTime is in milliseconds and is divided by 1000 before formatting; for
                    // example, 125000 becomes 125 seconds, which formats as "02:05".
                    val leftTime = data.leftTime
                    Text(
                        text = "剩余：" + leftTime?.let { formatLongToTimeStr(it / 1000) },
                        color = Color(0xffef4b4c),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // As in the order list, the countdown runs from leftTime while it is above zero.
                    if (leftTime > 0L) {
                        // This runs during composition, so each recomposition restarts the
                        // countdown from leftTime. upDate cancels the earlier timer first, so only
                        // one runs. Its ticks write to tvlefttime, not to this Text.
                        upDate(leftTime)
                    }
                }


            }
        }
    }

    //商品信息
    @Composable
    private fun ProductInfo() {
        Card(
            modifier = Modifier.fillMaxWidth()
        ) {
            // ProductInfoLambda(data) returns something callable, and the trailing () calls it
            // inside the card.
            ProductInfoLambda(data)()
        }
    }

    //订单金额信息
    @Composable
    private fun OrderPriceInfo() {
        Card(
            modifier = Modifier.fillMaxWidth()
        ) {
            OrderPriceInfoContent(data)
        }
    }

    //订单来源信息
    @ExperimentalMaterialApi
    @Composable
    private fun OrderOriginInfo() {
        Card(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The activity is passed along with the order as the second argument.
            OrderOriginInfoContent(data, this@OrderDetailsActivity)
        }
    }

    /**
     * Replaces any running countdown with a new one lasting time milliseconds.
     */
    private fun upDate(time: Long) {
        timer?.cancel()
        // Ticks every 1000 ms; each tick rewrites tvlefttime with the remaining seconds formatted
        // as minutes and seconds.
        timer = object : CountDownTimer(time, 1000) { //每1000毫秒回调一次
            override fun onTick(millisUntilFinished: Long) {
                binding.tvlefttime.text = "剩余" + formatLongToTimeStr(millisUntilFinished / 1000)

            }

            // When the countdown reaches zero the activity closes, so an unpaid order's screen
            // does not stay open once its remaining time is used up.
            override fun onFinish() {
                finish()
            }
        }.start()
    }

    /**
     * The timer is cancelled before super.onDestroy(), so no tick can write into the binding after
     * the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Takes a count of seconds and returns minutes and seconds joined by a colon, or an empty
     * string for exactly 0. For example, 125 gives minute 2 and second 5, which formats as
     * "02:05", and 59 gives "00:59".
     */
    fun formatLongToTimeStr(l: Long): String {
        var hour: Int
        var minute = 0
        var second = 0
        if (l == 0L) {
            return ""
        }
        // Seconds below 60 pass through unchanged, with minute left at 0.
        second = l.toInt()
        if (second >= 60) {
            minute = second / 60         //取整
            second = second % 60         //取余
        }
        if (minute > 60) {
            hour = minute / 60
            minute = minute % 60
        }


        var strtime = ""

        // Minutes above 9 are printed as they are, 0 becomes "00", and 1 to 9 get a leading zero.
        if (minute > 9) {
            strtime = minute.toString() + ""
        } else if (minute == 0) {
            strtime = "00"
        } else {
            strtime = "0$minute"
        }
        // Seconds use the same padding, so 7 becomes ":07" and 0 becomes ":00".
        if (second > 9) {
            strtime = "$strtime:$second"
        } else if (second == 0) {
            strtime = "$strtime:00"
        } else {
            strtime = "$strtime:0$second"
        }

        return strtime
    }

    /**
     * Returns how much of a 15-minute window after olTime is left, in milliseconds. For example,
     * an order placed at 10:00:00 and checked at 10:05:00 gives 15 minutes minus 5 minutes, which
     * is 600000. The time string is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time
     * zone.
     */
    fun getTimeNum(timeString: String): Long {
        var num = System.currentTimeMillis()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") //设置格式
        var num2: Long = 0
        try {
            val date: Date = format.parse(timeString) //解析成Date
            num2 = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val i = num2 + 15 * 60 * 1000 - num
        // Zero counts as time remaining and is returned as is; any negative difference means the
        // window has passed.
        if (i >= 0L) {
            return i
        } else {
            // Returned whenever the window has passed or the time could not be parsed.
            return 8400000L
        }
    }

    //物流信息
    fun loadDatawuliu() {
        launch {
            val response = getAppApi().orderlist_synQuery(olId)
            if (response is NetworkResponse.Success) {
                // The data field is itself a JSON string that is parsed again into Logistics. Only
                // the first entry is shown; an empty track shows no entry.
                val data = Gson().fromJson(response.body.data!!, Logistics::class.java)
                binding.llexpress.visibility = View.VISIBLE
                binding.tvexpresstime.text = data?.data?.firstOrNull()?.time
                binding.tvexpress.text = data?.data?.firstOrNull()?.context
            }
        }
    }

    /**
     * Overload that runs LoadDataTask for a course id; it does not reload the order shown on this
     * screen.
     */
    fun loadData(id: String) {
        launch {
            LoadDataTask(id, this@OrderDetailsActivity)()
        }
    }

    /**
     * Runs ConfirmReceiptTask for the given order id inside a coroutine started by launch.
     */
    fun ConfirmReceipt(oid: String) {
        launch {
            ConfirmReceiptTask(oid, this@OrderDetailsActivity)()
        }
    }

    /**
     * Fetches the order for olId. Only NetworkResponse.Success is handled, and the !! throws if a
     * successful body carries no data. Other responses leave the screen untouched.
     */
    fun loadData() {
        launch {
            val response = getAppApi().getOrderDetails(olId)
            if (response is NetworkResponse.Success) {
                data = response.body.data!!
                // Uses the same code-to-label mapping as OrderState, but takes its colours from
                // colour resources.
                binding.tvStu.text = when (data?.olState) {
                    "1" -> {
                        "待付款"
                    }
                    "2" -> {
                        "待发货"
                    }
                    "3" -> {
                        "待收货"
                    }
                    "4" -> {
                        "待评价"
                    }
                    "5" -> {
                        "已完成"
                    }
                    "6" -> {
                        "已取消"
                    }
                    else -> {
                        "待付款"
                    }
                }
                when (data?.olState) {
                    "1", "2", "3" -> {
                        binding.tvStu.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef4b4c))
                    }
                    "4", "5", "6" -> {
                        binding.tvStu.setTextColor(ContextCompat.getColor(mContext, R.color.color_6a6a6f))

                    }
                    else -> {
                        binding.tvStu.setTextColor(ContextCompat.getColor(mContext, R.color.color_6a6a6f))
                    }
                }

                //金额
                binding.tvallgoodsprice.text = "¥" + data?.olPrice
                binding.tvmemberprice.text = "-¥" + data?.memberPrice
                binding.tvCouponprice.text = "-¥" + data?.couPrice
                // Integral is shown divided by 100; for example, 250 is shown as "-¥2.5".
                binding.tvintegralprice.text = "-¥" + data.integral.toDouble() / 100
                binding.tvpayprice.text = "¥" + data?.payPrice
                //订单号
                binding.tvOrderid.text = "${data?.orderId}"
                binding.tvuptime.text = "${data?.olTime}"
                // Only commodity orders with attribute "2" show the delivery address and the
                // freight row; course orders and other attributes keep them hidden.
                if (data?.olType == "2") {
                    val attribute = data?.orderlistCommodity?.commodity?.attribute
                    if (attribute == "2") {
                        binding.llAddr.visibility = View.VISIBLE
                        binding.tvName.text = data?.fullname
                        binding.tvPhone.text = data?.mobile
                        binding.tvAddress.text = data?.address
                        binding.rlfreight.visibility = View.VISIBLE
                        binding.tvfreight.text = "+¥" + data?.postage
                    }
                }
                if (data?.olType == "1") {
                    val cover = data?.orderlistCourse?.course?.cover
                    val split = cover?.split(",")
                    // Only the first comma-separated cover URL is loaded into ivIcon.
                    Glide.with(mContext).load(split?.get(0)).into(binding.ivIcon)
                    binding.tvgoodsName.text = data?.orderlistCourse?.course?.couName
                    binding.tvGoodsPrice.text = "¥" + data?.orderlistCourse?.buyprice
                    binding.tvgoodsNum.text = "x" + data?.orderlistCourse?.number
                } else {
                    val cover = data?.orderlistCommodity?.commodity?.cover
                    val split = cover?.split(",")
                    Glide.with(mContext).load(split?.get(0)).into(binding.ivIcon)
                    binding.tvgoodsName.text = data?.orderlistCommodity?.commodity?.cdyName
                    binding.tvGoodsPrice.text = "¥" + data?.orderlistCommodity?.buyprice
                    binding.tvgoodsNum.text = "x" + data?.orderlistCommodity?.number
                }
                when {
                    // Unpaid: the countdown starts only while leftTime is positive, and the pay
                    // button is shown.
                    data?.olState == "1" -> {
                        val leftTime = data.leftTime
                        // As in the order list, the countdown runs from leftTime while it is above zero.
                        if (leftTime > 0L) {
                            upDate(leftTime)
                        }
                        binding.tvPay.visibility = View.VISIBLE

                    }
                    // Paid and awaiting shipment: the express row shows the pay time, followed by
                    // the payment, store and remarks rows.
                    data?.olState == "2" -> {
                        //支付
                        binding.llexpress.visibility = View.VISIBLE
                        //获取时间
                        binding.tvexpresstime.text = data?.payTime
                        // After-sale is offered only while osState is an empty string; any other
                        // value, including null, keeps the button hidden.
                        if (data?.osState == "") {
                            binding.tvAfter.visibility = View.VISIBLE
                        }
                        binding.rlPay.visibility = View.VISIBLE
                        // payMethod "1" and "2" each get their own label; any other value,
                        // including null, gets the third label.
                        binding.tvpaystype.text = when (data?.payMethod) {
                            "1" -> {
                                "支付宝"
                            }
                            "2" -> {
                                "微信"
                            }
                            else -> {
                                "苹果内购"
                            }
                        }
                        binding.rlpaynum.visibility = View.VISIBLE
                        binding.tvpaynum.text = "¥" + data?.payPrice
                        binding.rlpaytime.visibility = View.VISIBLE
                        binding.tvpaytime.text = data?.payTime
                        binding.rlmendian.visibility = View.VISIBLE
                        binding.tvmendian.text = data?.store?.stName
                        binding.rlliuyan.visibility = View.VISIBLE
                        binding.tvliuyan.text = data?.remarks


                    }
                    data?.olState == "3" -> {

                        // Shipped commodities get the logistics track, after-sale, logistics and
                        // receipt buttons. Everything else gets a coupon code with a QR image,
                        // store details, a dial action and the refund button.
                        if ((data?.olType == "2" && (data?.orderlistCommodity?.commodity?.attribute == "2"))) {
                            loadDatawuliu()
                            //是否售后中
                            if (data?.osState == "") {
                                binding.tvAfter.visibility = View.VISIBLE
                            }
                            binding.tvWuLiu.visibility = View.VISIBLE
                            binding.tvReceiving.visibility = View.VISIBLE
                        } else {
                            binding.llcoupon.visibility = View.VISIBLE
                            binding.tverweicode.text = "券码：" + data?.couponCode
                            // The QR bitmap is generated from couponCode itself, the same value
                            // printed in tverweicode.
                            val qrBitmap = EncodingHandler.createQRCode(data?.couponCode, 500)
                            binding.iverwei.setImageBitmap(qrBitmap)
                            binding.llStore.visibility = View.VISIBLE
                            binding.tvStoreName.text = data?.store?.stName
                            binding.tvstoreaddres.text = data?.store?.address
                            binding.vTel.setOnClickListener {
                                //跳转拨号
                                dialPhone(this@OrderDetailsActivity)
                            }
                            binding.tvrefund.visibility = View.VISIBLE
                        }
                        //支付
                        binding.rlPay.visibility = View.VISIBLE
                        binding.tvpaystype.text = when (data?.payMethod) {
                            "1" -> {
                                "支付宝"
                            }
                            "2" -> {
                                "微信"
                            }
                            else -> {
                                "苹果内购"
                            }
                        }
                        binding.rlpaynum.visibility = View.VISIBLE
                        binding.tvpaynum.text = "¥" + data?.payPrice
                        binding.rlpaytime.visibility = View.VISIBLE
                        binding.tvpaytime.text = data?.payTime
                    }
                    // Awaiting review: the same shipped-or-coupon split as state "3". Here the
                    // coupon is marked used with its time, and both paths end with the review
                    // button.
                    data?.olState == "4" -> {
                        if ((data?.olType == "2" && (data?.orderlistCommodity?.commodity?.attribute == "2"))) {
                            loadDatawuliu()
                            //是否售后中
                            if (data?.osState == "") {
                                binding.tvAfter.visibility = View.VISIBLE
                            }
                            binding.tvComment.visibility = View.VISIBLE
                        } else {
                            binding.llcoupon.visibility = View.VISIBLE
                            binding.tverweicode.text = "券码：" + data?.couponCode
                            binding.tvshiyong.text = "已使用"
                            binding.tvshiyongtime.text = "${data?.couponCodeTime}"
                            val qrBitmap = EncodingHandler.createQRCode(data?.couponCode, 500)
                            binding.iverwei.setImageBitmap(qrBitmap)
                            binding.llStore.visibility = View.VISIBLE
                            binding.tvStoreName.text = data?.store?.stName
                            binding.tvstoreaddres.text = data?.store?.address
                            binding.vTel.setOnClickListener {
                                //跳转拨号
                                dialPhone(this@OrderDetailsActivity)
                            }
                            binding.tvComment.visibility = View.VISIBLE
                        }
                        //支付
                        binding.rlPay.visibility = View.VISIBLE
                        binding.tvpaystype.text = when (data?.payMethod) {
                            "1" -> {
                                "支付宝"
                            }
                            "2" -> {
                                "微信"
                            }
                            else -> {
                                "苹果内购"
                            }
                        }
                        binding.rlpaynum.visibility = View.VISIBLE
                        binding.tvpaynum.text = "¥" + data?.payPrice
                        binding.rlpaytime.visibility = View.VISIBLE
                        binding.tvpaytime.text = data?.payTime

                    }
                    // Completed: course orders only get the study button. Commodity orders hide
                    // rldd and show either the track or the used coupon, followed by the payment
                    // rows.
                    data?.olState == "5" -> {
                        if (data?.olType == "1") {
                            binding.tvStudy.visibility = View.VISIBLE
                        } else {
                            binding.rldd.visibility = View.GONE
                            if ((data?.olType == "2" && (data?.orderlistCommodity?.commodity?.attribute == "2"))) {
                                loadDatawuliu()
                            } else {
                                binding.llcoupon.visibility = View.VISIBLE
                                binding.tverweicode.text = "券码：" + data?.couponCode
                                binding.tvshiyong.text = "已使用"
                                binding.tvshiyongtime.text = "${data?.couponCodeTime}"
                                val qrBitmap = EncodingHandler.createQRCode(data?.couponCode, 500)
                                binding.iverwei.setImageBitmap(qrBitmap)
                                binding.llStore.visibility = View.VISIBLE
                                binding.tvStoreName.text = data?.store?.stName
                                binding.tvstoreaddres.text = data?.store?.address
                                binding.vTel.setOnClickListener {
                                    //跳转拨号
                                    dialPhone(this@OrderDetailsActivity)
                                }
                            }
                            //支付
                            binding.rlPay.visibility = View.VISIBLE
                            binding.tvpaystype.text = when (data?.payMethod) {
                                "1" -> {
                                    "支付宝"
                                }
                                "2" -> {
                                    "微信"
                                }
                                else -> {
                                    "苹果内购"
                                }
                            }
                            binding.rlpaynum.visibility = View.VISIBLE
                            binding.tvpaynum.text = "¥" + data?.payPrice
                            binding.rlpaytime.visibility = View.VISIBLE
                            binding.tvpaytime.text = data?.payTime
                        }
                    }
                    // Cancelled: only the repurchase button is added.
                    data?.olState == "6" -> {
                        //再次购买
                        binding.tvPayagain.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the store's number filled in and does not place the call
     * itself. The activity argument is used only to start it.
     */
    private fun dialPhone(activity: OrderDetailsActivity) {
        val intent = Intent()
        intent.action = Intent.ACTION_DIAL
        val data = Uri.parse("tel:" + data.store?.phone)
        intent.data = data
        activity.startActivity(intent)
    }


}
