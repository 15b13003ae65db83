// Backend stand-in: the user's messages. System (kind 1), order (kind 2) and live (kind 4) notices
// are rows of the user in the `notices` table, with the fields of their app entity; comment
// notices (kind 3) are the replies that others posted to the user in the knowledge `comments`.
// readstate "1" is read; anything else is unread.
package backend

import com.google.gson.JsonObject

internal val messageRoutes: Map<String, Handler> = mapOf(
    "/other/getNotice" to ::messageTypes,
    "/other/getSystemNotice" to { req -> notices(req, KIND_SYSTEM).map(::systemNoticeView) },
    "/other/insertReadSys" to { req -> read(req, KIND_SYSTEM, "snId") },
    "/orderlist/getOrderNotice" to { req -> notices(req, KIND_ORDER).map(::orderNoticeView) },
    "/orderlist/updateOrderNotice" to { req -> read(req, KIND_ORDER, "onId") },
    "/other/getLiveNotice" to { req -> notices(req, KIND_LIVE) },
    "/other/updateLiveNotice" to { req -> read(req, KIND_LIVE, "lnId") },
    "/knowledge/getMyComment" to { req -> repliesTo(req.user().str("uid")).page(req).map(::commentNoticeView) },
    "/knowledge/updateComment" to ::readComment,
    "/other/updateAllReadstate" to ::readAll,
)

private const val KIND_SYSTEM = "1"
private const val KIND_ORDER = "2"
private const val KIND_COMMENT = "3"
private const val KIND_LIVE = "4"

/** The field that holds the time of a notice of each kind. */
private val timeField = mapOf(KIND_SYSTEM to "snTime", KIND_ORDER to "onTime", KIND_COMMENT to "comTime", KIND_LIVE to "lnTime")

private fun JsonObject.isRead() = str("readstate") == "1"

private fun rowsOf(uid: String, kind: String): List<JsonObject> =
    if (kind == KIND_COMMENT) repliesTo(uid)
    else BackendServer.store.table("notices").filter { it.str("uid") == uid && it.str("kind") == kind }
        .sortedByDescending { it.str(timeField.getValue(kind)) }

private fun notices(req: Req, kind: String): List<JsonObject> = rowsOf(req.user().str("uid"), kind).page(req)

/** Replies (grade 2) by others to the user's comments, newest first. */
private fun repliesTo(uid: String): List<JsonObject> =
    BackendServer.store.table("comments").filter {
        it.str("grade") == "2" && it.str("uid") != uid && (it.str("replyuid") == uid || it.str("superiorUid") == uid)
    }.sortedByDescending { it.str("comTime") }

/** MessageTypeInfo per kind (id): the latest message, and readstate 2 while any is unread. */
private fun messageTypes(req: Req): Any {
    val uid = req.user().str("uid")
    return listOf(KIND_SYSTEM, KIND_ORDER, KIND_COMMENT, KIND_LIVE).map { kind ->
        val rows = rowsOf(uid, kind)
        JsonObject().apply {
            addProperty("id", kind.toInt())
            addProperty("content", rows.firstOrNull()?.str("content") ?: "暂无消息")
            addProperty("time", rows.firstOrNull()?.str(timeField.getValue(kind)).orEmpty())
            addProperty("readstate", if (rows.all { it.isRead() }) 1 else 2)
        }
    }
}

private fun read(req: Req, kind: String, idField: String): Any {
    val uid = req.user().str("uid")
    val notice = BackendServer.store.table("notices")
        .firstOrNull { it.str("uid") == uid && it.str("kind") == kind && it.str(idField) == req.str(idField) }
        ?: throw ApiFailure("通知不存在")
    notice.addProperty("readstate", "1")
    return "已读"
}

private fun readComment(req: Req): Any {
    val reply = repliesTo(req.user().str("uid")).firstOrNull { it.str("comId") == req.str("comId") } ?: throw ApiFailure("评论不存在")
    reply.addProperty("readstate", "1")
    return "已读"
}

private fun readAll(req: Req): Any {
    val uid = req.user().str("uid")
    listOf(KIND_SYSTEM, KIND_ORDER, KIND_COMMENT, KIND_LIVE).flatMap { rowsOf(uid, it) }.forEach { it.addProperty("readstate", "1") }
    return "已读"
}

/** SystemNotice: readstate is a number there, 1 read and 2 unread. */
private fun systemNoticeView(notice: JsonObject): JsonObject = notice.deepCopy().apply {
    addProperty("readstate", if (notice.isRead()) 1 else 2)
}

/** OrderNotice: with the order's line, its product (sourceType 2) or its course (sourceType 1). */
private fun orderNoticeView(notice: JsonObject): JsonObject = notice.deepCopy().apply {
    val store = BackendServer.store
    val order = store.find("orders", "olId", notice.str("olId")) ?: return@apply
    order.get("orderlistCommodity")?.takeIf { it.isJsonObject }?.asJsonObject?.deepCopy()?.let { line ->
        store.find("products", "cdyId", line.str("cdyId"))?.let { line.add("commodity", it.deepCopy()) }
        add("orderlistCommodity", line)
    }
    order.get("orderlistCourse")?.takeIf { it.isJsonObject }?.asJsonObject?.deepCopy()?.let { line ->
        store.find("courses", "couId", line.str("couId"))?.let { line.add("course", store.courseView(it, notice.str("uid"))) }
        add("orderlistCourse", line)
    }
}

/** CommentNotice: the reply with its author (userinfoData) and its article (knowledge). */
private fun commentNoticeView(reply: JsonObject): JsonObject = reply.deepCopy().apply {
    val store = BackendServer.store
    val author = store.find("users", "uid", reply.str("uid"))
    add("userinfoData", JsonObject().apply {
        addProperty("uid", reply.str("uid"))
        addProperty("nickname", author?.str("nickname").orEmpty())
        addProperty("headportrait", author?.str("headportrait").orEmpty())
    })
    store.find("knowledge", "klId", reply.str("klId"))?.let { add("knowledge", store.knowledgeView(it)) }
}
