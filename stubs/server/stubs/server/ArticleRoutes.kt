// Stand-in server (see ApiServer.kt): articles by category, their detail (visits counted), praise
// and collect, kept in data "articles", "articlePraise" and "articleCollect".
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal fun ApiServer.articleRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    if (!path.startsWith("article/")) return null
    val uid = user?.int("userId") ?: 0
    val id = int(params["articleId"])
    val article = arr("articles").firstOrNull { it.int("articleId") == id }
    fun bean(a: JsonObject) = mapOf("articleId" to a.int("articleId"), "categoryId" to a.int("categoryId"), "content" to a.str("content"),
        "createTime" to a.str("createTime"), "isCollected" to arr("articleCollect").any { it.int("userId") == uid && it.int("articleId") == a.int("articleId") },
        "isPraise" to arr("articlePraise").any { it.int("userId") == uid && it.int("articleId") == a.int("articleId") }, "praiseNum" to a.int("praiseNum"),
        "subhead" to a.str("subhead"), "title" to a.str("title"), "type" to a.int("type"), "url" to a.str("url"), "visitNum" to a.int("visitNum"),
        "cover" to "article/${a.int("articleId")}.jpg")
    fun mark(key: String) = data.getAsJsonArray(key).add(JsonObject().apply { addProperty("userId", uid); addProperty("articleId", id) })
    return when (path) {
        "article/getCategoryList" -> ok(arr("articleCategories").filter { it.int("type") == int(params["type"], 1) }.map {
            mapOf("categoryId" to it.int("categoryId"), "childList" to emptyList<Any>(), "isLeaf" to true, "pid" to 0, "title" to it.str("title"), "type" to it.int("type")) })
        "article/getList" -> ok(page(arr("articles").filter { it.int("categoryId") == int(params["categoryId"]) }.sortedByDescending { it.str("createTime") }.map { bean(it) }, params))
        "article/getDetails" -> article?.let { it.addProperty("visitNum", it.int("visitNum") + 1); ok(bean(it)) } ?: refuse("当前文章已不存在")
        "article/praise" -> when {
            user == null -> needLogin()
            article == null -> refuse("当前文章已不存在")
            bean(article)["isPraise"] == true -> refuse("您已点过赞")
            else -> { mark("articlePraise"); article.addProperty("praiseNum", article.int("praiseNum") + 1); ok(null) }
        }
        // toggles: collected articles are taken out, others put in
        "article/collect" -> when {
            user == null -> needLogin()
            article == null -> refuse("当前文章已不存在")
            else -> { val rows = data.getAsJsonArray("articleCollect")
                rows.firstOrNull { it.asJsonObject.int("userId") == uid && it.asJsonObject.int("articleId") == id }?.let { rows.remove(it) } ?: mark("articleCollect"); ok(null) }
        }
        "article/collectionList" -> if (user == null) needLogin() else
            ok(page(arr("articleCollect").filter { it.int("userId") == uid }.reversed().mapNotNull { c -> arr("articles").firstOrNull { it.int("articleId") == c.int("articleId") }?.let { bean(it) } }, params))
        else -> null
    }
}
