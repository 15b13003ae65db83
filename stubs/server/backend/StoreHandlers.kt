// Backend stand-in: the shop (categories, products, their parameters and evaluations, stores), the
// cart, the coupons an order can take, placing orders and paying for them. Payments go through
// BackendServer.newPayment: they stay unpaid until a test marks them paid (BackendServer.markPaid).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal val storeRoutes: Map<String, Handler> = mapOf(
    "/commodity/getCommoditySort" to ::categories,
    "/commodity/showCommodity" to ::product,
    "/commodity/getCommodityParameter" to ::parameters,
    "/commodity/getCommodityEvaluate" to ::evaluations,
    "/commodity/showStore" to ::store,
    "/commodity/getMyStore" to ::myStores,
    "/orderlist/insertShoppingCart" to ::addToCart,
    "/orderlist/getShoppingCart" to ::cart,
    "/orderlist/updateShoppingCart" to ::updateCart,
    "/orderlist/deleteShoppingCart" to ::deleteFromCart,
    "/userinfo/getChoiceUserCoupon" to ::choiceCoupons,
    "/wx/buyCommodity" to ::buyCommodity,
    "/alipay/pay" to ::alipayPay,
    "/wx/pay" to ::wxPay,
    "/alipay/buyOrderlist" to ::alipayOrder,
    "/wx/buyOrderlist" to ::wxOrder,
    "/orderlist/getGuessYouLike" to ::guessYouLike,
)

/** Order states (olState): 1 unpaid, 2 to ship, 3 shipped (or a voucher to use), 4 to evaluate, 5 done, 6 cancelled. */
internal const val UNPAID = "1"
internal const val CANCELLED = "6"

/** olType: 1 a course, 2 goods. Goods of attribute 2 are posted; attribute 1 is a voucher used in the store. */
internal const val ORDER_COURSE = "1"
internal const val ORDER_GOODS = "2"

/** An unpaid order is cancelled this long after it was placed. */
internal const val PAY_MINUTES = 15L

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** Top categories (superior "0") with their sub-categories in twoSort. */
private fun categories(req: Req): Any {
    val rows = BackendServer.store.table("categories").sortedBy { it.int("id") }
    return rows.filter { it.str("superior") == "0" }.map { top ->
        top.deepCopy().apply {
            add("twoSort", rows.filter { it.str("superior") == top.str("csId") }
                .map { it.deepCopy().apply { add("twoSort", JsonArray()) } }.toJsonArray())
        }
    }
}

private fun Store.onSale(cdyId: String): JsonObject =
    find("products", "cdyId", cdyId)?.takeIf { it.str("state") == "1" } ?: throw ApiFailure("商品不存在或已下架")

private fun product(req: Req): Any = BackendServer.store.let { it.productView(it.onSale(req.str("cdyId")), req.uid()) }

private fun parameters(req: Req): Any =
    BackendServer.store.table("productParameters").filter { it.str("cdyId") == req.str("cdyId") }.sortedBy { it.int("id") }

/** ProductComment rows, newest first, with the writer's name and picture. */
private fun evaluations(req: Req): Any {
    val store = BackendServer.store
    return store.table("evaluations").filter { it.str("cdyId") == req.str("cdyId") && it.str("state") == "1" }
        .sortedByDescending { it.str("ceTime") }.page(req).map { row ->
            val writer = store.find("users", "uid", row.str("uid"))
            row.deepCopy().apply {
                addProperty("nickname", writer?.str("nickname").orEmpty())
                addProperty("headportrait", writer?.str("headportrait").orEmpty())
                add("userinfoData", JsonObject().apply {
                    addProperty("uid", row.str("uid"))
                    addProperty("nickname", writer?.str("nickname").orEmpty())
                    addProperty("headportrait", writer?.str("headportrait").orEmpty())
                    addProperty("grade", writer?.str("grade").orEmpty())
                })
            }
        }
}

private fun store(req: Req): Any {
    val store = BackendServer.store
    val row = store.find("stores", "stId", req.str("stId"))?.takeIf { it.str("state") == "1" } ?: throw ApiFailure("门店不存在")
    return store.storeView(row, req.uid())
}

/** The stores the signed-in user runs (the store's uid). */
private fun myStores(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    return store.table("stores").filter { it.str("uid") == uid }.sortedBy { it.int("id") }.page(req).map { store.storeView(it, uid) }
}

private fun Store.parameter(cdyId: String, cpId: String): JsonObject =
    table("productParameters").firstOrNull { it.str("cdyId") == cdyId && it.str("cpId") == cpId } ?: throw ApiFailure("请选择商品参数")

/** Adds to the user's cart row of that parameter, up to the stock. */
private fun addToCart(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val product = store.onSale(req.str("cdyId"))
    val parameter = store.parameter(product.str("cdyId"), req.str("cpId"))
    val number = req.str("number").toIntOrNull()?.takeIf { it > 0 } ?: throw ApiFailure("请输入购买数量")
    val row = store.table("shoppingCart").firstOrNull { it.str("uid") == uid && it.str("cpId") == parameter.str("cpId") }
    val total = number + (row?.int("number") ?: 0)
    if (total > parameter.int("number")) throw ApiFailure("库存不足")
    if (row != null) {
        row.addProperty("number", total)
    } else {
        store.insert("shoppingCart", JsonObject().apply {
            addProperty("uid", uid)
            addProperty("cdyId", product.str("cdyId"))
            addProperty("cpId", parameter.str("cpId"))
            addProperty("number", number)
            addProperty("state", "1")
        })
    }
    return "已添加到购物车"
}

/** ShoppingCarItem rows, newest first; a row whose product is off sale has state 2. */
private fun cart(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    return store.table("shoppingCart").filter { it.str("uid") == uid }.sortedByDescending { it.int("id") }.page(req)
        .mapNotNull { row ->
            val product = store.find("products", "cdyId", row.str("cdyId")) ?: return@mapNotNull null
            val parameter = store.table("productParameters").firstOrNull { it.str("cpId") == row.str("cpId") } ?: return@mapNotNull null
            row.deepCopy().apply {
                addProperty("state", if (product.str("state") == "1") "1" else "2")
                add("commodityEntity", store.productView(product, uid))
                add("commodityParameter", parameter.deepCopy())
            }
        }
}

/** Sets the quantity of the user's rows of a product (of one parameter when cpId is sent). */
private fun updateCart(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val rows = store.table("shoppingCart").filter {
        it.str("uid") == uid && it.str("cdyId") == req.str("cdyId") && (req.str("cpId").isEmpty() || it.str("cpId") == req.str("cpId"))
    }
    if (rows.isEmpty()) throw ApiFailure("购物车中没有该商品")
    val number = req.int("number").takeIf { it > 0 } ?: throw ApiFailure("购买数量有误")
    for (row in rows) {
        if (number > store.parameter(row.str("cdyId"), row.str("cpId")).int("number")) throw ApiFailure("库存不足")
        row.addProperty("number", number)
    }
    return "修改成功"
}

private fun deleteFromCart(req: Req): Any {
    val uid = req.user().str("uid")
    val removed = BackendServer.store.table("shoppingCart").removeAll {
        it.str("uid") == uid && it.str("cdyId") == req.str("cdyId") && (req.str("cpId").isEmpty() || it.str("cpId") == req.str("cpId"))
    }
    if (!removed) throw ApiFailure("购物车中没有该商品")
    return "删除成功"
}

/**
 * The user's unused coupons as Coupon records (the template with the user's coupon state). A
 * coupon's couType says what it is for: 1 courses, 2 goods; it takes `reduce` off an amount of at
 * least `full`.
 */
internal fun Store.userCoupons(uid: String, state: String): List<JsonObject> =
    table("userCoupons").filter { it.str("uid") == uid && it.str("state") == state }.sortedByDescending { it.int("id") }
        .mapNotNull { owned ->
            find("coupons", "couId", owned.str("couId"))?.deepCopy()?.apply { addProperty("state", owned.str("state")) }
        }

/** CouponData: list1 the coupons the product or course can take, list2 the user's other unused coupons. */
private fun choiceCoupons(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val number = req.str("number").toIntOrNull()?.coerceAtLeast(1) ?: 1
    val price = when (req.str("sourceType")) {
        ORDER_GOODS -> store.onSale(req.str("sourceId")).double("price")
        else -> store.find("courses", "couId", req.str("sourceId"))?.double("price") ?: throw ApiFailure("课程不存在")
    }
    val (usable, others) = store.userCoupons(uid, "1").partition {
        it.str("couType") == req.str("sourceType") && it.double("full") <= price * number
    }
    return JsonObject().apply {
        add("list1", usable.toJsonArray())
        add("list2", others.toJsonArray())
    }
}

/** The price of a parameter for a member of [grade] (1 or 2) when the product has member prices. */
private fun memberPrice(product: JsonObject, parameter: JsonObject, grade: Int): Double = when {
    product.int("whetherMemberPrice") != 1 -> parameter.double("price")
    grade == 1 -> parameter.double("pricevip1")
    grade == 2 -> parameter.double("pricevip2")
    else -> parameter.double("price")
}

private fun money(value: Double) = String.format("%.2f", value)

/**
 * Places one order per SubmitOrder of commodityData (cdyId, cpId, number, integral: points to
 * use, discount: a coupon's couId, remarks), delivered to fullname/mobile/address; type 2 (from the
 * cart) takes them out of the cart. Points and coupons are held by the orders until they are paid
 * or cancelled. Answers the payment's id, which the pay screen pays with.
 */
private fun buyCommodity(req: Req): Any {
    val user = req.user()
    val uid = user.str("uid")
    val store = BackendServer.store
    val items = runCatching { JsonParser.parseString(req.str("commodityData")).asJsonArray.map { it.asJsonObject } }
        .getOrNull()?.takeIf { it.isNotEmpty() } ?: throw ApiFailure("请选择商品")
    if (req.str("fullname").isBlank() || req.str("mobile").isBlank() || req.str("address").isBlank()) throw ApiFailure("请选择收货地址")
    var points = user.int("integral")
    val coupons = store.table("userCoupons").filter { it.str("uid") == uid && it.str("state") == "1" }.toMutableList()
    val used = ArrayList<JsonObject>()
    val placed = items.map { item ->
        val product = store.onSale(item.str("cdyId"))
        val parameter = store.parameter(product.str("cdyId"), item.str("cpId"))
        val number = item.str("number").toIntOrNull()?.takeIf { it > 0 } ?: throw ApiFailure("购买数量有误")
        if (number > parameter.int("number")) throw ApiFailure("库存不足")
        val goods = memberPrice(product, parameter, user.int("grade")) * number
        val deduction = if (product.int("whetherIntegralDeduction") == 1) product.int("integralDeduction") else 0
        val spent = minOf(item.str("integral").toIntOrNull() ?: 0, deduction, points, (goods * 100).toInt()).coerceAtLeast(0)
        points -= spent
        val coupon = item.str("discount").takeIf { it.isNotEmpty() }?.let { couId ->
            val template = store.find("coupons", "couId", couId)
            val owned = coupons.firstOrNull { it.str("couId") == couId }
            if (template == null || owned == null || template.str("couType") != ORDER_GOODS || template.double("full") > goods) {
                throw ApiFailure("优惠券不可用")
            }
            coupons.remove(owned)
            used.add(owned)
            template
        }
        val reduce = coupon?.double("reduce") ?: 0.0
        val due = (goods - spent / 100.0 + product.double("postage") - reduce).coerceAtLeast(0.0)
        JsonObject().apply {
            addProperty("uid", uid)
            addProperty("olType", ORDER_GOODS)
            addProperty("olState", UNPAID)
            addProperty("olTime", now())
            addProperty("stId", product.str("stId"))
            addProperty("cdyPrice", money(parameter.double("price") * number))
            addProperty("memberPrice", (parameter.double("price") * number - goods).coerceAtLeast(0.0))
            addProperty("couId", coupon?.str("couId").orEmpty())
            addProperty("couPrice", money(reduce))
            addProperty("integral", spent)
            addProperty("postage", product.double("postage"))
            addProperty("olPrice", money(due))
            addProperty("payPrice", money(due))
            addProperty("remarks", item.str("remarks"))
            addProperty("fullname", req.str("fullname"))
            addProperty("mobile", req.str("mobile"))
            addProperty("address", req.str("address"))
            add("orderlistCommodity", JsonObject().apply {
                addProperty("cdyId", product.str("cdyId"))
                addProperty("cpId", parameter.str("cpId"))
                addProperty("number", number)
                addProperty("buyprice", money(goods / number))
            })
        }
    }
    user.addProperty("integral", points)
    used.forEach { it.addProperty("state", "2") }
    if (req.str("type") == "2") {
        store.table("shoppingCart").removeAll { row -> row.str("uid") == uid && placed.any { it.commodityOf("cpId") == row.str("cpId") } }
    }
    return store.openOrderPayment(uid, placed)
}

private fun JsonObject.commodityOf(field: String) = get("orderlistCommodity")?.takeIf { it.isJsonObject }?.asJsonObject?.str(field).orEmpty()

/**
 * Adds [orders] (olType, amounts and their orderlistCommodity or orderlistCourse filled in) to the
 * orders table, unpaid, under one payment, and answers the payment's id. When a test marks it paid,
 * each order moves on (see [paid]).
 */
internal fun Store.openOrderPayment(uid: String, orders: List<JsonObject>): String {
    val placed = orders.map { order ->
        insert("orders", order).apply {
            addProperty("olId", "OL" + int("id").toString().padStart(6, '0'))
            addProperty("orderId", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + int("id"))
            get("orderlistCommodity")?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty("olId", str("olId"))
            get("orderlistCourse")?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty("olId", str("olId"))
        }
    }
    val payId = BackendServer.newPayment(uid) { placed.forEach { paid(it) } }
    placed.forEach { it.addProperty("payId", payId) }
    return payId
}

/**
 * A paid order: goods to post wait to be shipped (2); a voucher (goods of attribute 1) gets its
 * code and is ready to use (3); a course is the user's (5). The user earns the points it carries.
 */
private fun Store.paid(order: JsonObject) {
    if (order.str("olState") != UNPAID) return
    val uid = order.str("uid")
    order.addProperty("payTime", now())
    if (order.str("payMethod").isEmpty()) order.addProperty("payMethod", "1")
    var earned = 0
    val course = order.get("orderlistCourse")?.takeIf { it.isJsonObject }?.asJsonObject
    if (order.str("olType") == ORDER_COURSE && course != null) {
        if (!hasCourse(uid, course.str("couId"))) {
            insert("userCourses", JsonObject().apply {
                addProperty("uid", uid)
                addProperty("couId", course.str("couId"))
                addProperty("buyTime", now())
            })
        }
        find("courses", "couId", course.str("couId"))?.let {
            it.addProperty("buyNumber", it.int("buyNumber") + 1)
            earned = it.int("integral")
        }
        order.addProperty("olState", "5")
    } else {
        val product = find("products", "cdyId", order.commodityOf("cdyId"))
        val number = order.commodityOf("number").toIntOrNull() ?: 1
        product?.addProperty("buyNumber", product.int("buyNumber") + number)
        table("productParameters").firstOrNull { it.str("cpId") == order.commodityOf("cpId") }
            ?.let { it.addProperty("number", it.int("number") - number) }
        earned = (product?.int("integral") ?: 0) * number
        if (product?.str("attribute") == "2") {
            order.addProperty("olState", "2")
        } else {
            order.addProperty("couponCode", order.str("orderId").takeLast(10))
            order.addProperty("couponCodeTime", LocalDate.now().plusDays(90).toString())
            order.addProperty("olState", "3")
        }
    }
    if (earned > 0) {
        find("users", "uid", uid)?.let { it.addProperty("integral", it.int("integral") + earned) }
        addDetail(uid, "1", "1", earned.toString(), "购物奖励")
    }
    order.addProperty("earned", earned)
}

/** Cancels the unpaid orders placed more than [PAY_MINUTES] ago, giving back their points and coupon. */
internal fun Store.cancelExpiredOrders() {
    val deadline = LocalDateTime.now().minusMinutes(PAY_MINUTES)
    for (order in table("orders")) {
        if (order.str("olState") != UNPAID) continue
        val placed = runCatching { LocalDateTime.parse(order.str("olTime"), TIME) }.getOrNull() ?: continue
        if (placed.isAfter(deadline)) continue
        order.addProperty("olState", CANCELLED)
        find("users", "uid", order.str("uid"))?.let { it.addProperty("integral", it.int("integral") + order.int("integral")) }
        if (order.str("couId").isNotEmpty()) {
            table("userCoupons").firstOrNull { it.str("uid") == order.str("uid") && it.str("couId") == order.str("couId") && it.str("state") == "2" }
                ?.addProperty("state", "1")
        }
    }
}

/** Milliseconds left to pay an unpaid order. */
internal fun leftTime(order: JsonObject): Long {
    val placed = runCatching { LocalDateTime.parse(order.str("olTime"), TIME) }.getOrNull() ?: return 0
    return java.time.Duration.between(LocalDateTime.now(), placed.plusMinutes(PAY_MINUTES)).toMillis().coerceAtLeast(0)
}

/** The user's orders of a payment id (or the one order of an olId), still unpaid. */
private fun payable(req: Req, id: String): List<JsonObject> {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    store.cancelExpiredOrders()
    val orders = store.table("orders").filter { it.str("uid") == uid && (it.str("payId") == id || it.str("olId") == id) }
    if (orders.isEmpty()) throw ApiFailure("订单不存在")
    if (orders.any { it.str("olState") != UNPAID }) throw ApiFailure("订单已支付或已取消")
    return orders
}

/** The Alipay order string that PayTask.payV2 takes. */
private fun alipayString(payId: String, orders: List<JsonObject>, method: String): String {
    orders.forEach { it.addProperty("payMethod", method) }
    val total = orders.sumOf { it.double("olPrice") }
    return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=$payId&total_amount=${money(total)}&subject=订单${orders.first().str("orderId")}"
}

/** WeChatPayData for the OpenSDK's PayReq, signed over its fields. */
private fun wechatPay(payId: String, orders: List<JsonObject>): JsonObject {
    orders.forEach { it.addProperty("payMethod", "2") }
    val fields = linkedMapOf(
        "appid" to "YOUR_WECHAT_APP_ID",
        "noncestr" to payId.takeLast(16),
        "package" to "Sign=WXPay",
        "partnerid" to "stand-in",
        "prepayid" to "wx$payId",
        "timestamp" to (System.currentTimeMillis() / 1000).toString(),
    )
    val text = fields.entries.joinToString("&") { "${it.key}=${it.value}" }
    val sign = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }
    return JsonObject().apply {
        fields.forEach { (key, value) -> addProperty(key, value) }
        addProperty("sign", sign)
    }
}

private fun alipayPay(req: Req): Any = req.str("orderId").let { alipayString(it, payable(req, it), "1") }

private fun wxPay(req: Req): Any = req.str("orderId").let { wechatPay(it, payable(req, it)) }

/** An existing unpaid order (olId) is paid with the payment it was placed under. */
private fun alipayOrder(req: Req): Any = payable(req, req.str("olId")).let { alipayString(it.first().str("payId"), it, "1") }

private fun wxOrder(req: Req): Any = payable(req, req.str("olId")).let { wechatPay(it.first().str("payId"), it) }

/**
 * OrderSuccess for a paid payment id or olId: the points earned, the amount, the order number and
 * title, and what else to buy: other products for goods (type 2), courses not yet bought otherwise.
 */
private fun guessYouLike(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val id = req.str("orderId")
    val orders = store.table("orders").filter { it.str("uid") == uid && (it.str("payId") == id || it.str("olId") == id) }
    if (orders.isEmpty()) throw ApiFailure("订单不存在")
    if (orders.any { it.str("olState") == UNPAID || it.str("olState") == CANCELLED }) throw ApiFailure("订单未支付")
    val goods = orders.first().str("olType") == ORDER_GOODS
    val names = orders.map { order ->
        if (goods) store.find("products", "cdyId", order.commodityOf("cdyId"))?.str("cdyName").orEmpty()
        else store.find("courses", "couId", order.get("orderlistCourse")?.asJsonObject?.str("couId").orEmpty())?.str("couName").orEmpty()
    }
    val bought = orders.map { it.commodityOf("cdyId") }.toSet()
    return JsonObject().apply {
        addProperty("integral", orders.sumOf { it.int("earned") }.toString())
        addProperty("money", money(orders.sumOf { it.double("olPrice") }))
        addProperty("orderId", orders.first().str("orderId"))
        addProperty("title", names.first() + if (names.size > 1) "等${names.size}件" else "")
        addProperty("type", if (goods) ORDER_GOODS else ORDER_COURSE)
        add("commodity", if (!goods) JsonArray() else store.table("products")
            .filter { it.str("state") == "1" && it.str("cdyId") !in bought }.sortedByDescending { it.int("buyNumber") }
            .take(4).map { store.productView(it, uid) }.toJsonArray())
        add("course", if (goods) JsonArray() else store.table("courses")
            .filter { it.str("state") == "1" && !store.hasCourse(uid, it.str("couId")) }.sortedByDescending { it.int("buyNumber") }
            .take(4).map { store.courseView(it, uid) }.toJsonArray())
    }
}
