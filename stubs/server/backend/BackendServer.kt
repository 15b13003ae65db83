// Backend stand-in: a small replacement for the app's REST backend (the real one can't be had here).
// It runs in-process on a loopback port (tests and the start example start it), keeps its data in
// memory, seeded from stubs/server/seed.json, and answers the endpoints of data/AppApi.kt that the
// app calls, in the HttpResult envelope.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import kotlin.random.Random

object BackendServer {
    /** The request header that carries the signed-in user's token (the app's ApiConfig.TOKEN_HEADER). */
    const val TOKEN_HEADER = "token"

    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val lock = Any()
    private var server: HttpServer? = null

    /** Every endpoint, by path. Each area file adds its own map here. */
    private val routes: Map<String, Handler> = accountRoutes + commonRoutes + homeRoutes + storeRoutes + orderRoutes + courseRoutes + knowledgeRoutes + babysitterRoutes + userRoutes + messageRoutes + liveRoutes

    internal var store = Store.load()
        private set
    private val smsCodes = HashMap<String, String>()
    private val payments = HashMap<String, Payment>()
    internal val uploads = HashMap<String, Upload>()

    /** Starts the server on the loopback address (port 0: any free port) and returns its port. */
    fun start(port: Int = 0): Int = synchronized(lock) {
        server?.let { return it.address.port }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        println("Backend stand-in listening on ${baseUrl()}")
        http.address.port
    }

    fun stop() = synchronized(lock) {
        server?.stop(0)
        server = null
    }

    /** The address the app is pointed at, e.g. for the system property shian.api.url. */
    fun baseUrl(): String {
        val address = server?.address ?: error("the backend stand-in is not started")
        return "http://${address.address.hostAddress}:${address.port}/"
    }

    /** Puts the data back as the seed has it and forgets codes, uploads and payments. */
    fun reset() = synchronized(lock) {
        store = Store.load()
        smsCodes.clear()
        payments.clear()
        uploads.clear()
    }

    /** The SMS gateway's last code for [phone], or null when none is waiting. */
    fun lastSmsCode(phone: String): String? = synchronized(lock) { smsCodes[phone] }

    /** Marks a payment made; only tests do this. Returns false for an unknown or already paid order. */
    fun markPaid(orderId: String): Boolean = synchronized(lock) {
        val payment = payments[orderId] ?: return false
        if (payment.paid) return false
        payment.paid = true
        payment.onPaid()
        true
    }

    internal fun sendSms(phone: String) {
        val code = Random.nextInt(1000, 10000).toString()
        smsCodes[phone] = code
        println("SMS to $phone: $code")
    }

    /** Checks and uses up the code sent to [phone]. */
    internal fun checkSmsCode(phone: String, code: String) {
        if (code.isEmpty() || smsCodes[phone] != code) throw ApiFailure("验证码错误")
        smsCodes.remove(phone)
    }

    /** Opens an unpaid payment of user [uid]; [onPaid] runs when a test marks it paid. Returns its order id. */
    internal fun newPayment(uid: String, onPaid: () -> Unit): String {
        val orderId = "PAY" + UUID.randomUUID().toString().replace("-", "").take(16)
        payments[orderId] = Payment(uid, onPaid)
        return orderId
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            if (path.startsWith(FILES_PATH)) {
                serveFile(exchange, path.removePrefix(FILES_PATH))
                return
            }
            val handler = routes[path]
            if (handler == null) {
                sendJson(exchange, 404, envelope(404, "no such endpoint: $path", null))
                return
            }
            val request = Req.read(exchange)
            val (status, body) = synchronized(lock) {
                try {
                    val data = handler(request)
                    200 to if (data is Answer) envelope(200, data.msg, data.data) else envelope(200, "success", data)
                } catch (failure: ApiFailure) {
                    failure.status to envelope(failure.code, failure.message, failure.data)
                }
            }
            sendJson(exchange, status, body)
        } catch (e: Exception) {
            e.printStackTrace()
            sendJson(exchange, 500, envelope(500, e.toString(), null))
        } finally {
            exchange.close()
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?): JsonObject = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", gson.toJsonTree(data))
    }

    /** Stored file paths ("/files/x") go out as URLs on the address the request came to. */
    private fun sendJson(exchange: HttpExchange, status: Int, body: JsonObject) {
        val host = exchange.requestHeaders.getFirst("Host") ?: exchange.localAddress.let { "${it.address.hostAddress}:${it.port}" }
        val text = gson.toJson(body).replace("\"$FILES_PATH", "\"http://$host$FILES_PATH")
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun serveFile(exchange: HttpExchange, name: String) {
        val upload = synchronized(lock) { uploads[name] }
        if (upload == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.set("Content-Type", upload.contentType)
        exchange.sendResponseHeaders(200, upload.bytes.size.toLong())
        exchange.responseBody.write(upload.bytes)
    }
}

internal class Payment(val uid: String, val onPaid: () -> Unit) {
    var paid = false
}

internal class Upload(val contentType: String, val bytes: ByteArray)

/** Uploaded files are served under this path of the same server. */
internal const val FILES_PATH = "/files/"
