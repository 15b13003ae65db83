// Backend stand-in: buying a course (an order paid through StoreHandlers.kt), the user's courses
// and their study progress per chapter.
package backend

import com.google.gson.JsonObject
import kotlin.math.roundToInt

internal val courseRoutes: Map<String, Handler> = mapOf(
    "/alipay/buyCourse" to ::buyCourse,
    "/course/getUserCourse" to ::userCourses,
    "/course/showUserCourse" to ::userCourse,
    "/course/getUserCatalogue" to ::userCatalogue,
    "/course/setUserCatalogue" to ::setUserCatalogue,
)

/**
 * Places an unpaid order (olType 1) for a course at the price for the user's VIP grade, less the
 * points used (at most the course's cap, the user's balance and the price), which the order holds.
 * Answers the payment's id; the course is the user's once it is paid (StoreHandlers.kt).
 */
private fun buyCourse(req: Req): Any {
    val user = req.user()
    val uid = user.str("uid")
    val store = BackendServer.store
    val course = store.find("courses", "couId", req.str("couId")) ?: throw ApiFailure("课程不存在")
    if (store.hasCourse(uid, course.str("couId"))) throw ApiFailure("此课程已购买")
    val price = when {
        course.int("whetherMemberPrice") != 1 -> course.double("price")
        user.int("grade") == 1 -> course.double("pricevip1")
        user.int("grade") == 2 -> course.double("pricevip2")
        else -> course.double("price")
    }
    val deduction = if (course.int("whetherIntegralDeduction") == 1) course.int("integralDeduction") else 0
    val points = minOf(req.int("integral"), deduction, user.int("integral"), (price * 100).toInt()).coerceAtLeast(0)
    val due = String.format("%.2f", (price * 100 - points).roundToInt() / 100.0)
    user.addProperty("integral", user.int("integral") - points)
    return store.openOrderPayment(uid, listOf(JsonObject().apply {
        addProperty("uid", uid)
        addProperty("olType", ORDER_COURSE)
        addProperty("olState", UNPAID)
        addProperty("olTime", now())
        addProperty("cdyPrice", String.format("%.2f", course.double("price")))
        addProperty("memberPrice", (course.double("price") - price).coerceAtLeast(0.0))
        addProperty("integral", points)
        addProperty("olPrice", due)
        addProperty("payPrice", due)
        add("orderlistCourse", JsonObject().apply {
            addProperty("couId", course.str("couId"))
            addProperty("number", 1)
            addProperty("buyprice", String.format("%.2f", price))
        })
    }))
}

/** MyCourseList: the user's live shows (list1) and video courses (list2), latest bought first. */
private fun userCourses(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val courses = store.table("userCourses").filter { it.str("uid") == uid }.sortedByDescending { it.int("id") }
        .mapNotNull { store.find("courses", "couId", it.str("couId")) }.map { store.courseView(it, uid) }
    return JsonObject().apply {
        add("list1", courses.filter { it.str("teachingMethods") == "1" }.toJsonArray())
        add("list2", courses.filter { it.str("teachingMethods") != "1" }.toJsonArray())
    }
}

/** MyCourse: a bought course with the user's progress, the mean of its chapters' progress. */
private fun userCourse(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val row = store.table("userCourses").firstOrNull { it.str("uid") == uid && it.str("couId") == req.str("couId") }
        ?: throw ApiFailure("未购买此课程")
    val course = store.find("courses", "couId", row.str("couId")) ?: throw ApiFailure("课程不存在")
    val chapters = chapters(store, uid, course)
    return row.deepCopy().apply {
        add("course", store.courseView(course, uid))
        addProperty("rateOfLearning", if (chapters.isEmpty()) 0 else chapters.sumOf { it.int("rateOfLearning") } / chapters.size)
    }
}

/** CourseList: the chapters of a bought course not yet studied (list1) and studied (list2). */
private fun userCatalogue(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val course = store.find("courses", "couId", req.str("couId")) ?: throw ApiFailure("课程不存在")
    if (!store.hasCourse(uid, course.str("couId"))) throw ApiFailure("未购买此课程")
    val (studied, notStudied) = chapters(store, uid, course).partition { it.int("rateOfLearning") > 0 }
    return JsonObject().apply {
        add("list1", notStudied.toJsonArray())
        add("list2", studied.toJsonArray())
    }
}

/** Keeps how far (0-100) the user has watched a chapter; progress never goes back. */
private fun setUserCatalogue(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val couId = req.str("couId")
    val catId = req.str("catId")
    if (!store.hasCourse(uid, couId)) throw ApiFailure("未购买此课程")
    val course = store.find("courses", "couId", couId)!!
    if (course.array("catalogueList").none { it.asJsonObject.str("catId") == catId }) throw ApiFailure("章节不存在")
    val rate = req.int("rateOfLearning").coerceIn(0, 100)
    val rows = store.table("userCatalogues")
    val row = rows.firstOrNull { it.str("uid") == uid && it.str("catId") == catId }
        ?: store.insert("userCatalogues", JsonObject().apply {
            addProperty("uid", uid)
            addProperty("couId", couId)
            addProperty("catId", catId)
        })
    row.addProperty("rateOfLearning", maxOf(rate, row.int("rateOfLearning")))
    return "保存成功"
}

/** The course's chapters (Chapter) with the user's progress in each. */
private fun chapters(store: Store, uid: String, course: JsonObject): List<JsonObject> =
    course.array("catalogueList").map { element ->
        element.asJsonObject.deepCopy().apply {
            val progress = store.table("userCatalogues").firstOrNull { it.str("uid") == uid && it.str("catId") == str("catId") }
            addProperty("rateOfLearning", progress?.int("rateOfLearning") ?: 0)
        }
    }
