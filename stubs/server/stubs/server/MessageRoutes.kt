// Stand-in server (see ApiServer.kt): the user's notices (type 1 system, 2 logistics), their unread
// counts and read state, kept in data "notices".
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal fun ApiServer.messageRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    if (!path.startsWith("notice/")) return null
    if (user == null) return needLogin()
    val mine = arr("notices").filter { it.int("userId") == user.int("userId") }
    return when (path) {
        "notice/unreadCount" -> ok(mapOf("systemCount" to mine.count { it.int("type") == 1 && !it["isRead"].asBoolean },
            "logisticsCount" to mine.count { it.int("type") == 2 && !it["isRead"].asBoolean }))
        "notice/list" -> ok(page(mine.filter { it.int("type") == int(params["type"], 1) }.sortedByDescending { it.str("pushTime") }.map { noticeBean(it) }, params))
        // reading a notice marks it read
        "notice/detail" -> mine.firstOrNull { it.int("noticeId") == int(params["noticeId"]) }
            ?.let { it.addProperty("isRead", true); ok(noticeBean(it)) } ?: refuse("消息不存在")
        "notice/read" -> { mine.forEach { it.addProperty("isRead", true) }; ok(null) }
        else -> null
    }
}

/** a notice as PlatformMessageBean; a logistics notice carries its order's goods and store */
internal fun ApiServer.noticeBean(n: JsonObject): Map<String, Any?> {
    val gs = n["skuId"]?.let { sku(it.asInt) }
    val st = gs?.let { store(it.first.int("storeId")) }
    val orders = mapOf("cover" to (gs?.let { cover(it.first) } ?: ""), "goodsId" to (gs?.first?.int("goodsId") ?: 0), "goodsTitle" to (gs?.first?.str("title") ?: ""),
        "orderId" to (n["orderId"]?.asInt ?: 0), "skuId" to (gs?.second?.int("skuId") ?: 0), "storeAvatar" to (st?.str("storeAvatar") ?: ""),
        "storeId" to (st?.int("storeId") ?: 0), "storeName" to (st?.str("storeName") ?: ""))
    return mapOf("bindObj" to (n["orderId"]?.asInt ?: 0), "bindType" to n.int("type"), "content" to n.str("content"), "contentType" to n.int("contentType"),
        "createTime" to n.str("pushTime"), "createUser" to 0, "isRead" to n["isRead"].asBoolean, "noticeId" to n.int("noticeId"), "orders" to orders,
        "paramData" to "", "pushTime" to n.str("pushTime"), "pushType" to 1, "subhead" to n.str("subhead"), "title" to n.str("title"), "type" to n.int("type"))
}
