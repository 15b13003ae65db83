// Backend stand-in: one knowledge article, its likes, and its comments with their threads of
// replies (the list of articles is in HomeHandlers.kt).
package backend

import com.google.gson.JsonObject

internal val knowledgeRoutes: Map<String, Handler> = mapOf(
    "/knowledge/showKnowledge" to ::knowledge,
    "/knowledge/setClick" to ::setClick,
    "/knowledge/getKnowledgeCommentOne" to ::comments,
    "/knowledge/getKnowledgeCommentTwo" to ::replies,
    "/knowledge/insertComment" to ::insertComment,
)

/** grade 1: a comment on the article; grade 2: a reply in the thread of the comment `superior`. */
private const val COMMENT = "1"
private const val REPLY = "2"

private fun article(klId: String): JsonObject =
    BackendServer.store.find("knowledge", "klId", klId)?.takeIf { it.str("state") == "1" } ?: throw ApiFailure("文章不存在")

/** Knowledge: one more reading, with whether the user likes it and the count of comments. */
private fun knowledge(req: Req): Any {
    val store = BackendServer.store
    val article = article(req.str("klId"))
    article.addProperty("reading", article.int("reading") + 1)
    val uid = req.uid()
    return store.knowledgeView(article).apply {
        addProperty("clickState", if (likeOf(uid, article.str("klId")) != null) 1 else 0)
        addProperty("commentNumber", store.table("comments").count { it.str("klId") == article.str("klId") })
    }
}

private fun likeOf(uid: String, klId: String): JsonObject? =
    if (uid.isEmpty()) null else BackendServer.store.table("knowledgeLikes").firstOrNull { it.str("uid") == uid && it.str("klId") == klId }

/** Likes the article, or takes the like back when the user already likes it. */
private fun setClick(req: Req): Any {
    val uid = req.user().str("uid")
    val article = article(req.str("klId"))
    val like = likeOf(uid, article.str("klId"))
    if (like != null) {
        BackendServer.store.table("knowledgeLikes").remove(like)
        article.addProperty("clickNumber", maxOf(0, article.int("clickNumber") - 1))
        return "点赞取消"
    }
    BackendServer.store.insert("knowledgeLikes", JsonObject().apply {
        addProperty("uid", uid)
        addProperty("klId", article.str("klId"))
    })
    article.addProperty("clickNumber", article.int("clickNumber") + 1)
    return "点赞成功"
}

/** The article's comments, newest first, each with its count of replies. */
private fun comments(req: Req): Any {
    val store = BackendServer.store
    val rows = store.table("comments")
    return rows.filter { it.str("klId") == req.str("klId") && it.str("grade") == COMMENT }
        .sortedByDescending { it.int("id") }.page(req)
        .map { comment -> commentView(comment).apply { addProperty("replyNumber", rows.count { it.str("superior") == comment.str("comId") }) } }
}

/** The replies in one comment's thread, oldest first. */
private fun replies(req: Req): Any =
    BackendServer.store.table("comments").filter { it.str("grade") == REPLY && it.str("superior") == req.str("comId") }
        .sortedBy { it.int("id") }.page(req).map(::commentView)

/** Comment: with its author (userinfoData) and the name of the user it answers (replyName). */
private fun commentView(comment: JsonObject): JsonObject = comment.deepCopy().apply {
    val store = BackendServer.store
    val author = store.find("users", "uid", comment.str("uid"))
    add("userinfoData", JsonObject().apply {
        addProperty("uid", comment.str("uid"))
        addProperty("nickname", author?.str("nickname").orEmpty())
        addProperty("headportrait", author?.str("headportrait").orEmpty())
        addProperty("grade", author?.str("grade").orEmpty())
    })
    addProperty("replyName", store.find("users", "uid", comment.str("replyuid"))?.str("nickname").orEmpty())
}

/** Adds a comment (grade 1) or a reply to the thread of the comment `superior` (grade 2). */
private fun insertComment(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val article = article(req.str("klId"))
    val content = req.str("content").trim()
    if (content.isEmpty()) throw ApiFailure("评论不能为空")
    val grade = req.str("grade")
    if (grade != COMMENT && grade != REPLY) throw ApiFailure("评论级别错误")
    if (grade == REPLY) {
        val parent = store.find("comments", "comId", req.str("superior"))
        if (parent == null || parent.str("grade") != COMMENT || parent.str("klId") != article.str("klId")) {
            throw ApiFailure("回复的评论不存在")
        }
    }
    store.insert("comments", JsonObject().apply {
        addProperty("comId", "CM" + System.nanoTime())
        addProperty("klId", article.str("klId"))
        addProperty("uid", uid)
        addProperty("content", content)
        addProperty("grade", grade)
        addProperty("superior", if (grade == REPLY) req.str("superior") else "")
        addProperty("superiorUid", req.str("superiorUid"))
        addProperty("replyuid", req.str("replyuid"))
        addProperty("comTime", now())
        addProperty("readstate", "0")
        addProperty("state", "1")
        addProperty("replyName", "")
        addProperty("replyNumber", 0)
    })
    return "评论成功"
}
