// Backend stand-in: records as the app reads them, with the fields that depend on the signed-in
// user (bought, collected, signed in today) and on other tables (labels, dictionary names) filled in.
package backend

import com.google.gson.JsonObject
import java.time.LocalDate

/** Collection source types, as course_setCollection and getCollectList send them. */
const val COLLECT_COURSE = "1"
const val COLLECT_PRODUCT = "2"
const val COLLECT_BABYSITTER = "3"

fun Store.isCollected(uid: String, sourceType: String, sourceId: String): Boolean =
    uid.isNotEmpty() && table("collections").any {
        it.str("uid") == uid && it.str("sourceType") == sourceType && it.str("sourceId") == sourceId
    }

/** A course counts as bought once a userCourses row ties it to the user. */
fun Store.hasCourse(uid: String, couId: String): Boolean =
    uid.isNotEmpty() && table("userCourses").any { it.str("uid") == uid && it.str("couId") == couId }

/** UserInfo: signstate is 1 when the user signed in today; signnumber is the running streak. */
fun userView(user: JsonObject): JsonObject = user.deepCopy().apply {
    val lastSign = user.str("signtime").take(10)
    val today = LocalDate.now()
    addProperty("signstate", if (lastSign == today.toString()) 1 else 0)
    if (lastSign != today.toString() && lastSign != today.minusDays(1).toString()) addProperty("signnumber", 0)
}

/** CourseDetails (also read as LiveStreaming). */
fun Store.courseView(course: JsonObject, uid: String): JsonObject = course.deepCopy().apply {
    addProperty("buyState", if (hasCourse(uid, course.str("couId"))) 1 else 0)
    addProperty("collState", if (isCollected(uid, COLLECT_COURSE, course.str("couId"))) 1 else 0)
    add("labelList", labels(course.str("couLabel")).toJsonArray())
    addProperty("couSortName", find("dictionaries", "dicId", course.str("couSort"))?.str("dicName").orEmpty())
    addProperty("catalogueNumber", course.array("catalogueList").size())
}

fun Store.knowledgeView(knowledge: JsonObject): JsonObject = knowledge.deepCopy().apply {
    add("labelList", labels(knowledge.str("klLabel")).toJsonArray())
}

fun Store.babysitterView(sitter: JsonObject, uid: String): JsonObject = sitter.deepCopy().apply {
    add("labelList", labels(sitter.str("label")).toJsonArray())
    addProperty("collState", if (isCollected(uid, COLLECT_BABYSITTER, sitter.str("matId"))) 1 else 0)
}

fun Store.productView(product: JsonObject, uid: String): JsonObject = product.deepCopy().apply {
    addProperty("collState", if (isCollected(uid, COLLECT_PRODUCT, product.str("cdyId"))) 1 else 0)
    addProperty("shoppingCartNumber", table("shoppingCart").filter { it.str("uid") == uid }.sumOf { it.int("number") })
}

/** Store: its `course` names a live show by couId and goes out as that whole course, or as null. */
fun Store.storeView(store: JsonObject, uid: String): JsonObject = store.deepCopy().apply {
    val course = store.get("course")?.takeIf { it.isJsonObject }?.asJsonObject
        ?.let { find("courses", "couId", it.str("couId")) }
    if (course == null) remove("course") else add("course", courseView(course, uid))
}
