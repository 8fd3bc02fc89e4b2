// Stand-in for the app's API server (its maker's backend is not to be had here): a small working
// replacement on 127.0.0.1, in-memory state seeded from stubs/server/data.json, answering the
// endpoints of Api.kt that the app calls in the shape of BaseResult: {code, msg, data}.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.UUID

class ApiServer(dataFile: File = File("stubs/server/data.json")) : Dispatcher() {
    private val gson = Gson()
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

    init {
        reset()
    }

    fun reset() {
        val copy = seed.deepCopy()
        users.clear()
        copy.getAsJsonArray("users").forEach { val u = it.asJsonObject; users[u["userId"].asInt] = u }
        sessions.clear()
        requests.clear()
        update = copy["update"]?.takeUnless { it.isJsonNull }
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

    override fun dispatch(request: RecordedRequest): MockResponse {
        synchronized(this) {
            requests += request
            val path = request.requestUrl!!.encodedPath.removePrefix("/api/app/")
            val params = params(request)
            val user = sessions[request.getHeader("token")]?.let { users[it] }
            return when (path) {
                "system/update" -> ok(update)
                "user/userInfo" -> if (user == null) needLogin() else ok(publicUser(user))
                else -> MockResponse().setResponseCode(404).setBody("no such endpoint: $path $params")
            }
        }
    }

    private fun publicUser(user: JsonObject) = user.deepCopy().apply { remove("password") }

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

    private fun result(code: Int, msg: String, data: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))

    fun ok(data: Any?) = result(200, "成功", data)
    fun refuse(msg: String) = result(500, msg, null)
    fun needLogin() = result(401, "请先登录", null)
}
