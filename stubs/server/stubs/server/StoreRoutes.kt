// Stand-in server (see ApiServer.kt): a store's page — its info, following it, its categories.
// The goods of a store come from goods/getGoodsList (storeId, sort) in ApiServer.
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** the users following a store, as data "storeFocus" rows {userId, storeId, createTime} */
internal fun ApiServer.storeFollows(storeId: Int) = arr("storeFocus").filter { it.int("storeId") == storeId }

internal fun ApiServer.storeRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    val storeId = int(params["storeId"], -1)
    return when (path) {
        "store/storeInfo" -> {
            val st = store(storeId) ?: return refuse("店铺不存在")
            val info = arr("storeInfo").first { it.int("storeId") == storeId }
            val follows = storeFollows(storeId)
            ok(mapOf("businessScope" to info.str("businessScope"), "createTime" to info.str("createTime"), "introduction" to info.str("introduction"),
                "fansNum" to info.int("fans") + follows.size, "commentInfo" to mapOf("commentCount" to 0, "starCount" to 5),
                "goodsList" to emptyList<Any>(), "id" to storeId, "storeId" to storeId, "storeAvatar" to st.str("storeAvatar"),
                "isFocus" to (user != null && follows.any { it.int("userId") == user.int("userId") }), "tel" to st.str("tel"), "storeName" to st.str("storeName")))
        }
        "store/focusStore" -> {
            if (user == null) return needLogin()
            if (store(storeId) == null) return refuse("店铺不存在")
            val rows = data.getAsJsonArray("storeFocus")
            val mine = rows.firstOrNull { it.asJsonObject.int("storeId") == storeId && it.asJsonObject.int("userId") == user.int("userId") }
            if (mine != null) rows.remove(mine)
            else rows.add(JsonObject().apply {
                addProperty("userId", user.int("userId")); addProperty("storeId", storeId)
                addProperty("createTime", now())
            })
            user.addProperty("focusStoreCount", rows.count { it.asJsonObject.int("userId") == user.int("userId") })
            ok(mine == null)
        }
        // the categories holding this store's goods, each level kept only where the store has goods under it
        "store/getStoreClassify" -> {
            if (store(storeId) == null) return refuse("店铺不存在")
            val used = goods().filter { it.int("storeId") == storeId }.flatMap { g ->
                generateSequence(category(g.int("classifyId"))) { category(it.int("pid")) }.map { it.int("categoryId") }.toList()
            }.toSet()
            fun prune(c: Map<String, Any?>): Map<String, Any?> =
                c + ("childList" to (c["childList"] as List<*>).map { it as Map<String, Any?> }.filter { it["categoryId"] in used }.map { prune(it) })
            ok(arr("categories").filter { it.int("pid") == 0 && it.int("categoryId") in used }.map { prune(categoryBean(it)) })
        }
        else -> null
    }
}
