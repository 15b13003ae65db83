// Backend stand-in: the home tabs' data (recommend, live shows, babysitters, courses, knowledge,
// brands and their stores, product lists) and the user's collections.
package backend

import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal val homeRoutes: Map<String, Handler> = mapOf(
    "/course/getHome" to ::recommend,
    "/course/getLiveCourse" to ::liveCourses,
    "/course/getCourse" to ::courses,
    "/course/showCourse" to ::course,
    "/course/setCollection" to ::setCollection,
    "/course/getCollection" to ::collections,
    "/course/getHomeUserCourse" to ::myCourses,
    "/knowledge/getKnowledge" to ::knowledgeList,
    "/maternityMatron/getMaternityMatron" to ::babysitters,
    "/maternityMatron/getMaternityMatronScreen" to ::babysitterScreen,
    "/commodity/getBrand" to ::brands,
    "/commodity/showBrand" to ::brand,
    "/commodity/getStore" to ::stores,
    "/commodity/getCommodity" to ::products,
)

/** teachingMethods: 1 live show, 2 video course. liveState: 1 reserved, 2 live now, 3 replay. */
private const val LIVE = "1"

private fun Store.publishedCourses() = table("courses").filter { it.str("state") == "1" }

/** Recommend: live shows now and to come, recommended articles, brands. */
private fun recommend(req: Req): Any {
    val store = BackendServer.store
    val uid = req.uid()
    return JsonObject().apply {
        add("brandList", store.table("brands").filter { it.str("state") == "1" }.take(6).toJsonArray())
        add("courseList", store.publishedCourses()
            .filter { it.str("teachingMethods") == LIVE && it.str("liveState") in setOf("1", "2") }
            .sortedByDescending { it.str("liveState") }.take(4).map { store.courseView(it, uid) }.toJsonArray())
        add("knowledgeList", store.table("knowledge").filter { it.str("rec") == "1" && it.str("state") == "1" }
            .sortedByDescending { it.str("klTime") }.take(4).map { store.knowledgeView(it) }.toJsonArray())
    }
}

/** LiveCourse: list1 reserved, list2 live now, list3 replays. */
private fun liveCourses(req: Req): Any {
    val store = BackendServer.store
    val lives = store.publishedCourses().filter { it.str("teachingMethods") == LIVE }
    return JsonObject().apply {
        for (state in 1..3) {
            add("list$state", lives.filter { it.str("liveState") == "$state" }.map { store.courseView(it, req.uid()) }.toJsonArray())
        }
    }
}

private fun courses(req: Req): Any {
    val store = BackendServer.store
    val content = req.str("content")
    return store.publishedCourses().filter {
        (content.isEmpty() || it.str("couName").contains(content) || it.str("intro").contains(content)) &&
            (req.str("teachingMethods").isEmpty() || it.str("teachingMethods") == req.str("teachingMethods")) &&
            (req.str("couSort").isEmpty() || it.str("couSort") == req.str("couSort"))
    }.page(req).map { store.courseView(it, req.uid()) }
}

private fun course(req: Req): Any {
    val store = BackendServer.store
    val course = store.find("courses", "couId", req.str("couId")) ?: throw ApiFailure("课程不存在")
    return store.courseView(course, req.uid())
}

/** The user tab's courses: those the user bought, latest first. */
private fun myCourses(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    return store.table("userCourses").filter { it.str("uid") == uid }.sortedByDescending { it.int("id") }
        .mapNotNull { row -> store.find("courses", "couId", row.str("couId"))?.let { store.courseView(it, uid) } }
}

/** Collects a course (1), product (2) or babysitter (3), or takes it back out when collected. */
private fun setCollection(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val sourceId = req.str("sourceId")
    val sourceType = req.str("sourceType")
    val rows = store.table("collections")
    val row = rows.firstOrNull { it.str("uid") == uid && it.str("sourceType") == sourceType && it.str("sourceId") == sourceId }
    if (row != null) {
        rows.remove(row)
        return "取消收藏成功"
    }
    if (collected(store, sourceType, sourceId, uid) == null) throw ApiFailure("收藏的内容不存在")
    store.insert("collections", JsonObject().apply {
        addProperty("uid", uid)
        addProperty("sourceId", sourceId)
        addProperty("sourceType", sourceType)
    })
    return "收藏成功"
}

/** CollectDataItem rows of one source type, newest first. */
private fun collections(req: Req): Any {
    val uid = req.user().str("uid")
    val store = BackendServer.store
    val sourceType = req.str("sourceType")
    return store.table("collections").filter { it.str("uid") == uid && it.str("sourceType") == sourceType }
        .sortedByDescending { it.int("id") }.page(req).map { row ->
            row.deepCopy().apply {
                val field = when (sourceType) {
                    COLLECT_COURSE -> "course"
                    COLLECT_PRODUCT -> "commodity"
                    else -> "maternityMatron"
                }
                add(field, collected(store, sourceType, row.str("sourceId"), uid))
            }
        }
}

private fun collected(store: Store, sourceType: String, sourceId: String, uid: String): JsonObject? = when (sourceType) {
    COLLECT_COURSE -> store.find("courses", "couId", sourceId)?.let { store.courseView(it, uid) }
    COLLECT_PRODUCT -> store.find("products", "cdyId", sourceId)?.let { store.productView(it, uid) }
    COLLECT_BABYSITTER -> store.find("babysitters", "matId", sourceId)?.let { store.babysitterView(it, uid) }
    else -> null
}

/** Articles, newest first; klSort is an age's dicId, or "all" / empty for every age. */
private fun knowledgeList(req: Req): Any {
    val store = BackendServer.store
    val content = req.str("content")
    val sort = req.str("klSort")
    return store.table("knowledge").filter {
        it.str("state") == "1" && (sort.isEmpty() || sort == "all" || it.str("klSort") == sort) &&
            (content.isEmpty() || it.str("klTitle").contains(content) || it.str("intro").contains(content))
    }.sortedByDescending { it.str("klTime") }.page(req).map { store.knowledgeView(it) }
}

/** Years of service for the filter's choices 1-4: 1-3, 3-5, 5-10 and 10 or more. */
private val EXPERIENCE = mapOf("1" to (1 until 3), "2" to (3 until 5), "3" to (5 until 10), "4" to (10 until Int.MAX_VALUE))

private fun babysitters(req: Req): Any {
    val store = BackendServer.store
    val content = req.str("content")
    val area = req.str("serviceArea").removeSuffix("市")
    val field = req.str("selfIntro")
    val years = EXPERIENCE[req.str("experience")]
    return store.table("babysitters").filter {
        it.str("state") == "1" &&
            (content.isEmpty() || it.str("fullname").contains(content) || it.str("intro").contains(content)) &&
            (area.isEmpty() || it.str("serviceArea").contains(area)) &&
            (field.isEmpty() || it.str("selfIntro").contains(field)) &&
            (years == null || it.int("experience") in years)
    }.sortedBy { it.int("orders") }.page(req).map { store.babysitterView(it, req.uid()) }
}

/** BabyShaiXuan: the service areas with their cities, and the fields of expertise. */
private fun babysitterScreen(req: Req): Any = JsonObject().apply {
    add("area", BackendServer.store.table("areas").toJsonArray())
    add("field", BackendServer.store.table("fields").sortedBy { it.int("orders") }.toJsonArray())
}

private fun brands(req: Req): Any = BackendServer.store.table("brands").filter { it.str("state") == "1" }.page(req)

private fun brand(req: Req): Any = BackendServer.store.find("brands", "brId", req.str("brId")) ?: throw ApiFailure("品牌不存在")

/** Stores of a brand and city matching the text, nearest first when a position is given. */
private fun stores(req: Req): Any {
    val store = BackendServer.store
    val city = req.str("city").removeSuffix("市")
    val content = req.str("content")
    val here = position(req)
    return store.table("stores").filter {
        it.str("state") == "1" &&
            (req.str("brId").isEmpty() || it.str("brId") == req.str("brId")) &&
            (city.isEmpty() || it.str("city").contains(city)) &&
            (content.isEmpty() || it.str("stName").contains(content) || it.str("address").contains(content))
    }.sortedBy { here?.let { position -> distance(position, it) } ?: 0.0 }
        .page(req).map { store.storeView(it, req.uid()) }
}

/**
 * Products on sale, filtered by store, category, text, recommendation type and distribution, in
 * the order that ordertype asks for: 1 (or none) as listed, 2 most sold, 3 cheapest, 5 nearest
 * store, 6 newest.
 */
private fun products(req: Req): Any {
    val store = BackendServer.store
    val content = req.str("content")
    fun matches(product: JsonObject, field: String) = req.str(field).isEmpty() || product.str(field) == req.str(field)
    val found = store.table("products").filter {
        it.str("state") == "1" && matches(it, "stId") && matches(it, "sortOne") && matches(it, "sortTwo") &&
            matches(it, "recType") && (content.isEmpty() || it.str("cdyName").contains(content)) &&
            (req.str("whetherDistribution") != "1" || it.int("whetherDistribution") == 1)
    }
    val here = position(req)
    val sorted = when (req.str("ordertype")) {
        "2" -> found.sortedByDescending { it.int("buyNumber") }
        "3" -> found.sortedBy { it.double("price") }
        "5" -> if (here == null) found else found.sortedBy { product ->
            store.find("stores", "stId", product.str("stId"))?.let { distance(here, it) } ?: Double.MAX_VALUE
        }
        "6" -> found.sortedByDescending { it.str("createTime") }
        else -> found.sortedBy { it.int("orders") }
    }
    return sorted.page(req).map { store.productView(it, req.uid()) }
}

private fun position(req: Req): Pair<Double, Double>? {
    val latitude = req.str("latitude").toDoubleOrNull() ?: return null
    val longitude = req.str("longitude").toDoubleOrNull() ?: return null
    return latitude to longitude
}

/** Kilometres from [from] (latitude, longitude) to a store. */
private fun distance(from: Pair<Double, Double>, store: JsonObject): Double {
    val lat1 = Math.toRadians(from.first)
    val lat2 = Math.toRadians(store.double("latitude"))
    val dLat = lat2 - lat1
    val dLon = Math.toRadians(store.double("longitude") - from.second)
    val a = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
    return 2 * 6371 * asin(sqrt(a))
}
