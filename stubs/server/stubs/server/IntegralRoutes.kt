// Stand-in for the points part of the app's API server: points goods by category, detail, collection,
// exchange (fee info, pay password, points deducted, exchange orders), my points, the points ledger
// by month, recharge cards; and the user's delivery addresses these screens read.
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

internal fun ApiServer.integralRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    val goodsOf = { id: Int -> arr("integralGoods").firstOrNull { it.int("goodsId") == id } }
    val mine = user?.str("integral") ?: "0"
    when (path) {
        "integral/getCategoryList" -> return ok(arr("integralCategories").map { mapOf("categoryId" to it.int("categoryId"), "name" to it.str("name")) })
        "integral/getGoodsList" -> {
            val cat = arr("integralCategories").firstOrNull { it.int("categoryId") == int(params["categoryId"]) && it.int("categoryId") != 0 }
            val kw = params["keyword"]?.trim().orEmpty()
            if (params["categoryId"] != null && int(params["categoryId"]) != 0 && cat == null) return refuse("分类不存在")
            val list = arr("integralGoods").filter { g -> (cat == null || cat["goodsIds"].asJsonArray.any { it.asInt == g.int("goodsId") }) && g.str("title").contains(kw) }
            return ok(page(list.map { integralItem(it, mine, user) }, params))
        }
        "integral/getGoodsDetails" -> return goodsOf(int(params["goodsId"]))?.let { ok(integralItem(it, mine, user)) } ?: refuse("商品不存在")
    }
    if (!path.startsWith("integral/")) return null
    if (user == null) return needLogin()
    val userId = user.int("userId")
    val orders = data.getAsJsonArray("integralOrders")
    when (path) {
        "integral/collect" -> {
            val g = goodsOf(int(params["goodsId"])) ?: return refuse("商品不存在")
            val list = data.getAsJsonArray("integralCollects")
            val had = list.removeAll { it.asJsonObject.int("userId") == userId && it.asJsonObject.int("goodsId") == g.int("goodsId") }
            if (!had) list.add(JsonObject().apply { addProperty("userId", userId); addProperty("goodsId", g.int("goodsId")) })
            return ok(null)
        }
        "integral/collectionList" -> return ok(page(arr("integralCollects").filter { it.int("userId") == userId }.reversed()
            .mapNotNull { c -> goodsOf(c.int("goodsId"))?.let { integralItem(it, mine, user) } }, params))
        "integral/getFeeInfo", "integral/exchange" -> {
            val g = goodsOf(int(params["goodsId"])) ?: return refuse("商品不存在")
            val num = int(params["num"])
            if (num < 1) return refuse("兑换数量至少为1")
            if (num > g.int("inventory")) return refuse("库存不足")
            val address = arr("addresses").firstOrNull { it.int("addressId") == int(params["addressId"]) && it.int("userId") == userId }
            val freight = address?.let { a -> arr("integralFreight").firstOrNull { it.str("province") == a.str("province") }?.str("freight") } ?: "0"
            val points = BigDecimal(g.str("price")).multiply(BigDecimal(num))
            val st = store(g.int("storeId"))!!
            if (path == "integral/getFeeInfo") return ok(mapOf("actualPrice" to freight, "cover" to "integral/${g.int("goodsId")}.jpg", "freight" to freight,
                "goodsPrice" to points.toPlainString(), "goodsTitle" to g.str("title"), "num" to num, "orderPrice" to points.toPlainString(),
                "storeId" to st.int("storeId"), "isPay" to (BigDecimal(freight).signum() > 0), "storeName" to st.str("storeName")))
            if (address == null) return refuse("请选择收货地址")
            val cash = BigDecimal(freight).signum() > 0
            if (!cash) {
                val pwd = payPassword(userId) ?: return refuse("请先设置支付密码")
                if (params["payPwd"] != pwd) return refuse("支付密码错误")
            }
            val before = BigDecimal(mine)
            if (before < points) return refuse("积分不足")
            val now = now()
            val id = (orders.maxOfOrNull { it.asJsonObject.int("orderId") } ?: 0) + 1
            val code = "JF" + SimpleDateFormat("yyyyMMdd").format(Date()) + "%04d".format(id)
            orders.add(gson.toJsonTree(mapOf("orderId" to id, "orderCode" to code, "userId" to userId, "goodsId" to g.int("goodsId"), "goodsNum" to num,
                "integralPrice" to points.toPlainString(), "freightPrice" to freight, "actualPrice" to freight, "orderStatus" to if (cash) 2 else 3,
                "orderType" to 1, "consignee" to address.str("name"), "mobile" to address.str("phone"), "payTime" to if (cash) "" else now,
                "address" to listOf("province", "city", "county", "addressDetail").joinToString(" ") { address.str(it) }, "shipCode" to "", "shipTime" to "")))
            g.addProperty("inventory", g.int("inventory") - num); g.addProperty("sales", g.int("sales") + num)
            addIntegralRecord(user, 2, points, "积分兑换-" + g.str("title"))
            return ok(mapOf("orderCode" to code, "type" to if (cash) 2 else 1))
        }
        "integral/getMineInfo" -> return ok(mapOf("userIntegral" to mine,
            "orderList" to orders.map { it.asJsonObject }.filter { it.int("userId") == userId }.reversed().take(3).map { integralOrder(it) },
            "goodsList" to arr("integralGoods").filter { it["activity"].asBoolean }.map { integralItem(it, mine, user) }))
        "integral/getOrderList" -> return ok(page(orders.map { it.asJsonObject }.filter { it.int("userId") == userId }.reversed().map { integralOrder(it) }, params))
        "integral/getOrderDetails" -> return orders.map { it.asJsonObject }.firstOrNull { it.int("orderId") == int(params["orderId"]) && it.int("userId") == userId }
            ?.let { ok(integralOrder(it)) } ?: refuse("订单不存在")
        "integral/recharge" -> {
            val card = arr("integralCards").firstOrNull { it.str("cardNo") == params["cardNo"]?.trim() && it.str("password") == params["password"]?.trim() }
                ?: return refuse("卡号或密码错误")
            if (card["used"].asBoolean) return refuse("该充值卡已使用")
            card.addProperty("used", true)
            addIntegralRecord(user, 1, BigDecimal(card.str("integral")), "积分卡充值")
            return ok(null)
        }
        "integral/getRecordList" -> return ok(recordList("integralRecords", userId, params))
    }
    return null
}

/** a ledger (records under key) by month, newest first: from a month ("yyyy年MM月"), or newer (type 2) / older rows than recordId */
internal fun ApiServer.recordList(key: String, userId: Int, params: Map<String, String>): List<Map<String, Any>> {
    val month = { r: JsonObject -> r.str("createTime").let { it.substring(0, 4) + "年" + it.substring(5, 7) + "月" } }
    val all = arr(key).filter { it.int("userId") == userId }.sortedByDescending { it.int("recordId") }
    val from = params["recordId"]?.let { int(it) }
    val size = int(params["pageSize"], 10)
    val picked = when {
        from == null -> all.filter { month(it) <= params["time"].orEmpty() }.take(size)
        int(params["type"]) == 2 -> all.filter { it.int("recordId") > from }.takeLast(size)
        else -> all.filter { it.int("recordId") < from }.take(size)
    }
    val sum = { m: String, type: Int -> all.filter { month(it) == m && it.int("type") == type }.sumOf { BigDecimal(it.str("amount")) }.toPlainString() }
    return picked.groupBy(month).map { (m, rs) ->
        mapOf("time" to m, "income" to sum(m, 1), "spending" to sum(m, 2), "hisList" to rs.map { r ->
            mapOf("afterAmount" to r.str("afterAmount").ifEmpty { "0" }, "amount" to r.str("amount"), "beforeAmount" to r.str("beforeAmount").ifEmpty { "0" },
                "category" to 1, "createTime" to r.str("createTime"), "hisDesc" to r.str("hisDesc"), "hisType" to r.int("type"), "orderId" to 0,
                "orderType" to 0, "provider" to 0, "recordId" to r.int("recordId"), "type" to r.int("type"), "userId" to userId)
        })
    }
}

/** changes the user's points (or another amount field) by amount (type 1 income, 2 spending) and writes the ledger row under key */
internal fun ApiServer.addIntegralRecord(user: JsonObject, type: Int, amount: BigDecimal, desc: String, field: String = "integral", key: String = "integralRecords") {
    val before = BigDecimal(user.str(field))
    val after = if (type == 1) before + amount else before - amount
    user.addProperty(field, after.toPlainString())
    val records = data.getAsJsonArray(key)
    records.add(gson.toJsonTree(mapOf("recordId" to (records.maxOfOrNull { it.asJsonObject.int("recordId") } ?: 0) + 1, "userId" to user.int("userId"),
        "type" to type, "amount" to amount.toPlainString(), "hisDesc" to desc, "beforeAmount" to before.toPlainString(), "afterAmount" to after.toPlainString(),
        "createTime" to now())))
}

internal fun ApiServer.integralItem(g: JsonObject, mine: String, user: JsonObject?) = integralBean(g, mine) + ("isCollect" to
    (user != null && arr("integralCollects").any { it.int("userId") == user.int("userId") && it.int("goodsId") == g.int("goodsId") }))

internal fun ApiServer.integralOrder(o: JsonObject): Map<String, Any?> {
    val g = arr("integralGoods").first { it.int("goodsId") == o.int("goodsId") }
    return mapOf("actualPrice" to o.str("actualPrice"), "address" to o.str("address"), "consignee" to o.str("consignee"), "cover" to "integral/${g.int("goodsId")}.jpg",
        "freightPrice" to o.str("freightPrice"), "goodsId" to g.int("goodsId"), "goodsNum" to o.int("goodsNum"), "goodsPrice" to o.str("integralPrice"),
        "goodsTitle" to g.str("title"), "integralPrice" to o.str("integralPrice"), "mobile" to o.str("mobile"), "orderCode" to o.str("orderCode"),
        "orderId" to o.int("orderId"), "orderType" to o.int("orderType"), "orderPrice" to o.str("integralPrice"), "orderStatus" to o.int("orderStatus"),
        "payFrom" to if (o.int("orderStatus") == 2) 0 else 3, "payId" to "", "payPrice" to o.str("actualPrice"), "payTime" to o.str("payTime"), "remark" to "",
        "shipChannel" to "", "shipCode" to o.str("shipCode"), "shipTime" to o.str("shipTime"), "storeId" to g.int("storeId"), "userId" to o.int("userId"))
}
