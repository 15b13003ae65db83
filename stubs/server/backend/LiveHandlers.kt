// Backend stand-in: live shows. Real-name verification of hosts, their live rooms (created by a
// verified host, started and ended by their speaker), the rooms' shelves of goods and the orders
// of those goods, and the gifts that viewers send with their coins.
package backend

import com.google.gson.JsonObject
import java.util.UUID

internal val liveRoutes: Map<String, Handler> = mapOf(
    "/userinfo/showAuth" to ::showAuth,
    "/userinfo/insertAuth" to ::insertAuth,
    "/course/insertCourse" to ::insertCourse,
    "/course/getMyLiveCourse" to ::myLiveCourses,
    "/course/getLiveToken" to ::liveToken,
    "/course/updateLiveState" to ::updateLiveState,
    "/course/getLiveCommodity" to ::liveCommodities,
    "/course/insertLiveCommodity" to ::insertLiveCommodity,
    "/orderlist/getLiveOrderlist" to ::liveOrders,
    "/course/getGift" to ::gifts,
    "/course/insertLiveReward" to ::insertLiveReward,
    "/course/getLiveReward" to ::liveRewards,
)

/** Verification states: 1 waiting for review, 2 passed, 3 refused (with a reason). */
private const val AUTH_PASSED = "2"

/** VerifyData of the signed-in user, or null before a first request. */
private fun showAuth(req: Req): Any? {
    val uid = req.user().str("uid")
    return BackendServer.store.find("auths", "uid", uid)
}

/** A request for verification, or a new one after a refusal: it waits for review again. */
private fun insertAuth(req: Req): Any {
    val uid = req.user().str("uid")
    val fields = listOf("fullname", "identity", "front", "back")
    if (fields.any { req.str(it).isBlank() }) throw ApiFailure("请填写完整的认证信息")
    val store = BackendServer.store
    val auth = store.find("auths", "uid", uid) ?: store.insert("auths", JsonObject().apply {
        addProperty("uid", uid)
        addProperty("authId", "AU" + UUID.randomUUID().toString().replace("-", "").take(12))
    })
    if (auth.str("state") == AUTH_PASSED) throw ApiFailure("已通过认证")
    fields.forEach { auth.addProperty(it, req.str(it)) }
    auth.addProperty("state", "1")
    auth.addProperty("reason", "")
    auth.addProperty("authTime", now())
    return "提交成功"
}

/** A new live room (teachingMethods 1, reserved) of a verified host, who is its speaker. */
private fun insertCourse(req: Req): Any {
    val user = req.user()
    val uid = user.str("uid")
    val store = BackendServer.store
    if (store.find("auths", "uid", uid)?.str("state") != AUTH_PASSED) throw ApiFailure("请先完成实名认证")
    if (req.str("couName").isBlank() || req.str("cover").isBlank()) throw ApiFailure("请填写直播间名称和封面")
    if (store.dictionary("smd1").none { it.str("dicId") == req.str("couSort") }) throw ApiFailure("直播类型不存在")
    val number = (store.table("courses").maxOfOrNull { it.int("id") } ?: 0) + 1
    val couId = "c" + (1000 + number)
    val course = store.insert("courses", JsonObject().apply {
        addProperty("couId", couId)
        addProperty("couName", req.str("couName"))
        addProperty("cover", req.str("cover"))
        addProperty("couHead", user.str("headportrait"))
        addProperty("couLabel", req.str("couLabel"))
        addProperty("couSort", req.str("couSort"))
        addProperty("teachingMethods", "1")
        addProperty("liveType", "2")
        addProperty("liveState", "1")
        addProperty("speaker", uid)
        addProperty("speakerName", user.str("nickname"))
        addProperty("chatrooms", "room-$couId")
        addProperty("liveStarttime", now())
    })
    return store.courseView(course, uid)
}

/** The signed-in host's live rooms, newest first. */
private fun myLiveCourses(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    return store.table("courses").filter { it.str("teachingMethods") == "1" && it.str("speaker") == uid }
        .sortedByDescending { it.int("id") }.page(req).map { store.courseView(it, uid) }
}

private fun liveCourse(req: Req): JsonObject =
    BackendServer.store.find("courses", "couId", req.str("couId"))?.takeIf { it.str("teachingMethods") == "1" }
        ?: throw ApiFailure("直播不存在")

/** The live room of the signed-in user, who must be its speaker. */
private fun ownLiveCourse(req: Req): JsonObject {
    val uid = req.user().str("uid")
    return liveCourse(req).also { if (it.str("speaker") != uid) throw ApiFailure("不是您的直播间") }
}

/** The token for joining a room's video channel (the live-video stand-in takes any token). */
private fun liveToken(req: Req): Any {
    val uid = req.user().str("uid")
    val course = liveCourse(req)
    if (course.str("liveState") == "3") throw ApiFailure("直播已结束")
    return "live-${course.str("couId")}-$uid-" + UUID.randomUUID().toString().replace("-", "").take(8)
}

/** The speaker starts (2) or ends (3) the show, which leaves its replay; starting again after the end is refused. */
private fun updateLiveState(req: Req): Any {
    val course = ownLiveCourse(req)
    when (req.str("liveState")) {
        "2" -> {
            if (course.str("liveState") == "3") throw ApiFailure("直播已结束")
            course.addProperty("liveStarttime", now())
        }
        "3" -> {
            course.addProperty("liveEndtime", now())
            // The recording service's replay of the show, named as the seed's replays are.
            course.addProperty("playback", "$FILES_PATH${course.str("couId")}-replay.mp4")
        }
        else -> throw ApiFailure("直播状态不正确")
    }
    course.addProperty("liveState", req.str("liveState"))
    return "修改成功"
}

/** The room's shelf, in the order the goods were put on it. */
private fun liveCommodities(req: Req): Any {
    val store = BackendServer.store
    val couId = liveCourse(req).str("couId")
    return store.table("liveCommodities").filter { it.str("couId") == couId }.sortedBy { it.int("id") }
        .mapNotNull { row -> store.find("products", "cdyId", row.str("cdyId"))?.takeIf { it.str("state") == "1" } }
        .page(req).map { store.productView(it, req.uid()) }
}

/** The speaker puts a product on the room's shelf (once). */
private fun insertLiveCommodity(req: Req): Any {
    val store = BackendServer.store
    val couId = ownLiveCourse(req).str("couId")
    val cdyId = store.find("products", "cdyId", req.str("cdyId"))?.str("cdyId") ?: throw ApiFailure("商品不存在")
    val shelf = store.table("liveCommodities")
    if (shelf.none { it.str("couId") == couId && it.str("cdyId") == cdyId }) {
        store.insert("liveCommodities", JsonObject().apply {
            addProperty("couId", couId)
            addProperty("cdyId", cdyId)
            addProperty("time", now())
        })
    }
    return "已上架"
}

/**
 * For the speaker: the paid orders of goods on the room's shelf, placed since they went on it,
 * newest first, with the buyer's nickname and account.
 */
private fun liveOrders(req: Req): Any {
    val store = BackendServer.store
    val uid = req.uid()
    val couId = ownLiveCourse(req).str("couId")
    val shelved = store.table("liveCommodities").filter { it.str("couId") == couId }.associate { it.str("cdyId") to it.str("time") }
    return store.table("orders").filter { order ->
        val line = order.get("orderlistCommodity")?.takeIf { it.isJsonObject }?.asJsonObject
        val since = line?.let { shelved[it.str("cdyId")] }
        since != null && order.str("payTime").isNotEmpty() && order.str("olTime") >= since
    }.sortedByDescending { it.str("olTime") }.page(req).map { order ->
        order.deepCopy().apply {
            remove("track")
            val line = getAsJsonObject("orderlistCommodity")
            line.add("commodity", store.find("products", "cdyId", line.str("cdyId"))?.let { store.productView(it, uid) })
            val buyer = store.find("users", "uid", order.str("uid"))
            addProperty("nickname", buyer?.str("nickname").orEmpty())
            addProperty("account", buyer?.str("account").orEmpty())
            add("store", store.find("stores", "stId", order.str("stId")) ?: JsonObject())
        }
    }
}

private fun gifts(req: Req): Any =
    BackendServer.store.table("gifts").filter { it.str("state") == "1" }.sortedBy { it.int("price") }

/** A viewer sends a gift: its price in coins is taken from the viewer's balance. */
private fun insertLiveReward(req: Req): Any {
    val user = req.user()
    val store = BackendServer.store
    val couId = liveCourse(req).str("couId")
    val gift = store.find("gifts", "gtId", req.str("gtId"))?.takeIf { it.str("state") == "1" } ?: throw ApiFailure("礼物不存在")
    val price = gift.int("price")
    if (user.int("coin") < price) throw ApiFailure("圈币不足")
    user.addProperty("coin", user.int("coin") - price)
    store.addDetail(user.str("uid"), "2", "2", price.toString(), "打赏礼物")
    store.insert("liveRewards", JsonObject().apply {
        addProperty("uid", user.str("uid"))
        addProperty("nickname", user.str("nickname"))
        addProperty("headportrait", user.str("headportrait"))
        addProperty("couId", couId)
        addProperty("gtId", gift.str("gtId"))
        addProperty("number", price)
        addProperty("time", now())
    })
    return "赠送成功"
}

/**
 * GiftList: the room's givers, most coins first; coin is how many gifts one sent, number their
 * coins, with the giver's name and avatar as of the latest gift.
 */
private fun liveRewards(req: Req): Any {
    val couId = liveCourse(req).str("couId")
    return BackendServer.store.table("liveRewards").filter { it.str("couId") == couId }.groupBy { it.str("uid") }
        .map { (uid, rows) ->
            val latest = rows.maxByOrNull { it.int("id") }!!
            JsonObject().apply {
                addProperty("uid", uid)
                addProperty("couId", couId)
                addProperty("nickname", latest.str("nickname"))
                addProperty("headportrait", latest.str("headportrait"))
                addProperty("coin", rows.size)
                addProperty("number", rows.sumOf { it.int("number") })
            }
        }.sortedByDescending { it.int("number") }
        .mapIndexed { index, giver -> giver.apply { addProperty("id", index + 1) } }
        .page(req)
}
