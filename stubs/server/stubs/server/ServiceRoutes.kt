// Stand-in server (see ApiServer.kt): the chat's user info, for a RongCloud user id: a store's customer-service
// account (the store's serviceId) or a member (the user id).
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal fun ApiServer.serviceRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    if (path != "system/getRcUserInfo") return null
    val id = params["userId"]?.trim().orEmpty()
    arr("stores").firstOrNull { it["serviceId"]?.takeUnless { s -> s.isJsonNull }?.asString == id }?.let {
        return ok(mapOf("serviceId" to id, "avatar" to it.str("storeAvatar"), "nickname" to it.str("storeName"), "tel" to it.str("tel")))
    }
    val member = users.values.firstOrNull { it["userId"].asString == id } ?: return refuse("用户不存在")
    return ok(mapOf("serviceId" to id, "avatar" to member.str("avatar"), "nickname" to member.str("nickname"), "tel" to ""))
}
