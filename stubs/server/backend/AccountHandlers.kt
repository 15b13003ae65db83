// Backend stand-in: sign-in (SMS code, WeChat), the user's profile, daily check-in and bindings.
package backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.UUID

internal val accountRoutes: Map<String, Handler> = mapOf(
    "/userinfo/sendSms" to ::sendSms,
    "/userinfo/login" to ::login,
    "/userinfo/loginWx" to ::loginWx,
    "/userinfo/loginWxBindAccount" to ::loginWxBindAccount,
    "/userinfo/updateUserinfo" to ::updateUserinfo,
    "/userinfo/showMyUserinfo" to ::showMyUserinfo,
    "/userinfo/sign" to ::sign,
    "/userinfo/bindWx" to ::bindWx,
    "/userinfo/bindAccount" to ::bindAccount,
)

/** Points for the days of a check-in streak, the seventh and every seventh after it included. */
private val SIGN_POINTS = listOf(1, 1, 3, 3, 5, 5, 10)
private const val REGISTER_POINTS = 20
private val PHONE = Regex("^1\\d{10}$")

/**
 * The stand-in's exchange of a WeChat authorisation code for the WeChat account's openid: one
 * code names one account.
 */
internal fun wechatOpenid(code: String) = "wx-openid-$code"

private fun sendSms(req: Req): Any {
    val phone = req.str("account")
    // The sign-in screens show an error's data as text here.
    if (!PHONE.matches(phone)) throw ApiFailure("手机号格式不正确", data = "手机号格式不正确")
    BackendServer.sendSms(phone)
    return "验证码已发送"
}

private fun login(req: Req): Any {
    val phone = req.str("account")
    BackendServer.checkSmsCode(phone, req.str("verify"))
    val user = BackendServer.store.find("users", "account", phone) ?: newUser(phone, "")
    return signedIn(user)
}

private fun loginWx(req: Req): Any {
    val openid = wechatOpenid(req.str("code"))
    val user = BackendServer.store.find("users", "openid", openid)
    if (user == null || user.str("account").isEmpty()) {
        throw ApiFailure("请绑定手机号", code = 401, status = 401, data = openid)
    }
    return signedIn(user)
}

private fun loginWxBindAccount(req: Req): Any {
    val openid = req.str("openid")
    val phone = req.str("account")
    if (openid.isEmpty()) throw ApiFailure("微信授权已失效")
    BackendServer.checkSmsCode(phone, req.str("verify"))
    val store = BackendServer.store
    val user = store.find("users", "account", phone) ?: newUser(phone, openid)
    if (user.str("openid").isNotEmpty() && user.str("openid") != openid) throw ApiFailure("该手机号已绑定其他微信")
    store.table("users").filter { it !== user && it.str("openid") == openid }.forEach { it.addProperty("openid", "") }
    user.addProperty("openid", openid)
    return signedIn(user)
}

private fun updateUserinfo(req: Req): Any {
    val user = req.user()
    for (field in listOf("nickname", "headportrait", "sex", "province", "city", "region", "intro")) {
        user.addProperty(field, req.str(field))
    }
    return "修改成功"
}

/** UserPageInfo: the user with the counters of the user tab. */
private fun showMyUserinfo(req: Req): Any {
    val user = req.user()
    val uid = user.str("uid")
    val store = BackendServer.store
    fun count(table: String, test: (JsonObject) -> Boolean) = store.table(table).count { it.str("uid") == uid && test(it) }
    return JsonObject().apply {
        addProperty("collectionNumber", count("collections") { true })
        addProperty("couponNumber", count("userCoupons") { it.str("state") == "1" })
        addProperty("notice", count("notices") { it.str("readstate") != "1" })
        for (state in 1..4) addProperty("orderlistNumber$state", count("orders") { it.str("olState") == "$state" })
        addProperty("orderlistServiceNumber", count("afterSales") { it.str("osState") in setOf("1", "2", "3", "4") })
        add("userinfo", userView(user))
    }
}

/** Daily check-in: answers the points earned. */
private fun sign(req: Req): Any {
    val user = req.user()
    val today = LocalDate.now()
    val lastSign = user.str("signtime").take(10)
    if (lastSign == today.toString()) throw ApiFailure("今日已签到")
    val streak = if (lastSign == today.minusDays(1).toString()) user.int("signnumber") + 1 else 1
    val points = SIGN_POINTS[(streak - 1) % SIGN_POINTS.size]
    user.addProperty("signnumber", streak)
    user.addProperty("signtime", now())
    user.addProperty("integral", user.int("integral") + points)
    BackendServer.store.addDetail(user.str("uid"), "1", "1", points.toString(), "每日签到")
    return points
}

private fun bindWx(req: Req): Any {
    val user = req.user()
    val openid = wechatOpenid(req.str("wxCode"))
    val other = BackendServer.store.find("users", "openid", openid)
    if (other != null && other !== user) throw ApiFailure("该微信已绑定其他账号")
    user.addProperty("openid", openid)
    return "绑定成功"
}

/** Changes the signed-in user's phone to a new one checked by SMS code. */
private fun bindAccount(req: Req): Any {
    val user = req.user()
    val phone = req.str("account")
    if (!PHONE.matches(phone)) throw ApiFailure("手机号格式不正确")
    BackendServer.checkSmsCode(phone, req.str("verify"))
    val other = BackendServer.store.find("users", "account", phone)
    if (other != null && other !== user) throw ApiFailure("该手机号已注册")
    user.addProperty("account", phone)
    return "修改成功"
}

/** Gives the user a new token and answers the UserInfo that carries it. */
private fun signedIn(user: JsonObject): JsonObject {
    user.addProperty("token", UUID.randomUUID().toString().replace("-", ""))
    user.addProperty("logintime", now())
    return userView(user)
}

/** Registers a user with a numeric uid (the app joins live video by uid.toInt()); a new account gets the registration points. */
private fun newUser(phone: String, openid: String): JsonObject {
    val store = BackendServer.store
    val number = (store.table("users").maxOfOrNull { it.int("id") } ?: 0) + 1
    val uid = (100000 + number).toString()
    val user = store.insert("users", JsonObject().apply {
        addProperty("uid", uid)
        addProperty("account", phone)
        addProperty("openid", openid)
        addProperty("nickname", "用户" + phone.takeLast(4))
        addProperty("integral", REGISTER_POINTS)
        addProperty("registertime", now())
    })
    store.addDetail(uid, "1", "1", REGISTER_POINTS.toString(), "注册账号")
    return user
}
