// Stand-in for the app's API server, buying area: search, goods detail, reviews, coupons on goods,
// addresses read, fees, orders submitted and paid (and points exchanges with cash to pay). Wallet SDKs
// can't run here: getPayInfo only hands out the parameters; nothing is paid through them.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal

/**
 * Serves the buying-area paths from the in-memory data tree and cart, changing them in place.
 * order/submit takes its prices from fees and then lowers sku inventory, raises saleNum, binds the
 * selected coupons to the new code and adds an order with status 2. The pay paths move a payable
 * order or points exchange from 2 to 3, and they require the pay password for every path except
 * cardPayConfirm.
 */
internal fun ApiServer.shoppingRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    val uid = user?.int("userId")
    return when (path) {
        "goods/getHotWord" -> ok(data.getAsJsonArray("hotWords").mapIndexed { i, w ->
            mapOf("createTime" to "", "createUser" to 0, "del" to false, "id" to i + 1, "keyword" to w.asString, "sort" to i + 1, "status" to 1, "updateTime" to "") })
        "store/searchStore" -> {
            val kw = params["keyword"]?.trim().orEmpty()
            val found = arr("stores").filter { st -> st.str("storeName").contains(kw) || goods().any { it.int("storeId") == st.int("storeId") && listOf("title", "keyword").any { k -> it.str(k).contains(kw) } } }
            ok(page(found.map { st ->
                val cs = arr("comments").filter { c -> goods().any { it.int("goodsId") == c.int("goodsId") && it.int("storeId") == st.int("storeId") } }
                mapOf("businessScope" to null, "createTime" to "", "fansNum" to 0, "commentInfo" to mapOf("commentCount" to cs.size, "starCount" to cs.takeIf { it.isNotEmpty() }?.sumOf { it.int("grade") }),
                    "goodsList" to goods().filter { it.int("storeId") == st.int("storeId") }.take(3).map { goodsBean(it) }, "id" to st.int("storeId"), "storeId" to st.int("storeId"),
                    "isFocus" to false, "introduction" to null, "storeAvatar" to st.str("storeAvatar"), "tel" to st.str("tel"), "storeName" to st.str("storeName"))
            }, params))
        }
        "goods/goodsDetail" -> sku(int(params["skuId"]))?.let { (g, s) -> ok(goodsDetail(g, s, uid)) } ?: ok(null)
        "goods/getSimilarGoodsList" -> goods().firstOrNull { it.int("goodsId") == int(params["goodsId"]) }?.let { g ->
            val pid = category(g.int("classifyId"))?.int("pid")
            ok(page(goods().filter { it != g && category(it.int("classifyId"))?.int("pid") == pid }.map { goodsBean(it) }, params))
        } ?: refuse("商品不存在")
        "goods/commentList" -> {
            val type = int(params["type"])
            ok(page(arr("comments").filter { c ->
                c.int("goodsId") == int(params["goodsId"]) && when (type) { 1 -> c.int("grade") >= 4; 2 -> c.int("grade") == 3; 3 -> c.int("grade") <= 2; else -> true }
            }.sortedByDescending { it.str("createTime") }.map { commentBean(it) }, params))
        }
        "goods/collect" -> if (uid == null) needLogin() else sku(int(params["skuId"]))?.let { (g, s) ->
            val collects = data.getAsJsonArray("collects")
            val had = collects.firstOrNull { it.asJsonObject.int("userId") == uid && it.asJsonObject.int("goodsId") == g.int("goodsId") }
            if (had != null) collects.remove(had)
            else collects.add(JsonObject().apply { addProperty("userId", uid); addProperty("goodsId", g.int("goodsId")); addProperty("skuId", s.int("skuId")); addProperty("createTime", now()) })
            ok(null)
        } ?: refuse("商品不存在")
        "coupon/receive" -> if (uid == null) needLogin() else arr("coupons").firstOrNull { it.str("couponId") == params["couponId"] }?.let { c ->
            val mine = arr("userCoupons").filter { it.int("userId") == uid && it.int("couponId") == c.int("couponId") }
            if (mine.isNotEmpty() && !c["isRepeat"].asBoolean) return refuse("您已领取过该优惠券")
            data.getAsJsonArray("userCoupons").add(JsonObject().apply { addProperty("id", arr("userCoupons").size + 1); addProperty("userId", uid)
                addProperty("couponId", c.int("couponId")); addProperty("orderCode", ""); addProperty("bindTime", now()) })
            ok(null)
        } ?: refuse("优惠券不存在")
        "order/getFeeInfo", "order/submit" -> {
            if (uid == null) return needLogin()
            val req = JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject
            val fee = fees(req, uid) ?: return refuse("商品不存在或库存不足")
            if (path == "order/getFeeInfo") return ok(fee)
            val address = arr("addresses").firstOrNull { it.int("userId") == uid && it.str("addressId") == req.str("addressId") } ?: return refuse("请选择收货地址")
            val code = "KY" + System.currentTimeMillis() + (arr("orders").size + 1)
            @Suppress("UNCHECKED_CAST") val stores = fee["storeList"] as List<Map<String, Any?>>
            stores.forEach { st -> (st["goodList"] as List<Map<String, Any?>>).forEach { gl ->
                val s = sku(gl["skuId"] as Int)!!.second
                s.addProperty("inventory", s.int("inventory") - (gl["goodsNumber"] as Int)); s.addProperty("saleNum", s.int("saleNum") + (gl["goodsNumber"] as Int))
                if (req.int("buyType") == 1) cart.removeAll { it.userId == uid && it.skuId == gl["skuId"] }
            } }
            (fee["couponList"] as List<Map<String, Any?>>).filter { it["isSelected"] == true }.forEach { c ->
                arr("userCoupons").first { it.int("id") == c["id"] }.addProperty("orderCode", code) }
            data.getAsJsonArray("orders").add(gson.toJsonTree(mapOf("orderId" to arr("orders").size + 1, "orderCode" to code, "userId" to uid, "status" to 2,
                "addressId" to address.int("addressId"), "actualPrice" to fee["actualPrice"], "freight" to fee["freight"], "couponPrice" to fee["couponPrice"],
                "orderPrice" to fee["orderPrice"], "createTime" to now(), "payWay" to 0, "stores" to stores.mapIndexed { i, st -> st + ("remark" to req.getAsJsonArray("groupList")[i].asJsonObject.str("remark")) })))
            ok(code)
        }
        "pay/payList" -> if (uid == null) needLogin() else payable(params["orderCode"], uid)?.let {
            ok(listOf(mapOf("cardId" to null, "payId" to 1, "payCode" to "balance", "card" to null, "payName" to "余额支付（￥${user!!.str("balance")}）", "sort" to 1),
                mapOf("cardId" to null, "payId" to 2, "payCode" to "alipay", "card" to null, "payName" to "支付宝", "sort" to 2),
                mapOf("cardId" to null, "payId" to 3, "payCode" to "wechat", "card" to null, "payName" to "微信支付", "sort" to 3)) +
                arr("bankCards").filter { it.int("userId") == uid }.map { mapOf("cardId" to it.int("cardId"), "payId" to 4, "payCode" to "BANK", "card" to it.str("card"), "payName" to it.str("bankName"), "sort" to 4) })
        } ?: refuse("订单不存在")
        "pay/balancePay", "pay/cardPay", "pay/cardPayConfirm" -> {
            if (uid == null) return needLogin()
            val o = payable(params["orderCode"], uid) ?: return refuse("订单不存在")
            if (o.int(o.statusKey()) != 2) return refuse("订单已支付或已关闭")
            val card = if (path == "pay/balancePay") null else arr("bankCards").firstOrNull { it.int("userId") == uid && it.str("cardId") == params["cardId"] } ?: return refuse("银行卡不存在")
            if (path != "pay/cardPayConfirm") {
                val pwd = payPassword(uid) ?: return refuse("请先设置支付密码")
                if (pwd != params["payPwd"]) return refuse("支付密码错误")
            }
            when (path) {
                "pay/balancePay" -> {
                    val left = BigDecimal(user!!.str("balance")) - BigDecimal(o.str("actualPrice"))
                    if (left.signum() < 0) return refuse("余额不足")
                    user.addProperty("balance", left.setScale(2).toPlainString())
                }
                "pay/cardPay" -> {
                    // No SMS is sent here: the random six-digit code and the order code are only
                    // stored on the card record and reply 453. cardPayConfirm accepts that stored
                    // code for that order and then removes it.
                    card!!.addProperty("smsCode", (100000..999999).random().toString()); card.addProperty("smsOrder", o.str("orderCode"))
                    return result(453, "验证码已发送至银行预留手机号", null)
                }
                else -> if (card!!.str("smsOrder") != o.str("orderCode") || card.str("smsCode") != params["code"]?.trim()) return refuse("验证码错误")
                    else card.remove("smsCode")
            }
            o.addProperty(o.statusKey(), 3); o.addProperty("payWay", if (card == null) 1 else 4); o.addProperty("payTime", now())
            ok(null)
        }
        "pay/getPayInfo" -> if (uid == null) needLogin() else payable(params["orderCode"], uid)?.let { o ->
            if (o.int(o.statusKey()) != 2) return refuse("订单已支付或已关闭")
            val nonce = java.util.UUID.randomUUID().toString().replace("-", "")
            // The wallet parameters are built here, not obtained from WeChat or Alipay. The app id
            // and partner id are fixed, the prepay id is made from a random nonce, and each sign
            // is taken from that nonce rather than computed over the fields.
            when (params["payCode"]) {
                "wechat" -> ok(gson.toJson(mapOf("appid" to "wx_app", "partnerid" to "1900000109", "prepayid" to "wx$nonce", "package" to "Sign=WXPay",
                    "noncestr" to nonce, "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to nonce.take(16).uppercase())))
                "alipay" -> ok("app_id=2021000000000000&biz_content={\"out_trade_no\":\"${o.str("orderCode")}\",\"total_amount\":\"${o.str("actualPrice")}\",\"subject\":\"康源订单\"}&method=alipay.trade.app.pay&sign=$nonce")
                else -> refuse("不支持的支付方式")
            }
        } ?: refuse("订单不存在")
        else -> null
    }
}

internal fun ApiServer.order(code: String?, uid: Int) = arr("orders").firstOrNull { it.str("orderCode") == code && it.int("userId") == uid }
/** a goods order or, failing that, a points exchange (JF…) of the user by its code: both are paid here */
internal fun ApiServer.payable(code: String?, uid: Int) = order(code, uid) ?: arr("integralOrders").firstOrNull { it.str("orderCode") == code && it.int("userId") == uid }
/** where an order keeps its status: goods orders under "status", points exchanges under "orderStatus" */
internal fun JsonObject.statusKey() = if (has("status")) "status" else "orderStatus"

/** the goods a coupon takes: its store's (0: every store) and, when listed, only those goods */
internal fun ApiServer.couponFits(c: JsonObject, g: JsonObject) = (c.int("storeId") == 0 || c.int("storeId") == g.int("storeId")) &&
    (c.getAsJsonArray("goodsIds").isEmpty || c.getAsJsonArray("goodsIds").any { it.asInt == g.int("goodsId") })

internal fun ApiServer.couponBean(c: JsonObject, uc: JsonObject?, selected: Boolean = false, optional: Boolean = true) = mapOf(
    "bindTime" to (uc?.str("bindTime") ?: ""), "couponDesc" to c.str("couponDesc"), "couponId" to c.int("couponId"), "couponName" to c.str("couponName"), "days" to 0,
    "endTime" to c.str("endTime"), "isStale" to 0, "min" to c.str("min"), "money" to c.int("money"), "orderCode" to (uc?.str("orderCode") ?: ""),
    "scope" to (if (c.int("storeId") == 0) 1 else 2), "startTime" to c.str("startTime"), "status" to 0, "type" to 1, "usedTime" to "", "amount" to c.int("money").toString(),
    "couponScope" to (if (c.int("storeId") == 0) 1 else 2), "couponType" to 1, "id" to (uc?.int("id") ?: 0), "isReceive" to (uc != null), "isRepeat" to c["isRepeat"].asBoolean,
    "isOptional" to optional, "isSelected" to selected, "max" to 0, "platform" to 1)

private fun ApiServer.commentBean(c: JsonObject) = mapOf("commentId" to c.int("commentId"), "commentUser" to mapOf("avatar" to c.str("avatar"), "nickname" to c.str("nickname")),
    "content" to c.str("content"), "createTime" to c.str("createTime"), "goodsId" to c.int("goodsId"), "grade" to c.int("grade"), "isOpen" to true, "orderId" to 0,
    "paramData" to specs(goods().first { it.int("goodsId") == c.int("goodsId") }).second.getValue(c.int("skuId")), "pic" to c.str("pic"), "videoPath" to c.str("videoPath").ifEmpty { null },
    "praise" to 0, "skuId" to c.int("skuId"), "userId" to 0, "visitNum" to 0)

/** the spec groups of a goods (sids from 11) ([{sid,name,attr:[{aid,name}]}]) and each sku's choices ([{sid,aid,s,a}]) */
private fun ApiServer.specs(g: JsonObject): Pair<String, Map<Int, String>> {
    val names = skus(g)[0]["params"].asJsonArray.map { it.asJsonArray[0].asString }
    val values = names.indices.map { i -> skus(g).map { it["params"].asJsonArray[i].asJsonArray[1].asString }.distinct() }
    val groups = names.mapIndexed { i, n -> mapOf("sid" to i + 11, "name" to n, "attr" to values[i].mapIndexed { k, v -> mapOf("aid" to (i + 11) * 100 + k + 1, "name" to v) }) }
    return gson.toJson(groups) to skus(g).associate { s -> s.int("skuId") to gson.toJson(s["params"].asJsonArray.mapIndexed { i, p ->
        mapOf("sid" to i + 11, "aid" to (i + 11) * 100 + values[i].indexOf(p.asJsonArray[1].asString) + 1, "s" to names[i], "a" to p.asJsonArray[1].asString) }) }
}

private fun ApiServer.goodsDetail(g: JsonObject, chosen: JsonObject, uid: Int?): Map<String, Any?> {
    val (propertyData, paramData) = specs(g)
    val st = store(g.int("storeId"))!!
    val address = arr("addresses").firstOrNull { it.int("userId") == uid && it["isDefault"].asBoolean }
    val comments = arr("comments").filter { it.int("goodsId") == g.int("goodsId") }.sortedByDescending { it.str("createTime") }
    val mine = arr("userCoupons").filter { it.int("userId") == uid }
    return mapOf("banner" to "goods/${g.int("goodsId")}_banner.jpg,${cover(g)}", "cover" to cover(g),
        "freightPrice" to freight(BigDecimal(chosen.str("storePrice")), address).toPlainString(),
        "goodsDetail" to "<p>${g.str("subTitle")}</p>", "id" to g.int("goodsId"), "goodsId" to g.int("goodsId"),
        "goodsPropList" to listOf("品牌" to st.str("storeName"), "单位" to g.str("unit"), "重量" to chosen.str("weight")).mapIndexed { i, (k, v) ->
            mapOf("goodsId" to g.int("goodsId"), "prop" to k, "propId" to i + 1, "propValue" to null, "type" to 1, "unit" to (if (k == "重量") "kg" else ""), "value" to v) },
        "goodsSkuList" to skus(g).map { s -> goodsBean(g, s) + mapOf("id" to s.int("skuId"), "paramData" to paramData[s.int("skuId")], "goodsDetail" to "<p>${g.str("title")} ${s.str("skuCode")}</p>",
            "isSelected" to (s == chosen), "activity" to g.getAsJsonObject("activity")?.let { a -> (goodsBean(g, s)["activity"]) }) },
        "commentList" to comments.take(2).map { commentBean(it) }, "commentsCount" to comments.size,
        "couponsList" to arr("coupons").filter { couponFits(it, g) }.map { c -> couponBean(c, mine.lastOrNull { it.int("couponId") == c.int("couponId") }) },
        "inventory" to chosen.int("inventory"), "isCollect" to arr("collects").any { it.int("userId") == uid && it.int("goodsId") == g.int("goodsId") },
        "isProprietary" to (st["proprietary"]?.asBoolean == true), "isBought" to (uid != null && arr("orders").any { o -> o.int("userId") == uid && o.int("status") != 2 &&
            o.getAsJsonArray("stores").any { it.asJsonObject.getAsJsonArray("goodList").any { l -> sku(l.asJsonObject.int("skuId"))?.first?.int("goodsId") == g.int("goodsId") } } }),
        "propertyData" to propertyData, "saleNum" to sold(g), "status" to 1, "storeId" to st.int("storeId"), "storeName" to st.str("storeName"),
        "subTitle" to g.str("subTitle"), "title" to g.str("title"), "virtualSaleNum" to 0, "visitNum" to g.int("visitNum"))
}

/** a store's freight: none without an address or from the free threshold, else the base (remote provinces pay their own) */
private fun ApiServer.freight(goodsPrice: BigDecimal, address: JsonObject?): BigDecimal {
    val rule = data.getAsJsonObject("freight")
    return when {
        address == null || goodsPrice >= BigDecimal(rule.str("freeOver")) -> BigDecimal("0.00")
        rule.getAsJsonArray("remote").any { it.asString == address.str("province") } -> BigDecimal(rule.str("remoteBase"))
        else -> BigDecimal(rule.str("base"))
    }
}

/**
 * The fees of a RequestFeeInfo, per store group in its order: goods at the store price, the activity
 * discount (seckill price), freight for the address, and the user's chosen coupons that fit (one a
 * store, platform coupons on the first store they fit); null when a sku is unknown or short.
 */
private fun ApiServer.fees(req: JsonObject, uid: Int): Map<String, Any?>? {
    val address = arr("addresses").firstOrNull { it.int("userId") == uid && it.str("addressId") == req.str("addressId") }
    val wanted = req.getAsJsonArray("couponIds")?.map { it.asLong }.orEmpty()
    val owned = arr("userCoupons").filter { it.int("userId") == uid && it.str("orderCode").isEmpty() }
    val used = HashSet<Long>()
    val options = ArrayList<Map<String, Any?>>()
    var activity = BigDecimal.ZERO
    val stores = (req.getAsJsonArray("groupList") ?: JsonArray()).map { grp ->
        val lines = grp.asJsonObject.getAsJsonArray("goodList").map { l ->
            val (g, s) = sku(l.asJsonObject.int("skuId")) ?: return null
            val num = l.asJsonObject.int("num")
            if (num < 1 || num > s.int("inventory")) return null
            Triple(g, s, num)
        }
        val storeId = lines.firstOrNull()?.first?.int("storeId") ?: return null
        val goodsPrice = lines.fold(BigDecimal("0.00")) { t, (_, s, n) -> t + BigDecimal(s.str("storePrice")) * BigDecimal(n) }
        lines.forEach { (g, s, n) -> g.getAsJsonObject("activity")?.takeIf { it.int("type") == 1 }?.let { a ->
            activity += (BigDecimal(s.str("storePrice")) - BigDecimal(a.str("activityPrice"))) * BigDecimal(n) } }
        val fitting = owned.mapNotNull { uc -> arr("coupons").first { it.int("couponId") == uc.int("couponId") }.takeIf { c ->
            lines.any { couponFits(c, it.first) } && goodsPrice >= BigDecimal(c.str("min")) }?.let { uc to it } }
        val pick = fitting.firstOrNull { (uc, c) -> c.int("couponId").toLong() in wanted && uc.int("couponId").toLong() !in used }
        pick?.let { used += it.second.int("couponId").toLong() }
        fitting.forEach { (uc, c) -> if (options.none { it["id"] == uc.int("id") }) options += couponBean(c, uc, selected = pick?.first == uc) }
        val coupon = pick?.let { BigDecimal(it.second.int("money")).min(goodsPrice) } ?: BigDecimal.ZERO
        val freight = freight(goodsPrice, address)
        val st = store(storeId)!!
        mapOf("storeId" to storeId, "storeName" to st.str("storeName"), "goodsPrice" to goodsPrice.toPlainString(), "freight" to freight.toPlainString(),
            "couponPrice" to coupon.setScale(2).toPlainString(), "orderPrice" to (goodsPrice + freight).toPlainString(),
            "actualPrice" to (goodsPrice + freight - coupon).setScale(2).toPlainString(),
            "goodList" to lines.map { (g, s, n) -> mapOf("cover" to cover(g), "goodsId" to g.int("goodsId"), "goodsNumber" to n, "goodsTitle" to g.str("title"),
                "inventory" to s.int("inventory"), "marketPrice" to s.str("marketPrice"), "memberPrice" to s.str("memberPrice"), "paramData" to specs(g).second[s.int("skuId")],
                "skuId" to s.int("skuId"), "storeId" to storeId, "storePrice" to s.str("storePrice"), "price" to s.str("storePrice"), "volume" to s.str("volume"), "weight" to s.str("weight")) })
    }
    fun sum(k: String) = stores.fold(BigDecimal("0.00")) { t, s -> t + BigDecimal(s[k] as String) }
    return mapOf("activityCouponPrice" to activity.takeIf { it.signum() > 0 }?.setScale(2)?.toPlainString(),
        "actualPrice" to (sum("actualPrice") - activity).max(BigDecimal("0.00")).toPlainString(), "freight" to sum("freight").toPlainString(),
        "orderPrice" to sum("orderPrice").toPlainString(), "couponPrice" to sum("couponPrice").toPlainString(), "storeList" to stores, "couponList" to options)
}
