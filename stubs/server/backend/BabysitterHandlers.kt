// Backend stand-in: one babysitter, her evaluations, and booking and evaluating her (the list of
// babysitters is in HomeHandlers.kt).
package backend

import com.google.gson.JsonObject

internal val babysitterRoutes: Map<String, Handler> = mapOf(
    "/maternityMatron/showMaternityMatron" to ::babysitter,
    "/maternityMatron/getMaternityMatronEvaluate" to ::evaluations,
    "/maternityMatron/insertMaternityMatronEvaluate" to ::insertEvaluation,
    "/maternityMatron/insertSubscribe" to ::insertSubscribe,
)

private fun sitter(matId: String): JsonObject =
    BackendServer.store.find("babysitters", "matId", matId)?.takeIf { it.str("state") == "1" } ?: throw ApiFailure("月嫂不存在")

private fun babysitter(req: Req): Any = BackendServer.store.babysitterView(sitter(req.str("matId")), req.uid())

/** BabySitterEvaluate rows of one babysitter, newest first, with the author's name and avatar. */
private fun evaluations(req: Req): Any {
    val store = BackendServer.store
    return store.table("babysitterEvaluations").filter { it.str("matId") == req.str("matId") }
        .sortedByDescending { it.int("id") }.page(req).map { row ->
            row.deepCopy().apply {
                val author = store.find("users", "uid", row.str("uid"))
                addProperty("nickname", author?.str("nickname").orEmpty())
                addProperty("headportrait", author?.str("headportrait").orEmpty())
            }
        }
}

private fun insertEvaluation(req: Req): Any {
    val uid = req.user().str("uid")
    val sitter = sitter(req.str("matId"))
    val content = req.str("content").trim()
    if (content.isEmpty()) throw ApiFailure("请输入评价内容")
    BackendServer.store.insert("babysitterEvaluations", JsonObject().apply {
        addProperty("evaluateId", "EV" + System.nanoTime())
        addProperty("matId", sitter.str("matId"))
        addProperty("uid", uid)
        addProperty("content", content)
        addProperty("star", req.int("star", 5).coerceIn(1, 5))
        addProperty("evaluatePurl", req.str("evaluatePurl"))
        addProperty("evaluateTime", now())
        addProperty("state", "1")
    })
    return Answer("评价成功")
}

/** Books a babysitter for the user: the baby's age, the task, the dates and the monthly budget. */
private fun insertSubscribe(req: Req): Any {
    val uid = req.user().str("uid")
    val sitter = sitter(req.str("matId"))
    val start = req.str("starttime")
    val end = req.str("endtime")
    if (start.isEmpty() || end.isEmpty() || end <= start) throw ApiFailure("请选择正确的雇佣时间")
    BackendServer.store.insert("subscribes", JsonObject().apply {
        addProperty("subId", "SB" + System.nanoTime())
        addProperty("uid", uid)
        addProperty("matId", sitter.str("matId"))
        addProperty("babyAge", req.str("babyAge"))
        addProperty("task", req.str("task"))
        addProperty("starttime", start)
        addProperty("endtime", end)
        addProperty("budget", req.str("budget"))
        addProperty("state", "1")
        addProperty("createTime", now())
    })
    return "预约成功"
}
