// Backend stand-in: the user's orders (list, details, confirming receipt, logistics, evaluating),
// after-sales requests, delivery addresses and coupons.
package backend

import com.google.gson.JsonObject

/**
 * Serves the signed-in user's orders, after-sales requests, delivery addresses and coupons from
 * the shared BackendServer.store tables, with each lookup limited to rows whose uid is that
 * user's. Orders are read through userOrder or orders, which first call cancelExpiredOrders, so an
 * unpaid order past its pay window is seen as cancelled. Answers are deep copies with the product,
 * course and store filled in, so the stored rows keep only their ids. An order goes from olState 3
 * to 4 when receipt is confirmed and from 4 to 5 when it is evaluated. An after-sales request
 * starts at osState 1 and goes from 2 to 3 when a return waybill is sent, and its order's osState
 * is set to match.
 */
internal val orderRoutes: Map<String, Handler> = mapOf(
    "/orderlist/getOrderlist" to ::orders,
    "/orderlist/showOrderlist" to ::order,
    "/orderlist/updateOrderlist" to ::confirmReceipt,
    "/orderlist/synQuery" to ::logistics,
    "/commodity/insertCommodityEvaluate" to ::evaluate,
    "/orderlist/insertOrderlistService" to ::applyAfterSales,
    "/orderlist/getOrderlistService" to ::afterSalesList,
    "/orderlist/showOrderlistService" to ::afterSales,
    "/orderlist/updateOrderlistService" to ::sendBack,
    "/address/getAddress" to ::addresses,
    "/address/showAddress" to ::address,
    "/address/showDefaultAddress" to ::defaultAddress,
    "/address/addAddress" to ::addAddress,
    "/address/updateAddress" to ::updateAddress,
    "/address/deleteAddress" to ::deleteAddress,
    "/address/setDefaultAddress" to ::setDefaultAddress,
    "/userinfo/getUserCoupon" to ::userCoupons,
)

/**
 * OrderItem / OrderDetails: the order with its product (or course) and store filled in, and the
 * milliseconds left to pay it.
 */
private fun Store.orderView(order: JsonObject, uid: String): JsonObject = order.deepCopy().apply {
    remove("track")
    get("orderlistCommodity")?.takeIf { it.isJsonObject }?.asJsonObject?.let { line ->
        val product = find("products", "cdyId", line.str("cdyId"))
        line.add("commodity", product?.let { productView(it, uid) })
        if (order.str("stId").isEmpty()) addProperty("stId", product?.str("stId").orEmpty())
    }
    get("orderlistCourse")?.takeIf { it.isJsonObject }?.asJsonObject?.let { line ->
        line.add("course", find("courses", "couId", line.str("couId"))?.let { courseView(it, uid) })
    }
    add("store", find("stores", "stId", str("stId"))?.let { storeView(it, uid) } ?: JsonObject())
    addProperty("leftTime", if (order.str("olState") == UNPAID) leftTime(order) else 0L)
}

private fun Store.userOrder(req: Req, olId: String): JsonObject {
    val uid = req.user().str("uid")
    cancelExpiredOrders()
    return table("orders").firstOrNull { it.str("uid") == uid && it.str("olId") == olId } ?: throw ApiFailure("订单不存在")
}

/** The user's orders of one state ("all" for every state), newest first. */
private fun orders(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    store.cancelExpiredOrders()
    val state = req.str("olState")
    return store.table("orders").filter { it.str("uid") == uid && (state.isEmpty() || state == "all" || it.str("olState") == state) }
        .sortedWith(compareByDescending<JsonObject> { it.str("olTime") }.thenByDescending { it.int("id") })
        .page(req).map { store.orderView(it, uid) }
}

private fun order(req: Req): Any = BackendServer.store.let { it.orderView(it.userOrder(req, req.str("olId")), req.uid()) }

/** Goods received: a shipped order (3) moves on to be evaluated (4). */
private fun confirmReceipt(req: Req): Any {
    val order = BackendServer.store.userOrder(req, req.str("olId"))
    if (order.str("olState") != "3") throw ApiFailure("订单不是待收货状态")
    order.addProperty("olState", "4")
    order.addProperty("receiveTime", now())
    return "已确认收货"
}

/**
 * The courier's track of a posted order, as the JSON text of a Logistics record (com, nu, state:
 * 0 on the way, 3 signed for; data newest first).
 */
private fun logistics(req: Req): Any {
    val order = BackendServer.store.userOrder(req, req.str("olId"))
    if (order.str("logisticsNumber").isEmpty()) throw ApiFailure("暂无物流信息")
    val track = order.array("track").map { it.asJsonObject }.sortedByDescending { it.str("time") }
    return BackendServer.gson.toJson(JsonObject().apply {
        addProperty("com", order.str("logisticsCompany"))
        addProperty("nu", order.str("logisticsNumber"))
        addProperty("state", if (order.int("olState") >= 4) "3" else "0")
        addProperty("status", "200")
        addProperty("condition", "F00")
        addProperty("ischeck", if (order.int("olState") >= 4) "1" else "0")
        addProperty("message", "ok")
        add("data", track.toJsonArray())
    })
}

/** Evaluates the product of an order waiting for it (4); the order is then done (5). */
private fun evaluate(req: Req): Any {
    val store = BackendServer.store
    val order = store.userOrder(req, req.str("olId"))
    if (order.str("olState") != "4") throw ApiFailure("订单不是待评价状态")
    val star = req.int("star").takeIf { it in 1..5 } ?: throw ApiFailure("请选择评分")
    if (req.str("content").isBlank()) throw ApiFailure("请输入评价内容")
    val cdyId = order.get("orderlistCommodity")?.asJsonObject?.str("cdyId").orEmpty()
    store.insert("evaluations", JsonObject().apply {
        addProperty("ceId", "CE" + System.nanoTime())
        addProperty("uid", order.str("uid"))
        addProperty("cdyId", cdyId)
        addProperty("cpId", order.get("orderlistCommodity")?.asJsonObject?.str("cpId").orEmpty())
        addProperty("number", order.get("orderlistCommodity")?.asJsonObject?.int("number") ?: 1)
        addProperty("olId", order.str("olId"))
        addProperty("star", star)
        addProperty("content", req.str("content"))
        addProperty("cePurl", req.str("cePurl"))
        addProperty("ceTime", now())
        addProperty("state", "1")
    })
    // praise is the share of evaluations with four or five stars.
    store.find("products", "cdyId", cdyId)?.let { product ->
        val count = product.int("evaluate")
        product.addProperty("evaluate", count + 1)
        product.addProperty("praise", (product.double("praise") * count + if (star >= 4) 100.0 else 0.0) / (count + 1))
    }
    order.addProperty("olState", "5")
    return Answer("评价成功")
}

/** After-sales states (osState): 1 to review, 2 the user sends the goods back, 3 the platform receives them, 4 to refund, 5 refunded, 6 refused, 7 cancelled. */
private fun Store.afterSalesView(row: JsonObject, uid: String): JsonObject = row.deepCopy().apply {
    find("orders", "olId", row.str("olId"))?.let { order ->
        val view = orderView(order, uid)
        add("orderlistCommodity", view.get("orderlistCommodity"))
        add("orderlistCourse", view.get("orderlistCourse"))
    }
    add("toExamineList", row.array("toExamineList").sortedByDescending { it.asJsonObject.str("teTime") }.toJsonArray())
}

private fun Store.addStep(row: JsonObject, title: String, describes: String) {
    row.array("toExamineList").also { if (!row.has("toExamineList")) row.add("toExamineList", it) }.add(JsonObject().apply {
        addProperty("teId", "TE" + System.nanoTime())
        addProperty("osId", row.str("osId"))
        addProperty("title", title)
        addProperty("describes", describes)
        addProperty("teTime", now())
    })
}

/** Asks for a refund (osType 1) or a return (2) of a paid order without an open request. */
private fun applyAfterSales(req: Req): Any {
    val store = BackendServer.store
    val order = store.userOrder(req, req.str("olId"))
    if (order.str("olState") !in setOf("2", "3", "4", "5")) throw ApiFailure("订单未支付，不能申请售后")
    if (order.str("osState") in setOf("1", "2", "3", "4")) throw ApiFailure("该订单已在售后中")
    if (req.str("describes").isBlank()) throw ApiFailure("请输入问题描述")
    val row = store.insert("afterSales", JsonObject().apply {
        addProperty("uid", order.str("uid"))
        addProperty("olId", order.str("olId"))
        addProperty("cdyId", req.str("cdyId").ifEmpty { order.get("orderlistCommodity")?.asJsonObject?.str("cdyId").orEmpty() })
        addProperty("osType", if (req.str("osType") == "2") "2" else "1")
        addProperty("reason", req.str("reason"))
        addProperty("describes", req.str("describes"))
        addProperty("picture", req.str("picture"))
        addProperty("refund", order.str("olPrice"))
        addProperty("osState", "1")
        addProperty("osTime", now())
    })
    row.addProperty("osId", "OS" + row.int("id").toString().padStart(6, '0'))
    store.addStep(row, "提交申请", if (row.str("osType") == "2") "申请退货退款" else "申请退款")
    order.addProperty("osState", "1")
    return Answer("申请已提交")
}

private fun afterSalesList(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val state = req.str("osState")
    return store.table("afterSales").filter { it.str("uid") == uid && (state.isEmpty() || state == "all" || it.str("osState") == state) }
        .sortedByDescending { it.str("osTime") }.page(req).map { store.afterSalesView(it, uid) }
}

private fun Store.userAfterSales(req: Req): JsonObject {
    val uid = req.user().str("uid")
    return table("afterSales").firstOrNull { it.str("uid") == uid && it.str("osId") == req.str("osId") } ?: throw ApiFailure("售后单不存在")
}

private fun afterSales(req: Req): Any = BackendServer.store.let { it.afterSalesView(it.userAfterSales(req), req.uid()) }

/** The waybill of goods sent back (state 2): company name, waybill number, courier code. */
private fun sendBack(req: Req): Any {
    val store = BackendServer.store
    val row = store.userAfterSales(req)
    if (row.str("osState") != "2") throw ApiFailure("当前状态不能填写运单号")
    if (req.str("recCompany").isBlank() || req.str("recNumber").isBlank()) throw ApiFailure("请填写快递公司和运单号")
    row.addProperty("recCompany", req.str("recCompany"))
    row.addProperty("recNumber", req.str("recNumber"))
    row.addProperty("recCourier", req.str("recCourier"))
    row.addProperty("osState", "3")
    store.find("orders", "olId", row.str("olId"))?.addProperty("osState", "3")
    store.addStep(row, "商品已寄回", "${req.str("recCompany")} ${req.str("recNumber")}")
    return "提交成功"
}

private fun Store.userAddresses(uid: String) = table("addresses").filter { it.str("uid") == uid }

/** The default address first, then the newest. */
private fun addresses(req: Req): Any {
    val uid = req.user().str("uid")
    return BackendServer.store.userAddresses(uid).sortedWith(compareByDescending<JsonObject> { it.str("state") }.thenByDescending { it.int("id") })
}

private fun Store.userAddress(req: Req): JsonObject {
    val uid = req.user().str("uid")
    return userAddresses(uid).firstOrNull { it.str("addId") == req.str("addId") } ?: throw ApiFailure("地址不存在")
}

private fun address(req: Req): Any = BackendServer.store.userAddress(req)

/** The default address, or null when the user has none. */
private fun defaultAddress(req: Req): Any? {
    val uid = req.user().str("uid")
    return BackendServer.store.userAddresses(uid).firstOrNull { it.str("state") == "1" }
}

private val MOBILE = Regex("^1\\d{10}$")

private fun checkAddress(req: Req) {
    if (req.str("fullname").isBlank()) throw ApiFailure("请输入收货人")
    if (!MOBILE.matches(req.str("mobile"))) throw ApiFailure("手机号格式不正确")
    if (req.str("addressinfo").isBlank()) throw ApiFailure("请选择所在地区")
    if (req.str("detailed").isBlank()) throw ApiFailure("请输入详细地址")
}

private fun JsonObject.fillAddress(req: Req) {
    for (field in listOf("fullname", "mobile", "addressinfo", "detailed")) addProperty(field, req.str(field).trim())
}

/** A user's first address becomes the default. */
private fun addAddress(req: Req): Any {
    val uid = req.user().str("uid")
    checkAddress(req)
    val store = BackendServer.store
    val first = store.userAddresses(uid).isEmpty()
    val row = store.insert("addresses", JsonObject().apply {
        addProperty("uid", uid)
        fillAddress(req)
        addProperty("state", if (first) "1" else "0")
    })
    row.addProperty("addId", "AD" + row.int("id").toString().padStart(6, '0'))
    return "添加成功"
}

private fun updateAddress(req: Req): Any {
    val row = BackendServer.store.userAddress(req)
    checkAddress(req)
    row.fillAddress(req)
    return "修改成功"
}

/** When the default address goes, the newest one left becomes the default. */
private fun deleteAddress(req: Req): Any {
    val store = BackendServer.store
    val row = store.userAddress(req)
    store.table("addresses").remove(row)
    if (row.str("state") == "1") {
        store.userAddresses(row.str("uid")).maxByOrNull { it.int("id") }?.addProperty("state", "1")
    }
    return "删除成功"
}

/** state 1 makes the address the only default; 0 takes the default off it. */
private fun setDefaultAddress(req: Req): Any {
    val store = BackendServer.store
    val row = store.userAddress(req)
    if (req.str("state") == "1") store.userAddresses(row.str("uid")).forEach { it.addProperty("state", "0") }
    row.addProperty("state", if (req.str("state") == "1") "1" else "0")
    return "设置成功"
}

/** The user's coupons of a state: 1 unused, 2 used. */
private fun userCoupons(req: Req): Any = BackendServer.store.userCoupons(req.user().str("uid"), req.str("state").ifEmpty { "1" })
