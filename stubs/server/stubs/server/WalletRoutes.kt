// Stand-in for the app's API server, the user's money and lists: pay password (set with the SMS code, verified),
// bank cards (bind with the bank's SMS code, list, unbind with the pay password), balance withdrawal and its ledger,
// my coupons by status, collected goods, followed stores and the goods visited (footprints).
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal


/** the user's pay password, or null when none is set (one store: "payPasswords", also read by the points exchange) */
fun ApiServer.payPassword(userId: Int): String? = data.getAsJsonObject("payPasswords")[userId.toString()]?.asString

/** a goods detail opened by a logged-in user leaves a footprint: one a goods a day, the newest last */
internal fun ApiServer.recordVisit(user: JsonObject?, params: Map<String, String>) {
    val (g, s) = sku(int(params["skuId"])) ?: return
    val visits = data.getAsJsonArray("visits"); val time = now()
    visits.removeAll { v -> v.asJsonObject.let { it.int("userId") == user?.int("userId") && it.int("goodsId") == g.int("goodsId") && it.str("visitTime").take(10) == time.take(10) } }
    user?.let { visits.add(gson.toJsonTree(mapOf("userId" to it.int("userId"), "goodsId" to g.int("goodsId"), "skuId" to s.int("skuId"), "visitTime" to time))) }
}

internal fun ApiServer.walletRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    val mine = listOf("user/setPayPwd", "user/verifyPayPwd", "user/getRecordList", "user/getVisitRecord", "coupon/getCouponList", "goods/collect",
        "goods/collectionList", "store/getFocusList")
    if (path !in mine && !path.startsWith("bank/")) return null
    if (user == null) return needLogin()
    val userId = user.int("userId")
    val body by lazy { JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject }
    val cards = data.getAsJsonArray("bankCards")
    val myCards = { cards.map { it.asJsonObject }.filter { it.int("userId") == userId } }
    val pwdWrong = { pwd: String? -> payPassword(userId).let { if (it == null) "请先设置支付密码" else if (it != pwd) "支付密码错误" else null } }
    val cardBean = { c: JsonObject -> mapOf("bankCard" to c.str("bankCard"), "bankCode" to c.str("bankCode"), "bankName" to c.str("bankName"),
        "branchName" to c.str("branchName"), "cardId" to c.int("cardId"), "realName" to c.str("realName"), "userId" to userId, "isSelected" to false) }
    when (path) {
        "user/setPayPwd" -> {
            val key = "${user.str("mobile")}:4"
            if (account.codes[key] == null || account.codes[key] != params["code"]?.trim()) return refuse("验证码错误")
            if (!Regex("\\d{6}").matches(params["pwd"].orEmpty())) return refuse("请输入6位数字支付密码")
            account.codes.remove(key)
            data.getAsJsonObject("payPasswords").addProperty(userId.toString(), params["pwd"])
            return ok(null)
        }
        "user/verifyPayPwd" -> return pwdWrong(params["payPwd"])?.let { refuse(it) } ?: ok(null)
        "bank/list" -> return ok(listOf(mapOf("bankId" to 1, "modeCode" to "DEBIT", "modeName" to "借记卡", "serviceCharge" to 1),
            mapOf("bankId" to 2, "modeCode" to "CREDIT", "modeName" to "信用卡", "serviceCharge" to 2)))
        "bank/cardList" -> return ok(myCards().map(cardBean))
        "bank/drawingCardList" -> return ok(myCards().filter { it.int("cardType") == 1 }.map(cardBean))
        "bank/getCode", "bank/v2/bindCard" -> {
            val no = body.str("bankCard").replace(" ", "")
            val bin = arr("bankBins").firstOrNull { no.startsWith(it.str("bin")) }
            val type = body["cardType"]?.asInt ?: 0
            when {
                !Regex("\\d{16,19}").matches(no) -> return refuse("请输入正确的银行卡号")
                bin == null -> return refuse("暂不支持该银行的卡")
                type !in 1..2 -> return refuse("请选择银行卡类型")
                body.str("realName").isBlank() -> return refuse("请输入持卡人姓名")
                !Regex("\\d{17}[\\dXx]").matches(body.str("idCard")) -> return refuse("请输入正确的身份证号")
                !Regex("1\\d{10}").matches(body.str("phone")) -> return refuse("请输入银行预留手机号")
                type == 2 && !Regex("\\d{3}").matches(body.str("cvv2")) -> return refuse("请输入信用卡Cvv2")
                type == 2 && (body.str("validdate").isBlank() || body.str("validdate") < now().take(7)) -> return refuse("信用卡有效期错误")
                myCards().any { it.str("bankCard") == no } -> return refuse("该银行卡已绑定")
            }
            val key = "${body.str("phone")}:bank:$no"
            if (path == "bank/getCode") {
                account.codes[key] = (100000..999999).random().toString().also { println("[短信] ${body.str("phone")} 银行卡验证码 $it") }
                return ok(null)
            }
            if (account.codes[key] == null || account.codes[key] != body.str("code").trim()) return refuse("验证码错误")
            account.codes.remove(key)
            cards.add(gson.toJsonTree(mapOf("cardId" to (cards.maxOfOrNull { it.asJsonObject.int("cardId") } ?: 0) + 1, "userId" to userId,
                "bankName" to bin!!.str("bankName"), "card" to "尾号" + no.takeLast(4), "bankCard" to no, "bankCode" to bin.str("bankCode"), "branchName" to "",
                "realName" to body.str("realName"), "cardType" to type, "phone" to body.str("phone"))))
            return ok(null)
        }
        "bank/deleteBankCard" -> {
            val card = myCards().firstOrNull { it.int("cardId") == int(params["cardId"]) } ?: return refuse("银行卡不存在")
            pwdWrong(params["payPwd"])?.let { return refuse(it) }
            cards.remove(card)
            return ok(null)
        }
        "bank/drawing" -> {
            val card = myCards().firstOrNull { it.int("cardId") == (body["cardId"]?.asInt ?: 0) } ?: return refuse("选择的银行卡错误")
            if (card.int("cardType") != 1) return refuse("请选择储蓄卡提现")
            val money = body["money"]?.asBigDecimal?.setScale(2) ?: BigDecimal.ZERO
            if (money.signum() <= 0) return refuse("请输入提现金额")
            if (money > BigDecimal(user.str("balance"))) return refuse("可用余额不足")
            pwdWrong(body.str("payPwd"))?.let { return refuse(it) }
            addIntegralRecord(user, 2, money, "提现到${card.str("bankName")}(${card.str("bankCard").takeLast(4)})", "balance", "balanceRecords")
            return ok(null)
        }
        "user/getRecordList" -> return ok(recordList("balanceRecords", userId, params))
        "coupon/getCouponList" -> {
            val today = now()
            val list = arr("userCoupons").filter { it.int("userId") == userId }.reversed().mapNotNull { uc ->
                val c = arr("coupons").firstOrNull { it.int("couponId") == uc.int("couponId") } ?: return@mapNotNull null
                val status = if (uc.str("orderCode").isNotEmpty()) 2 else if (c.str("endTime") < today) 3 else 1
                if (status != int(params["status"], 1)) return@mapNotNull null
                mapOf("bindTime" to uc.str("bindTime"), "couponDesc" to c.str("couponDesc"), "couponId" to c.int("couponId"), "couponName" to c.str("couponName"),
                    "days" to 0, "endTime" to c.str("endTime"), "isStale" to if (status == 3) 1 else 0, "min" to c.str("min"), "money" to c.int("money"),
                    "orderCode" to uc.str("orderCode"), "scope" to if (c.int("storeId") == 0) 1 else 2, "startTime" to c.str("startTime"), "status" to status,
                    "type" to 1, "usedTime" to uc.str("usedTime"), "amount" to c.int("money").toString(), "couponScope" to if (c.int("storeId") == 0) 1 else 2,
                    "couponType" to 1, "id" to uc.int("id"), "isReceive" to true, "isRepeat" to c["isRepeat"].asBoolean, "isOptional" to false,
                    "isSelected" to false, "max" to 0, "platform" to 1)
            }
            return ok(page(list, params))
        }
        "goods/collect" -> {
            val (g, s) = sku(int(params["skuId"])) ?: return refuse("商品不存在")
            val collects = data.getAsJsonArray("collects")
            val had = collects.firstOrNull { it.asJsonObject.int("userId") == userId && it.asJsonObject.int("goodsId") == g.int("goodsId") }
            if (had != null) collects.remove(had)
            else collects.add(gson.toJsonTree(mapOf("userId" to userId, "goodsId" to g.int("goodsId"), "skuId" to s.int("skuId"), "createTime" to now())))
            return ok(null)
        }
        "goods/collectionList" -> return ok(page(arr("collects").filter { it.int("userId") == userId }.reversed()
            .mapNotNull { c -> sku(c.int("skuId"))?.let { (g, s) -> goodsBean(g, s) } }, params))
        "store/getFocusList" -> return ok(page(arr("storeFocus").filter { it.int("userId") == userId }.reversed().mapNotNull { f ->
            store(f.int("storeId"))?.let { mapOf("createTime" to f.str("createTime"), "storeAvatar" to it.str("storeAvatar"), "storeId" to it.int("storeId"), "storeName" to it.str("storeName")) }
        }, params))
        "user/getVisitRecord" -> return ok(arr("visits").filter { it.int("userId") == userId }.reversed().groupBy { it.str("visitTime").take(10) }.map { (day, vs) ->
            mapOf("time" to day, "visitList" to vs.mapNotNull { v -> sku(v.int("skuId"))?.let { (g, s) ->
                mapOf("cover" to cover(g), "goodsId" to g.int("goodsId"), "goodsTitle" to g.str("title"), "skuId" to s.int("skuId"), "userId" to userId,
                    "visitTime" to v.str("visitTime"), "priceList" to listOf(mapOf("price" to s.str("storePrice"), "skuId" to s.int("skuId"), "type" to 1, "userType" to 1)))
            } })
        })
    }
    return null
}
