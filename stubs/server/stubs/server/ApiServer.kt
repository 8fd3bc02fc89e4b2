// Stand-in for the app's API server (its maker's backend is not to be had here): a small working
// replacement on 127.0.0.1, in-memory state seeded from stubs/server/data.json, answering the
// endpoints of Api.kt that the app calls in the shape of BaseResult: {code, msg, data}, and the
// files it fetches from the root (uploads, the update's package, the catalogue's placeholder picture).
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class ApiServer(dataFile: File = File("stubs/server/data.json")) : Dispatcher() {
    internal val gson = Gson()
    private val seed: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = MockWebServer()

    /** users by id, as the data file gives them (the password stays on the server) */
    val users = LinkedHashMap<Int, JsonObject>()
    /** issued token -> user id */
    val sessions = HashMap<String, Int>()
    /** the newest version row, or null when there is no newer version */
    var update: JsonElement? = null
    /** every request the app sent, newest last */
    val requests = ArrayList<RecordedRequest>()
    /** every cart line of every user, oldest first */
    val cart = ArrayList<CartLine>()
    /** the catalogue (stores, categories, goods, banners...) as the data file gives it, with its running counts */
    var data = JsonObject()
        private set
    private var nextCartId = 1
    /** SMS codes, uploads and PC logins (AccountRoutes.kt) */
    var account = AccountState()

    data class CartLine(val cartId: Int, val userId: Int, val skuId: Int, var num: Int, val type: Int, val createTime: String)

    init {
        reset()
    }

    fun reset() {
        data = seed.deepCopy()
        users.clear()
        data.getAsJsonArray("users").forEach { val u = it.asJsonObject; users[u["userId"].asInt] = u }
        sessions.clear()
        requests.clear()
        cart.clear()
        nextCartId = 1
        account = AccountState()
        update = data["update"]?.takeUnless { it.isJsonNull }
    }

    /** starts on 127.0.0.1 and returns the base URL the app is pointed at */
    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/api/app/").toString()
    }

    fun stop() = server.shutdown()

    /** logs a user in by phone and password: a new token, or null when they don't match */
    fun login(phone: String?, password: String?): String? {
        val user = users.values.firstOrNull { it["mobile"]?.asString == phone } ?: return null
        if (user["password"]?.asString != password) return null
        return UUID.randomUUID().toString().also { sessions[it] = user["userId"].asInt }
    }

    /** the endpoints of each area, in files beside this one: null when the path is not theirs */
    private val routes = listOf<ApiServer.(String, Map<String, String>, JsonObject?, RecordedRequest) -> MockResponse?>(
        ApiServer::mineRoutes,
        ApiServer::integralRoutes,
        ApiServer::accountRoutes,
        ApiServer::storeRoutes, ApiServer::messageRoutes, ApiServer::articleRoutes,
        ApiServer::shoppingRoutes,
        ApiServer::walletRoutes,
        ApiServer::promotionRoutes,
        ApiServer::serviceRoutes,
        ApiServer::orderRoutes,
    )

    override fun dispatch(request: RecordedRequest): MockResponse {
        synchronized(this) {
            requests += request
            val path = request.requestUrl!!.encodedPath.removePrefix("/api/app/")
            val params = params(request)
            val user = sessions[request.getHeader("token")]?.let { users[it] }
            if (path == "goods/goodsDetail") recordVisit(user, params)
            return when (path) {
                "system/update" -> ok(update)
                "user/userInfo" -> if (user == null) needLogin() else ok(publicUser(user))
                // home tab
                "home/index" -> ok(mapOf("banner" to banners("home"), "centerBanner" to banners("center"),
                    "noticeList" to banners("notice"), "itemList" to banners("item"), "labelList" to arr("labels"),
                    "guessLike" to goods().sortedByDescending { sold(it) }.take(6).map { goodsBean(it) },
                    "memberList" to goods().filter { it["member"].asBoolean }.map { goodsBean(it) }, "noReadCount" to 0))
                "goods/getListByLabelId" -> ok(page(goods().filter { g -> g["labels"].asJsonArray.any { it.asInt == int(params["labelId"]) } }.map { goodsBean(it) }, params))
                "goods/checkSecurity" -> arr("security").firstOrNull { it.str("code") == params["code"]?.trim()?.substringAfter("code=") }?.let {
                    it.addProperty("scanNum", it.int("scanNum") + 1); ok(mapOf("scanNum" to it.int("scanNum"), "skuId" to it.int("skuId")))
                } ?: refuse("防伪码不存在，请确认商品来源")
                // category tab and the goods list it opens
                "goods/getClassifyList" -> params["classifyId"]?.takeIf { it.isNotBlank() }?.let { int(it, -1) }.let { id ->
                    if (id != null && category(id) == null) refuse("分类不存在")
                    else ok(arr("categories").filter { it.int("pid") == (id ?: 0) }.map { categoryBean(it) })
                }
                "goods/getGoodsList" -> goodsList(params)
                // cart tab
                "cart/add", "cart/getCartList", "cart/updateNumber", "cart/delete" -> if (user == null) needLogin() else cartCall(path, user.int("userId"), params)
                // points mall tab
                "integral/homeData" -> arr("integralGoods").partition { it["activity"].asBoolean }.let { (act, rest) ->
                    val mine = user?.str("integral") ?: "0"
                    ok(mapOf("bannerList" to banners("integral"), "goodsList" to act.map { integralBean(it, mine) },
                        "guessLike" to rest.sortedByDescending { it.int("sales") }.map { integralBean(it, mine) }))
                }
                // mine tab
                "store/getCustomerService" -> when (val id = int(params["storeId"])) {
                    -1 -> ok(data["service"])
                    else -> store(id)?.let { ok(mapOf("serviceId" to it["serviceId"], "avatar" to it.str("storeAvatar"), "nickname" to it.str("storeName"), "tel" to it.str("tel"))) }
                        ?: refuse("店铺不存在")
                }
                else -> routes.firstNotNullOfOrNull { it(this, path, params, user, request) } ?: file(path)
                    ?: MockResponse().setResponseCode(404).setBody("no such endpoint: $path $params")
            }
        }
    }

    /** what the app fetches from the server's root: an upload's bytes, the update's package, one placeholder for each picture the catalogue names */
    private fun file(path: String): MockResponse? {
        val key = path.removePrefix("/")
        val bytes = account.uploads[key] ?: (update as? JsonObject)?.takeIf { it.str("downloadUrl") == key }?.let { apk(it) }
            ?: return if (key in pictures) MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(placeholder)) else null
        return MockResponse().setHeader("Content-Type", URLConnection.guessContentTypeFromName(key) ?: "application/octet-stream").setBody(Buffer().write(bytes))
    }

    /** the catalogue's pictures: those data.json names and those the beans build from its rows */
    private val pictures by lazy {
        Regex("\"([\\w/-]+\\.(?:png|jpg))\"").findAll(seed.toString()).map { it.groupValues[1] }.toSet() +
            goods().flatMap { listOf(cover(it), "goods/${it.int("goodsId")}_banner.jpg") } + arr("categories").map { "category/${it.int("categoryId")}.png" } +
            arr("integralGoods").flatMap { listOf("integral/${it.int("goodsId")}.jpg", "integral/${it.int("goodsId")}_banner.jpg") }
    }

    /** the placeholder picture: 200x200, plain light grey */
    private val placeholder by lazy {
        // Every picture the catalogue names is served as this same grey square, not as the picture
        // itself.
        val img = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(0xEE, 0xEE, 0xEE); fillRect(0, 0, 200, 200); dispose() } }
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** the update's package, packed as an apk is (a zip), holding its version row */
    private fun apk(row: JsonObject) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("version.json")); it.write(row.toString().toByteArray()) } }.toByteArray()

    internal fun cartCall(path: String, userId: Int, params: Map<String, String>): MockResponse {
        val mine = cart.filter { it.userId == userId }
        when (path) {
            "cart/add" -> {
                val (_, sku) = sku(int(params["skuId"])) ?: return refuse("商品不存在")
                val num = int(params["num"]); val type = int(params["type"], 1)
                if (num < 1) return refuse("购买数量至少为1")
                val line = mine.firstOrNull { it.skuId == sku.int("skuId") && it.type == type }
                if ((line?.num ?: 0) + num > sku.int("inventory")) return refuse("库存不足")
                if (line != null) line.num += num
                else cart += CartLine(nextCartId++, userId, sku.int("skuId"), num, type, now())
            }
            "cart/updateNumber" -> {
                val line = mine.firstOrNull { it.cartId == int(params["cartId"]) } ?: return refuse("购物车中没有该商品")
                val num = int(params["num"])
                if (num < 1) return refuse("购买数量至少为1")
                if (num > sku(line.skuId)!!.second.int("inventory")) return refuse("库存不足")
                line.num = num
            }
            "cart/delete" -> {
                val ids = params["cartIds"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
                if (!cart.removeAll { it.userId == userId && it.cartId in ids }) return refuse("请选择要删除的商品")
            }
            else -> {
                val lines = mine.filter { it.type == int(params["type"], 1) }.reversed()
                val stores = lines.groupBy { sku(it.skuId)!!.first.int("storeId") }.map { (storeId, ls) ->
                    val st = store(storeId)!!
                    mapOf("storeId" to storeId, "storeName" to st.str("storeName"), "storeAvatar" to st.str("storeAvatar"), "isCheck" to false,
                        "goodsList" to ls.map { cartGoods(it, st) })
                }
                return ok(mapOf("list" to stores, "totalCount" to lines.sumOf { it.num }))
            }
        }
        return ok(null)
    }

    internal fun cartGoods(line: CartLine, st: JsonObject): Map<String, Any?> {
        val (g, s) = sku(line.skuId)!!
        return mapOf("cartId" to line.cartId, "cover" to cover(g), "createTime" to line.createTime, "goodsDel" to false, "goodsId" to g.int("goodsId"),
            "goodsNum" to line.num, "goodsStatus" to 1, "goodsTitle" to g.str("title"), "isBuy" to (s.int("inventory") > 0), "skuId" to line.skuId,
            "storeId" to st.int("storeId"), "storeName" to st.str("storeName"), "type" to line.type, "userId" to line.userId, "isChecked" to false,
            "sku" to mapOf("cover" to cover(g), "inventory" to s.int("inventory"), "marketPrice" to s.str("marketPrice"), "memberPrice" to s.str("memberPrice"),
                "saleNum" to s.int("saleNum"), "skuCode" to s.str("skuCode"), "skuId" to line.skuId, "storePrice" to s.str("storePrice"),
                "title" to g.str("title"), "subTitle" to g.str("subTitle"), "paramData" to paramData(s), "volume" to s.str("volume"), "weight" to s.str("weight")))
    }

    /** sort 1 and 2 by sales, 3 price up, 4 price down; filtered by categoryId (any level), keyword and storeId */
    internal fun goodsList(params: Map<String, String>): MockResponse {
        val cat = params["categoryId"]?.let { int(it) }; val kw = params["keyword"]?.trim().orEmpty()
        val store = params["storeId"]?.let { int(it) }
        val coupon = params["couponId"]?.let { id -> arr("coupons").firstOrNull { it.str("couponId") == id } ?: return refuse("优惠券不存在") }
        val found = goods().filter { g ->
            (cat == null || generateSequence(category(g.int("classifyId"))) { category(it.int("pid")) }.any { it.int("categoryId") == cat }) &&
                (store == null || g.int("storeId") == store) && (coupon == null || couponFits(coupon, g)) &&
                (kw.isEmpty() || listOf("title", "subTitle", "keyword").any { g.str(it).contains(kw, true) })
        }
        val price = { g: JsonObject -> skus(g)[0].str("storePrice").toBigDecimal() }
        val sorted = when (int(params["sort"], 1)) {
            3 -> found.sortedBy(price)
            4 -> found.sortedByDescending(price)
            else -> found.sortedByDescending { sold(it) }
        }
        return ok(page(sorted.map { goodsBean(it) }, params))
    }

    internal fun page(all: List<Any>, params: Map<String, String>): Map<String, Any> {
        val index = int(params["pageIndex"], 1).coerceAtLeast(1)
        val size = int(params["pageSize"], 10).takeIf { it > 0 } ?: 10
        return mapOf("list" to all.drop((index - 1) * size).take(size), "nextPage" to (index * size < all.size),
            "pageIndex" to index, "pageSize" to size, "total" to all.size)
    }

    internal fun goodsBean(g: JsonObject, s: JsonObject = skus(g)[0]): Map<String, Any?> {
        val id = g.int("goodsId"); val skuId = s.int("skuId"); val act = g.getAsJsonObject("activity")
        return mapOf("banner" to "goods/${id}_banner.jpg", "cover" to cover(g), "firstBuyPrice" to null, "inventory" to s.int("inventory"),
            "isSelected" to false, "keyword" to g.str("keyword"), "marketPrice" to s.str("marketPrice"), "memberPrice" to s.str("memberPrice"),
            "priceList" to emptyList<Any>(), "saleNum" to s.int("saleNum"), "skuCode" to s.str("skuCode"), "skuId" to skuId,
            "storePrice" to s.str("storePrice"), "subTitle" to g.str("subTitle"), "title" to g.str("title"), "unit" to g.str("unit"),
            "virtualSaleNum" to 0, "volume" to s.str("volume"), "weight" to s.str("weight"),
            "activity" to mapOf("activityPrice" to (act?.str("activityPrice") ?: s.str("storePrice")), "startTime" to act?.str("startTime").orEmpty(),
                "endTime" to act?.str("endTime").orEmpty(), "type" to (act?.int("type") ?: 0), "goodsId" to id, "skuId" to skuId),
            "goods" to mapOf("cover" to cover(g), "goodsId" to id, "isProprietary" to (store(g.int("storeId"))?.get("proprietary")?.asBoolean == true),
                "saleNum" to sold(g), "storeId" to g.int("storeId"), "subTitle" to g.str("subTitle"), "title" to g.str("title"),
                "virtualSaleNum" to 0, "visitNum" to g.int("visitNum")))
    }

    internal fun categoryBean(c: JsonObject): Map<String, Any?> {
        val id = c.int("categoryId"); val kids = arr("categories").filter { it.int("pid") == id }
        return mapOf("categoryId" to id, "cdesc" to c.str("name"), "childList" to kids.map { categoryBean(it) }, "bannerList" to banners("category", id),
            "recommendBannerList" to banners("recommend", id), "iconUrl" to "category/$id.png", "isLeaf" to kids.isEmpty(),
            "isRecommend" to banners("recommend", id).isNotEmpty(), "level" to c.int("level"), "name" to c.str("name"), "pid" to c.int("pid"),
            "propertyId" to 0, "isSelected" to false)
    }

    internal fun integralBean(i: JsonObject, userIntegral: String) = mapOf("banner" to "integral/${i.int("goodsId")}_banner.jpg",
        "cover" to "integral/${i.int("goodsId")}.jpg", "endTime" to i.str("endTime"), "goodsDetails" to i.str("goodsDetails"), "goodsId" to i.int("goodsId"),
        "inventory" to i.int("inventory"), "price" to i.str("price"), "sales" to i.int("sales"), "storeId" to i.int("storeId"),
        "storeName" to store(i.int("storeId"))!!.str("storeName"), "isCollect" to false, "title" to i.str("title"), "userIntegral" to userIntegral,
        "totalCount" to i.int("inventory") + i.int("sales"))

    internal fun paramData(s: JsonObject) = gson.toJson(s["params"].asJsonArray.mapIndexed { n, p ->
        mapOf("sid" to n + 1, "aid" to n + 1, "s" to p.asJsonArray[0].asString, "a" to p.asJsonArray[1].asString) })

    internal fun arr(name: String) = data.getAsJsonArray(name).map { it.asJsonObject }
    internal fun goods() = arr("goods")
    internal fun skus(g: JsonObject) = g.getAsJsonArray("skus").map { it.asJsonObject }
    internal fun sold(g: JsonObject) = skus(g).sumOf { it.int("saleNum") }
    internal fun cover(g: JsonObject) = "goods/${g.int("goodsId")}.jpg"
    internal fun sku(skuId: Int) = goods().firstNotNullOfOrNull { g -> skus(g).firstOrNull { it.int("skuId") == skuId }?.let { g to it } }
    internal fun store(id: Int) = arr("stores").firstOrNull { it.int("storeId") == id }
    internal fun category(id: Int) = arr("categories").firstOrNull { it.int("categoryId") == id }
    internal fun banners(place: String, typeId: Int = 0) = arr("banners").filter { it.str("place") == place && it.int("typeId") == typeId }
        .map { it.deepCopy().apply { remove("place") } }
    /** the server's clock as the app's beans carry it */
    internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    internal fun int(v: String?, default: Int = 0) = v?.trim()?.toIntOrNull() ?: default
    internal fun JsonObject.int(k: String) = this[k].asInt
    internal fun JsonObject.str(k: String) = this[k]?.takeUnless { it.isJsonNull }?.asString ?: ""

    /** the user without the password, with the counts of the mine tab from the server's state */
    internal fun publicUser(user: JsonObject) = user.deepCopy().apply {
        val uid = user.int("userId"); val today = now()
        val mine = { key: String -> arr(key).filter { it.int("userId") == uid } }
        val orders = mine("orders").filter { it["deleted"] == null }
        remove("password"); addProperty("isPayPwd", payPassword(uid) != null)
        mapOf("notPaymentCount" to 2, "notDeliveryCount" to 3, "notReceivedCount" to 4).forEach { (k, s) -> addProperty(k, orders.count { it.int("status") == s }) }
        addProperty("waitingScoreCount", orders.count { it.int("status") == 1 && it["scored"] == null })
        addProperty("orderAfterCount", mine("afterSales").count { it.int("status") == 1 })
        addProperty("goodsCollectCount", mine("collects").size); addProperty("footprint", mine("visits").size)
        addProperty("focusStoreCount", mine("storeFocus").size)
        addProperty("couponsCount", mine("userCoupons").count { uc -> uc.str("orderCode").isEmpty() && arr("coupons").any { it.int("couponId") == uc.int("couponId") && it.str("endTime") >= today } })
    }

    /** query and form parameters together */
    private fun params(request: RecordedRequest): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        request.requestUrl!!.queryParameterNames.forEach { out[it] = request.requestUrl!!.queryParameter(it) ?: "" }
        if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
            request.body.clone().readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                out[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
            }
        }
        return out
    }

    internal fun result(code: Int, msg: String, data: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))

    fun ok(data: Any?) = result(200, "成功", data)
    fun refuse(msg: String) = result(500, msg, null)
    fun needLogin() = result(401, "请先登录", null)
}
