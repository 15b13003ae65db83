// Backend stand-in: uploads and the shared data (dictionaries, banners, agreements, app version).
package backend

import java.util.UUID

internal val commonRoutes: Map<String, Handler> = mapOf(
    "/upload/pictureOrVideo" to ::upload,
    "/other/getDictionary" to ::dictionary,
    "/other/getBanner" to ::banner,
    "/other/getAgreement" to ::agreement,
    "/other/getAppversion" to ::appVersion,
)

/** Keeps the "myfiles" part and answers the URL it is served at. */
private fun upload(req: Req): Any {
    req.user()
    val file = req.files.firstOrNull { it.name == "myfiles" } ?: throw ApiFailure("请选择文件")
    val extension = file.fileName.substringAfterLast('.', "").takeIf { it.isNotEmpty() }?.let { ".$it" }.orEmpty()
    val name = UUID.randomUUID().toString().replace("-", "") + extension
    BackendServer.uploads[name] = Upload(file.contentType, file.bytes)
    return FILES_PATH + name
}

private fun dictionary(req: Req): Any = BackendServer.store.dictionary(req.str("dicType"))

/** Banners of one place: rec, live, matron, brand, commodity, or an age's dicId. */
private fun banner(req: Req): Any =
    BackendServer.store.table("banners").filter { it.str("positions") == req.str("positions") && it.str("state") == "1" }

private fun agreement(req: Req): Any =
    BackendServer.store.find("agreements", "type", req.str("type")) ?: throw ApiFailure("协议不存在")

private fun appVersion(req: Req): Any =
    BackendServer.store.table("appVersions").filter { it.str("state") == "1" }.maxByOrNull { it.int("id") }
        ?: throw ApiFailure("暂无版本信息")
