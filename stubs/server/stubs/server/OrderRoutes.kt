// Stand-in for the app's API server, orders after buying: list and detail, cancel (goods back to the
// cart when asked), refund, address change, confirm, delete, parcel track, after-sale, reviews (they
// join goods/commentList), the OSS sign and an OSS-style upload. Works on the "orders" rows of
// ShoppingRoutes.kt (the parcel track also on a shipped points exchange's); statuses as OrderStatusEnum
// (0 cancelled, 2 wait pay, 3 wait send, 4 wait take, 1 finished, 6 refunding). Shipping is the
// merchant's side: ship() below.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.math.RoundingMode


internal fun ApiServer.orderRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    if (request.method == "PUT") {  // OssUtil's upload, path-style <bucket>/<objectKey>, a key signed by fileSign
        val key = path.removePrefix("/").removePrefix("oss/").substringAfter('/')
        // Unlike OSS, which checks each upload's signature and security token, this stub accepts a
        // PUT for any object key that upload/oss/sign has handed out and ignores the request's
        // authorization headers.
        if (data.getAsJsonArray("ossSigns").none { it.asString == key }) return result(403, "签名无效", null)
        account.uploads[key] = request.body.clone().readByteArray()
        return MockResponse()
    }
    if (!path.startsWith("order/") && !path.startsWith("upload/oss/")) return null
    val uid = user?.int("userId") ?: return if (path in listOf("order/orderList", "order/details", "order/cancel", "order/refund", "order/confirm", "order/delete",
            "order/updateAddress", "order/mapTrack", "order/getAfterInfo", "order/applyAfter", "order/getAfterList", "order/getAfterDetails", "order/comment", "upload/oss/sign")) needLogin() else null
    fun mine(id: String?) = arr("orders").firstOrNull { it.str("orderId") == id && it.int("userId") == uid && it["deleted"] == null }
    fun line(id: String?) = arr("orders").filter { it.int("userId") == uid }.flatMap { o -> lines(o).map { o to it } }.firstOrNull { it.second["orderGoodsId"].toString() == id }
    fun afters() = arr("afterSales").filter { it.int("userId") == uid }.sortedByDescending { it.int("id") }
    return when (path) {
        "order/orderList" -> ok(page(arr("orders").filter { o -> o.int("userId") == uid && o["deleted"] == null && (params["orderStatus"] == null || o.str("status") == params["orderStatus"]) }
            .sortedByDescending { it.int("orderId") }.map { orderBean(it) }, params))
        "order/details" -> mine(params["orderId"])?.let { o -> ok(orderBean(o) + mapOf("id" to o.int("orderId"),
            "activityCouponPrice" to (BigDecimal(o.str("orderPrice")) - BigDecimal(o.str("couponPrice")) - BigDecimal(o.str("actualPrice"))).takeIf { it.signum() > 0 }?.toPlainString(), "cancelTime" to o.str("cancelTime"),
            "confirmTime" to o.str("confirmTime"), "createTime" to o.str("createTime"), "guessLike" to goods().take(4).map { goodsBean(it) }, "integralValue" to "0",
            "isPay" to (o.int("status") !in listOf(0, 2)), "canRefund" to (o.int("status") == 3), "payPrice" to o.str("actualPrice"), "payTime" to o.str("payTime"),
            "platformNote" to "", "storePrice" to o.str("orderPrice"), "storeSettle" to false, "storeSettleTime" to "",
            "orderTimeList" to listOfNotNull(o.getAsJsonObject("ship")?.let { mapOf("createTime" to it.str("time"), "orderId" to o.int("orderId"), "orderTime" to it.str("time"), "type" to 1) }))) }
            ?: refuse("订单不存在")
        "order/cancelReason" -> ok(arr("cancelReasons"))
        "order/cancel", "order/refund" -> {
            val o = order(params["orderCode"], uid)?.takeIf { it["deleted"] == null } ?: return refuse("订单不存在")
            val reason = params["reason"]?.trim().orEmpty().ifEmpty { return refuse("请选择原因") }
            if (path == "order/refund") {
                if (o.int("status") != 3) return refuse("当前订单不能申请退款")
                o.addProperty("status", 6)
            } else {
                if (o.int("status") != 2) return refuse("当前订单不能取消")
                o.addProperty("status", 0); o.addProperty("cancelTime", now())
                lines(o).forEach { l -> sku(l["skuId"] as Int)!!.second.let { s -> s.addProperty("inventory", s.int("inventory") + (l["goodsNum"] as Int)); s.addProperty("saleNum", s.int("saleNum") - (l["goodsNum"] as Int)) }
                    if (params["isAddCart"] == "true") cartCall("cart/add", uid, mapOf("skuId" to l["skuId"].toString(), "num" to l["goodsNum"].toString(), "type" to "1")) }
                arr("userCoupons").filter { it.str("orderCode") == o.str("orderCode") }.forEach { it.addProperty("orderCode", "") }
            }
            o.addProperty("cancelReason", reason)
            ok(null)
        }
        "order/updateAddress" -> {
            val o = mine(params["orderId"]) ?: return refuse("订单不存在")
            if (o.int("status") != 2) return refuse("订单已支付，不能修改地址")
            val a = arr("addresses").firstOrNull { it.int("userId") == uid && it.str("addressId") == params["addressId"] } ?: return refuse("地址不存在")
            o.addProperty("addressId", a.int("addressId")); ok(null)
        }
        "order/confirm" -> mine(params["orderId"])?.let { o ->
            if (o.int("status") != 4) return refuse("订单未发货或已收货")
            o.addProperty("status", 1); o.addProperty("confirmTime", now())
            o.getAsJsonObject("ship").addProperty("state", "3"); ok(null)
        } ?: refuse("订单不存在")
        "order/delete" -> mine(params["orderId"])?.let { o ->
            if (o.int("status") !in listOf(0, 1, 5)) return refuse("当前订单不能删除")
            o.addProperty("deleted", true); ok(null)
        } ?: refuse("订单不存在")
        "order/mapTrack" -> payable(params["orderCode"], uid)?.getAsJsonObject("ship")?.let { s -> ok(mapOf("arrivalTime" to "", "ischeck" to (if (s.str("state") == "3") "1" else "0"),
            "location" to "", "orderCode" to params["orderCode"], "remainTime" to "", "shipChannel" to s.str("channel"), "shipCode" to s.str("code"), "state" to s.str("state"),
            "traces" to s["traces"], "trailUrl" to "")) } ?: refuse("暂无物流信息")
        "order/getAfterInfo" -> line(params["orderGoodsId"])?.let { (o, l) -> ok(afterBean(o, l, afters().firstOrNull { it.str("orderGoodsId") == params["orderGoodsId"] })) } ?: refuse("商品不存在")
        "order/applyAfter" -> {
            val req = JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject
            val (o, l) = line(req.str("orderGoodsId")) ?: return refuse("商品不存在")
            if (o.int("status") != 1) return refuse("订单完成后才能申请售后")
            if (afters().any { it.str("orderGoodsId") == req.str("orderGoodsId") && it.int("status") != 3 }) return refuse("该商品已申请售后")
            if (req.str("reason").isBlank()) return refuse("请选择退款原因")
            if (req.str("pic").split(",").filter { it.isNotBlank() }.size > 3) return refuse("最多上传3张图片")
            data.getAsJsonArray("afterSales").add(gson.toJsonTree(mapOf("id" to arr("afterSales").size + 1, "serviceCode" to "SH" + System.currentTimeMillis() + (arr("afterSales").size + 1),
                "userId" to uid, "orderGoodsId" to l["orderGoodsId"], "status" to 1, "reason" to req.str("reason"), "remark" to req.str("remark"), "pic" to req.str("pic"), "createTime" to now())))
            ok(null)
        }
        "order/getAfterList" -> ok(page(when (params["type"]) {
            "1" -> arr("orders").filter { it.int("userId") == uid && it.int("status") == 1 && it["deleted"] == null }.sortedByDescending { it.int("orderId") }.flatMap { o ->
                lines(o).map { l -> afterBean(o, l, afters().firstOrNull { it.str("orderGoodsId") == l["orderGoodsId"].toString() }) } }
            "2" -> afters().filter { it.int("status") == 1 }.map { a -> line(a.str("orderGoodsId"))!!.let { (o, l) -> afterBean(o, l, a, true) } }
            else -> afters().map { a -> line(a.str("orderGoodsId"))!!.let { (o, l) -> afterBean(o, l, a, true) } }
        }, params))
        "order/getAfterDetails" -> afters().firstOrNull { it.str("serviceCode") == params["serviceCode"] }?.let { a -> line(a.str("orderGoodsId"))!!.let { (o, l) -> ok(afterBean(o, l, a, true)) } }
            ?: refuse("售后记录不存在")
        "order/comment" -> {
            val req = JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject
            val o = mine(req.str("orderId")) ?: return refuse("订单不存在")
            if (o.int("status") != 1 || o["scored"] != null) return refuse("订单未完成或已评价")
            val list = req.getAsJsonArray("goodsComment").map { it.asJsonObject }
            if (list.any { it.int("grade") !in 1..5 } || req.int("logisticsGrade") !in 1..5 || req.int("serviceGrade") !in 1..5) return refuse("请给商品、物流和服务评分")
            list.forEach { c -> val l = lines(o).firstOrNull { it["skuId"] == c.int("skuId") } ?: return refuse("商品不在订单中")
                data.getAsJsonArray("comments").add(gson.toJsonTree(mapOf("commentId" to arr("comments").maxOf { it.int("commentId") } + 1, "goodsId" to l["goodsId"], "skuId" to l["skuId"],
                    "nickname" to (if (c["isOpen"]?.asBoolean == true) user.str("nickname") else "匿名用户"), "avatar" to user.str("avatar"), "grade" to c.int("grade"),
                    "content" to c.str("content").ifBlank { "此用户没有填写评价" }, "pic" to c.str("pic"), "videoPath" to c.str("videoPath"), "createTime" to now()))) }
            o.addProperty("scored", true); ok(null)
        }
        "upload/oss/sign" -> params["fileName"]?.takeIf { it.isNotBlank() }?.let { name ->
            val key = "video/$uid/${System.currentTimeMillis()}_$name"
            data.getAsJsonArray("ossSigns").add(key)
            ok(mapOf("bucketName" to "kangyuan", "keyId" to "STS.$uid", "keySecret" to key.hashCode().toString(16), "objectKey" to key, "token" to java.util.UUID.randomUUID().toString()))
        } ?: refuse("文件名不能为空")
        else -> null
    }
}

/** the merchant ships a paid order: carrier and waybill, the first traces, the user's logistics notice; wait-send becomes wait-take */
fun ApiServer.ship(orderCode: String, channel: String, code: String): Boolean = synchronized(this) {
    val o = arr("orders").firstOrNull { it.str("orderCode") == orderCode && it.int("status") == 3 } ?: return false
    val t = now()
    o.addProperty("status", 4)
    o.add("ship", gson.toJsonTree(mapOf("channel" to channel, "code" to code, "time" to t, "state" to "0", "traces" to listOf(
        mapOf("context" to "快件已由$channel 揽收", "ftime" to t, "status" to "揽收", "time" to t), mapOf("context" to "商家已发货", "ftime" to t, "status" to "在途", "time" to t)))))
    data.getAsJsonArray("notices").add(gson.toJsonTree(mapOf("noticeId" to (arr("notices").maxOfOrNull { it.int("noticeId") } ?: 0) + 1, "userId" to o.int("userId"), "type" to 2,
        "contentType" to 2, "title" to "您的订单已发货", "subhead" to "", "content" to "<p>订单已由$channel 发出，运单号$code。</p>", "pushTime" to t, "isRead" to false,
        "orderId" to o.int("orderId"), "skuId" to lines(o)[0]["skuId"])))
    true
}

/** the goods lines of an order as DetailGoodsBean (orderGoodsId = orderId * 100 + line number) */
private fun ApiServer.lines(o: JsonObject): List<Map<String, Any?>> = o.getAsJsonArray("stores").flatMap { it.asJsonObject.getAsJsonArray("goodList").map { g -> it.asJsonObject to g.asJsonObject } }
    .mapIndexed { i, (st, g) ->
        val total = BigDecimal(g.str("storePrice")) * BigDecimal(g.int("goodsNumber"))
        // the order's discounts (coupons, seckill) shared by the lines in proportion to their goods price
        val goodsTotal = BigDecimal(o.str("orderPrice")) - BigDecimal(o.str("freight"))
        val share = if (goodsTotal.signum() == 0) BigDecimal.ZERO else (BigDecimal(o.str("orderPrice")) - BigDecimal(o.str("actualPrice"))) * total / goodsTotal
        mapOf("cover" to g.str("cover"), "goodsId" to g.int("goodsId"), "goodsNum" to g.int("goodsNumber"), "goodsTitle" to g.str("goodsTitle"), "integralValue" to "0",
            "orderCode" to o.str("orderCode"), "orderId" to o.int("orderId"), "orderGoodsId" to o.int("orderId") * 100L + i + 1, "paramData" to g.str("paramData").ifEmpty { "[]" },
            "payAmount" to (total - share).setScale(2, RoundingMode.HALF_UP).toPlainString(), "price" to total.setScale(2).toPlainString(), "unitPrice" to g.str("storePrice"),
            "refundTime" to o.str("confirmTime"), "skuId" to g.int("skuId"), "storeId" to st.int("storeId"), "couponShare" to share.setScale(2, RoundingMode.HALF_UP).toPlainString())
    }

private fun ApiServer.orderBean(o: JsonObject): Map<String, Any?> {
    val st = store(o.getAsJsonArray("stores")[0].asJsonObject.int("storeId"))!!
    val a = arr("addresses").firstOrNull { it.int("addressId") == o.int("addressId") }
    return mapOf("actualPrice" to o.str("actualPrice"), "address" to (a?.let { listOf("province", "city", "county", "addressDetail").joinToString("") { k -> it.str(k) } } ?: ""),
        "cancelReason" to o.str("cancelReason"), "consignee" to (a?.str("name") ?: ""), "couponPrice" to o.str("couponPrice"), "deliverType" to 1,
        "freightPrice" to o.str("freight"), "goodsList" to lines(o), "goodsPrice" to (BigDecimal(o.str("orderPrice")) - BigDecimal(o.str("freight"))).toPlainString(),
        "orderId" to o.int("orderId"), "integralPrice" to "0", "canScore" to (o.int("status") == 1 && o["scored"] == null), "mainCode" to o.str("orderCode"),
        "mobile" to (a?.str("phone") ?: ""), "orderCode" to o.str("orderCode"), "orderPrice" to o.str("orderPrice"), "orderStatus" to o.int("status"), "orderType" to 1,
        "payFrom" to mapOf(1 to 3, 4 to 8)[o.int("payWay")], "payType" to o.int("payWay"), "remark" to o.getAsJsonArray("stores")[0].asJsonObject.str("remark"),
        "storeId" to st.int("storeId"), "storeName" to st.str("storeName"), "storeAvatar" to st.str("storeAvatar"), "userId" to o.int("userId"))
}

/** an order line as AfterSaleInfoBean; with its after-sale record [a] (record=true: as the record, status = the record's) */
private fun ApiServer.afterBean(o: JsonObject, l: Map<String, Any?>, a: JsonObject?, record: Boolean = false): Map<String, Any?> {
    val st = store(l["storeId"] as Int)!!
    return mapOf("afterStatus" to a?.int("status"), "firstPrice" to l["price"], "goodsId" to l["goodsId"], "goodsNum" to l["goodsNum"], "goodsTitle" to l["goodsTitle"],
        "couponPrice" to l["couponShare"], "orderCode" to o.str("orderCode"), "orderGoodsId" to l["orderGoodsId"], "orderId" to o.int("orderId"), "paramData" to l["paramData"],
        "price" to l["price"], "returnPrice" to l["payAmount"], "skuId" to l["skuId"], "storeId" to st.int("storeId"), "storeName" to st.str("storeName"),
        "storeAvatar" to st.str("storeAvatar"), "cover" to l["cover"], "unitPrice" to l["unitPrice"], "id" to (a?.int("id") ?: 0), "serviceCode" to (a?.str("serviceCode") ?: ""),
        "status" to (if (record) a!!.int("status") else 1), "pic" to (a?.str("pic") ?: ""), "reason" to (a?.str("reason") ?: ""),
        "refundAmount" to l["payAmount"], "remark" to (a?.str("remark") ?: ""), "orderAfterId" to (a?.int("id") ?: 0))
}
