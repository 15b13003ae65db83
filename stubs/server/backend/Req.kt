// Backend stand-in: one request as the handlers see it (form fields, query parameters, uploaded
// files, the signed-in user), the error answer, the answer with a message, and small helpers shared
// by the handler files.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** An endpoint: reads the request and returns the answer's `data`, or throws [ApiFailure]. */
typealias Handler = (Req) -> Any?

/**
 * An error answer: HTTP [status] with the envelope's [code], [message] and [data]; the app reads
 * it as NetworkResponse.ApiError. [data] must fit the type the endpoint declares, or be null.
 */
class ApiFailure(
    override val message: String,
    val code: Int = 400,
    val status: Int = 400,
    val data: Any? = null
) : RuntimeException(message)

/** No user is signed in: the app opens its sign-in screen on code 501. */
fun notSignedIn() = ApiFailure("请先登录", code = 501, status = 500)

/** A success answer whose envelope carries [msg], for the endpoints whose message the app shows the user. */
class Answer(val msg: String, val data: Any? = msg)

class FilePart(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray)

class Req(val token: String, val form: Map<String, String>, val files: List<FilePart>) {
    fun str(name: String): String = form[name].orEmpty()

    fun int(name: String, default: Int = 0): Int = form[name]?.trim()?.toIntOrNull() ?: default

    fun userOrNull(): JsonObject? =
        if (token.isEmpty()) null else BackendServer.store.table("users").firstOrNull { it.str("token") == token }

    fun user(): JsonObject = userOrNull() ?: throw notSignedIn()

    /** The signed-in user's uid, or "" when nobody is signed in. */
    fun uid(): String = userOrNull()?.str("uid").orEmpty()

    companion object {
        fun read(exchange: HttpExchange): Req {
            val form = LinkedHashMap<String, String>()
            exchange.requestURI.rawQuery?.let { parseForm(it, form) }
            val body = exchange.requestBody.readBytes()
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val files = ArrayList<FilePart>()
            if (contentType.startsWith("multipart/", ignoreCase = true)) {
                val boundary = contentType.substringAfter("boundary=", "").trim('"')
                for (part in parseMultipart(body, boundary)) {
                    if (part.fileName.isEmpty()) form[part.name] = String(part.bytes, Charsets.UTF_8) else files.add(part)
                }
            } else if (body.isNotEmpty()) {
                parseForm(String(body, Charsets.UTF_8), form)
            }
            val token = exchange.requestHeaders.getFirst(BackendServer.TOKEN_HEADER).orEmpty()
            return Req(token, form, files)
        }

        private fun parseForm(text: String, into: MutableMap<String, String>) {
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                into[key] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
        }

        private fun parseMultipart(body: ByteArray, boundary: String): List<FilePart> {
            val parts = ArrayList<FilePart>()
            if (boundary.isEmpty()) return parts
            val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
            var start = indexOf(body, delimiter, 0)
            while (start >= 0) {
                val headerStart = start + delimiter.size + 2 // the delimiter's CRLF
                if (headerStart > body.size || body[start + delimiter.size] == '-'.code.toByte()) break
                val next = indexOf(body, delimiter, headerStart)
                if (next < 0) break
                val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
                if (headerEnd < 0 || headerEnd > next) break
                val headers = String(body, headerStart, headerEnd - headerStart, Charsets.UTF_8).split("\r\n")
                val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
                val type = headers.firstOrNull { it.startsWith("Content-Type", true) }
                    ?.substringAfter(':')?.trim() ?: "application/octet-stream"
                val content = body.copyOfRange(headerEnd + 4, next - 2) // the CRLF before the delimiter
                parts.add(FilePart(attribute(disposition, "name"), attribute(disposition, "filename"), type, content))
                start = next
            }
            return parts
        }

        private fun attribute(header: String, name: String): String =
            Regex("""(?:^|;)\s*$name="([^"]*)"""").find(header)?.groupValues?.get(1).orEmpty()

        private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - pattern.size) {
                for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
                return i
            }
            return -1
        }
    }
}

/** The page that pageNumber (from 1) and pageSize ask for; the whole list when they are absent. */
fun <T> List<T>.page(req: Req): List<T> {
    val size = req.int("pageSize", size)
    if (size <= 0) return emptyList()
    val from = (req.int("pageNumber", 1).coerceAtLeast(1) - 1).toLong() * size
    if (from >= this.size) return emptyList()
    return subList(from.toInt(), minOf(this.size, from.toInt() + size))
}

fun JsonObject.str(name: String): String {
    val value = get(name)
    return if (value == null || value.isJsonNull) "" else if (value.isJsonPrimitive) value.asString else value.toString()
}

fun JsonObject.int(name: String): Int = str(name).toDoubleOrNull()?.toInt() ?: 0

fun JsonObject.double(name: String): Double = str(name).toDoubleOrNull() ?: 0.0

fun JsonObject.array(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

fun Iterable<JsonElement>.toJsonArray(): JsonArray = JsonArray().also { array -> forEach { array.add(it) } }

private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

fun now(): String = LocalDateTime.now().format(dateTime)

fun today(): String = now().take(10)
