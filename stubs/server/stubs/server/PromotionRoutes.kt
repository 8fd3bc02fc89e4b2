// Stand-in for the app's API server, promotions: flash-sale goods, member goods and banners by type,
// first-order goods, zero-price goods with their applications (one a user and goods), and the coupon
// center (coupons on offer; taking one is coupon/receive in ShoppingRoutes.kt).
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Reads and updates the in-memory data lists, comparing each start and end time with now().
 * Flash-sale goods need an activity of type 1 that is running now. Zero-price goods that have not
 * ended are split into ongoing and upcoming. applyZeroBuy adds an application only after it passes
 * the checks for blank fields, the time window, an earlier application by the user and the quota,
 * in that order.
 */
internal fun ApiServer.promotionRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    val now = now()
    val uid = user?.int("userId")
    return when (path) {
        "goods/getSecondsKillList" -> ok(page(goods().filter { g -> g.getAsJsonObject("activity")?.let { it.int("type") == 1 && it.str("startTime") <= now && now <= it.str("endTime") } == true }
            .map { goodsBean(it) }, params))
        "goods/getMemberList" -> ok(page(goods().filter { it["member"].asBoolean }.map { goodsBean(it) }, params))
        "home/getBannerList" -> ok(arr("typedBanners").filter { it.int("type") == int(params["type"]) }.map { it.deepCopy().apply { remove("type") } })
        "goods/getFirstBuyList" -> ok(page(arr("firstBuy").mapNotNull { f -> sku(f.int("skuId"))?.let { (g, s) ->
            goodsBean(g, s) + ("firstBuyPrice" to mapOf("price" to f.str("price"), "skuId" to s.int("skuId"), "type" to 1, "userType" to 1)) } }, params))
        "goods/getZeroBuyList" -> {
            val bean = { z: JsonObject -> mapOf("cover" to "goods/${z.int("goodsId")}.jpg", "endTime" to z.str("endTime"), "goodsId" to z.int("goodsId"),
                "inventory" to z.int("inventory"), "marketPrice" to z.str("marketPrice"), "startTime" to z.str("startTime"), "title" to z.str("title")) }
            val open = arr("zeroGoods").filter { it.str("endTime") >= now }
            ok(mapOf("ongoing" to open.filter { it.str("startTime") <= now }.map(bean), "willList" to open.filter { it.str("startTime") > now }.map(bean)))
        }
        "goods/applyZeroBuy" -> {
            if (uid == null) return needLogin()
            val req = JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject
            val z = arr("zeroGoods").firstOrNull { it.int("goodsId") == req.int("goodsId") } ?: return refuse("商品不存在")
            val applies = data.getAsJsonArray("zeroApplies")
            val those = applies.map { it.asJsonObject }.filter { it.int("goodsId") == z.int("goodsId") }
            when {
                listOf("name", "mobile", "address").any { req.str(it).isBlank() } -> refuse("请完善申请信息")
                now < z.str("startTime") || now > z.str("endTime") -> refuse("活动未开始或已结束")
                those.any { it.int("userId") == uid } -> refuse("您已申请过该商品")
                those.size >= z.int("inventory") -> refuse("名额已满")
                else -> {
                    applies.add(gson.toJsonTree(mapOf("userId" to uid, "goodsId" to z.int("goodsId"), "name" to req.str("name").trim(),
                        "mobile" to req.str("mobile").trim(), "address" to req.str("address").trim(), "applyTime" to now)))
                    ok(null)
                }
            }
        }
        "coupon/getCouponsCenter" -> ok(page(arr("coupons").filter { it.str("endTime") >= now }.map { c ->
            couponBean(c, arr("userCoupons").lastOrNull { it.int("userId") == uid && it.int("couponId") == c.int("couponId") }) }, params))
        else -> null
    }
}
