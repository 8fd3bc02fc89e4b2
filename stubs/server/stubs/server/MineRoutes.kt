// Stand-in for the app's API server, mine area: profile, upload, addresses and regions, VIP team (the users it invited),
// share posters, help questions, feedback, the points exchange address and the rule pages.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

internal fun ApiServer.mineRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    val body = { JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject }
    val needsLogin = path.startsWith("address/") && path !in setOf("address/getProvince", "address/getCity", "address/getCounty") ||
        path in setOf("user/setBaseInfo", "user/getUserCenterInfo", "user/shareList", "integral/getExchangeAddress", "integral/setExchangeAddress")
    if (needsLogin && user == null) return needLogin()
    val uid = user?.int("userId") ?: 0
    val addresses = data.getAsJsonArray("addresses")
    val mine = { addresses.map { it.asJsonObject }.filter { it.int("userId") == uid } }
    val regions = { type: Int, pid: Int? -> arr("regions").filter { it.int("type") == type && (pid == null || it.int("pid") == pid) } }
    return when (path) {
        "user/setBaseInfo" -> {
            val b = body()
            b["nickname"]?.takeUnless { it.isJsonNull }?.asString?.let { if (it.isBlank()) return refuse("昵称不能为空") }
            b["sex"]?.takeUnless { it.isJsonNull }?.asInt?.let { if (it !in 1..2) return refuse("性别不正确") }
            b["birthday"]?.takeUnless { it.isJsonNull }?.asString?.let { if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(it)) return refuse("生日格式不正确") }
            listOf("avatar", "nickname", "sex", "birthday").forEach { k -> b[k]?.takeUnless { it.isJsonNull }?.let { user!!.add(k, it) } }
            ok(null)
        }
        "user/getUserCenterInfo" -> ok(mapOf("userBalance" to user!!.str("balance"),
            "childList" to users.values.filter { it.int("parentId") == uid }.map { u -> u.deepCopy().apply { keySet().retainAll(setOf("userId", "username", "nickname",
                "mobile", "avatar", "grade", "role", "roleName", "totalAmount", "userCode", "createTime")) } }))
        "user/shareList" -> ok(arr("shareImages"))
        // regions: provinces, then the cities or counties under the chosen id
        "address/getProvince" -> ok(regions(1, null).map { it.deepCopy().apply { addProperty("isSelect", false) } })
        "address/getCity" -> ok(regions(2, int(params["pid"])).map { it.deepCopy().apply { addProperty("isSelect", false) } })
        "address/getCounty" -> ok(regions(3, int(params["pid"])).map { it.deepCopy().apply { addProperty("isSelect", false) } })
        "address/list" -> ok(mine().sortedWith(compareByDescending<JsonObject> { it["isDefault"].asBoolean }.thenByDescending { it.int("addressId") }).map { addressBean(it) })
        "address/getDefault" -> ok(mine().firstOrNull { it["isDefault"].asBoolean }?.let { addressBean(it) })
        "address/add", "address/edit" -> {
            val b = body()
            if (listOf("name", "phone", "addressDetail").any { b.str(it).isBlank() }) return refuse("请填写完整的收货信息")
            val county = arr("regions").firstOrNull { it.int("type") == 3 && b["countyCode"]?.takeUnless { c -> c.isJsonNull }?.asInt == it.int("areaCode") }
            val city = county?.let { c -> arr("regions").first { it.int("id") == c.int("pid") } }
            val province = city?.let { c -> arr("regions").first { it.int("id") == c.int("pid") } }
            if (province == null || b["cityCode"]?.asInt != city.int("areaCode") || b["provinceCode"]?.asInt != province.int("areaCode")) return refuse("请选择正确的所在地区")
            val row = if (path == "address/add") JsonObject().also {
                it.addProperty("addressId", (addresses.maxOfOrNull { a -> a.asJsonObject.int("addressId") } ?: 0) + 1)
                it.addProperty("userId", uid); addresses.add(it)
            } else mine().firstOrNull { it.int("addressId") == b["addressId"]?.asInt } ?: return refuse("地址不存在")
            listOf("name", "phone", "addressDetail").forEach { row.addProperty(it, b.str(it).trim()) }
            row.add("addressLabel", b["addressLabel"])
            listOf(province, city, county).zip(listOf("province", "city", "county")).forEach { (r, k) ->
                row.addProperty(k, r.str("areaName")); row.addProperty(k + "Code", r.int("areaCode")) }
            val def = b["isDefault"]?.asBoolean == true
            if (def) mine().forEach { it.addProperty("isDefault", false) }
            row.addProperty("isDefault", def)
            ok(null)
        }
        "address/delete" -> {
            val row = mine().firstOrNull { it.int("addressId") == int(params["id"]) } ?: return refuse("地址不存在")
            addresses.remove(row)
            data.getAsJsonObject("exchangeAddress").remove(uid.toString())
            ok(null)
        }
        "integral/getExchangeAddress" -> ok(data.getAsJsonObject("exchangeAddress")[uid.toString()]?.asInt
            ?.let { id -> mine().firstOrNull { it.int("addressId") == id } }.let { it ?: mine().firstOrNull { a -> a["isDefault"].asBoolean } }?.let { addressBean(it) })
        "integral/setExchangeAddress" -> {
            if (mine().none { it.int("addressId") == int(params["addressId"]) }) return refuse("地址不存在")
            data.getAsJsonObject("exchangeAddress").addProperty(uid.toString(), int(params["addressId"])); ok(null)
        }
        // help: the question categories (type 2), the questions of one, one question
        "article/getCategoryList" -> if (int(params["type"]) != 2) null else {
            val cats = arr("questionCategories")
            fun bean(c: JsonObject): Map<String, Any?> = cats.filter { it.int("pid") == c.int("categoryId") }.let { kids ->
                mapOf("categoryId" to c.int("categoryId"), "pid" to c.int("pid"), "type" to 2, "title" to c.str("title"),
                    "isLeaf" to kids.isEmpty(), "isShow" to false, "questionList" to null, "childList" to kids.map { bean(it) }) }
            ok(cats.filter { it.int("pid") == 0 }.map { bean(it) })
        }
        "article/getList" -> if (arr("questionCategories").none { it.int("categoryId") == int(params["categoryId"]) }) null
            else ok(page(arr("questions").filter { it.int("categoryId") == int(params["categoryId"]) }.map { questionBean(it) }, params))
        "article/getDetails" -> arr("questions").firstOrNull { it.int("articleId") == int(params["articleId"]) }?.let {
            it.addProperty("visitNum", it.int("visitNum") + 1); ok(questionBean(it)) }
        "system/feedback" -> {
            val b = body()
            if (b.str("content").isBlank()) return refuse("请填写问题描述")
            if (b["theme"]?.asInt !in 1..3) return refuse("请选择反馈类型")
            data.getAsJsonArray("feedback").add(b.deepCopy().apply { addProperty("userId", uid); addProperty("createTime", now()) })
            ok(null)
        }
        // pages the web screen and the share posters load (outside /api/app/)
        "/agreement" -> data.getAsJsonObject("agreements")[params["type"]]?.asString?.let { htmlPage(it, "") } ?: MockResponse().setResponseCode(404)
        // the points rules (WebActivity's integral case): the rules, the user's points, links to what the script reaches in the app as "android"
        "/luckDraw" -> htmlPage(data.getAsJsonObject("agreements")["2"].asString, "<p>${data.str("pointsRules")}</p>" +
            "<p>我的积分：${users.values.firstOrNull { it.str("userCode") == params["userCode"] }?.str("integral") ?: 0}</p>" +
            listOf("userIntegralAction" to "积分明细", "pushHistoryAction" to "兑换记录", "useCoupon" to "使用优惠券")
                .joinToString("") { (f, t) -> "<p><a href=\"javascript:android.$f()\">$t</a></p>" })
        else -> if (path.startsWith("/share/")) MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(poster())) else null
    }
}

/** the rule pages' plain frame: the title as heading, then the body */
private fun htmlPage(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
    .setBody("<html><head><title>$title</title></head><body><h1>$title</h1>$body</body></html>")

/** a plain 400x600 poster: white, a red band on top */
private fun poster(): ByteArray {
    val img = BufferedImage(400, 600, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, 400, 600); color = Color(0xE5, 0x39, 0x35); fillRect(0, 0, 400, 80); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

private fun ApiServer.addressBean(a: JsonObject) = a.deepCopy().apply { add("id", remove("userId")); addProperty("gender", 0) }

private fun ApiServer.questionBean(q: JsonObject) = mapOf("articleId" to q.int("articleId"), "categoryId" to q.int("categoryId"),
    "content" to q.str("content"), "createTime" to q.str("createTime"), "isCollected" to false, "isPraise" to false, "praiseNum" to 0,
    "subhead" to "", "title" to q.str("title"), "type" to 2, "url" to "", "visitNum" to q.int("visitNum"), "cover" to "")
