// Backend stand-in: the user centre's money: points, coin and wallet details, VIP plans and their
// purchase, coin top-ups and wallet withdrawals. Purchases open payments through
// BackendServer.newPayment: they stay unpaid until a test marks them paid (BackendServer.markPaid).
package backend

import com.google.gson.JsonObject
import java.time.LocalDate

internal val userRoutes: Map<String, Handler> = mapOf(
    "/userinfo/getDetailedList" to ::detailedList,
    "/orderlist/getMember" to ::memberPlans,
    "/alipay/buyMember" to { req -> alipayString(buyMember(req), "会员") },
    "/wx/buyMember" to { req -> wechatPayData(buyMember(req)) },
    "/alipay/buyCircleCoin" to { req -> alipayString(buyCoin(req), "圈币") },
    "/wx/buyCircleCoin" to { req -> wechatPayData(buyCoin(req)) },
    "/alipay/withdrawal" to { req -> withdraw(req, "提现到支付宝") },
    "/wx/withdrawal" to { req -> withdraw(req, "提现到微信") },
)

/** PriceDetails of one kind (dlType 1 points, 2 coins, 3 wallet), of a month ("yyyy-MM") when given, newest first. */
private fun detailedList(req: Req): Any {
    val uid = req.user().str("uid")
    val month = req.str("datatime")
    return BackendServer.store.table("details")
        .filter { it.str("uid") == uid && it.str("dlType") == req.str("dlType") && it.str("dlTime").startsWith(month) }
        .sortedWith(compareByDescending<JsonObject> { it.str("dlTime") }.thenByDescending { it.int("id") })
        .page(req)
}

/** VipData: the plans, mebType 1 and 2 in that order. */
private fun memberPlans(req: Req): Any = BackendServer.store.table("members").sortedBy { it.str("mebType") }

/**
 * Opens the payment of a plan: once paid, the user's grade becomes the plan's mebType and the
 * membership runs the plan's months longer (from its end while it still runs, else from today).
 * Returns the payment's order id and amount.
 */
private fun buyMember(req: Req): Pair<String, Double> {
    val user = req.user()
    val plan = BackendServer.store.find("members", "mebType", req.str("mebType")) ?: throw ApiFailure("会员类型不存在")
    val payId = BackendServer.newPayment(user.str("uid")) {
        val end = runCatching { LocalDate.parse(user.str("gradeTime").take(10)) }.getOrNull()
        val from = if (end != null && end.isAfter(LocalDate.now())) end else LocalDate.now()
        user.addProperty("grade", plan.int("mebType"))
        user.addProperty("gradeTime", from.plusMonths(plan.int("months").toLong()).toString())
    }
    return payId to plan.double("mebPrice")
}

/** Opens the payment of a top-up: price is a smd6 amount (yuan); once paid the user gets its coins. */
private fun buyCoin(req: Req): Pair<String, Double> {
    val user = req.user()
    val price = req.str("price").toDoubleOrNull()
    val option = BackendServer.store.dictionary("smd6").firstOrNull { it.str("dicName").toDoubleOrNull() == price }
        ?: throw ApiFailure("充值金额不正确")
    val coins = option.int("dicValue")
    val payId = BackendServer.newPayment(user.str("uid")) {
        user.addProperty("coin", user.int("coin") + coins)
        BackendServer.store.addDetail(user.str("uid"), "2", "1", coins.toString(), "充值圈币")
    }
    return payId to price!!
}

/** Takes the amount out of the wallet balance, which must cover it. */
private fun withdraw(req: Req, describes: String): Any {
    val user = req.user()
    val cents = req.str("price").toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0L
    if (cents <= 0) throw ApiFailure("请输入提现金额")
    val balance = Math.round(user.double("balance") * 100)
    if (cents > balance) throw ApiFailure("余额不足")
    user.addProperty("balance", (balance - cents) / 100.0)
    BackendServer.store.addDetail(user.str("uid"), "3", "2", String.format("%.2f", cents / 100.0), describes)
    return "提交成功"
}

/** The Alipay order string that PayTask.payV2 takes. */
private fun alipayString(payment: Pair<String, Double>, subject: String): String =
    "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=${payment.first}" +
        "&total_amount=${String.format("%.2f", payment.second)}&subject=$subject"

/** WeChatPayData for the OpenSDK's PayReq. */
private fun wechatPayData(payment: Pair<String, Double>): JsonObject = JsonObject().apply {
    addProperty("appid", "YOUR_WECHAT_APP_ID")
    addProperty("noncestr", payment.first.takeLast(16))
    addProperty("package", "Sign=WXPay")
    addProperty("partnerid", "stand-in")
    addProperty("prepayid", "wx${payment.first}")
    addProperty("timestamp", (System.currentTimeMillis() / 1000).toString())
}
