// Stand-in for the app's API server, account area: SMS codes, login, register, passwords, phone, WeChat binding,
// avatar upload and the PC login confirmed by a scan.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

/** account state: codes "phone:type" -> code, uploaded files, PC logins (loginCode -> state, userId) */
class AccountState {
    val codes = HashMap<String, String>()
    val uploads = HashMap<String, ByteArray>()
    val pcLogins = HashMap<String, Pair<String, Int?>>()
}

/** the code last sent to phone for type (AuthCodeEnum's int), as the person would read it from the SMS */
fun ApiServer.authCode(phone: String, type: Int) = account.codes["$phone:$type"]

/** the PC page asks for a login: a new waiting login code (what its QR code carries) */
fun ApiServer.newPcLogin() = UUID.randomUUID().toString().also { account.pcLogins[it] = "waiting" to null }

internal fun ApiServer.accountRoutes(path: String, params: Map<String, String>, user: JsonObject?, request: RecordedRequest): MockResponse? {
    val body by lazy { JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject }
    val byPhone = { phone: String? -> users.values.firstOrNull { !phone.isNullOrBlank() && it.str("mobile") == phone.trim() } }
    // a code is good when it is the last one sent to that phone for that purpose; using it up removes it
    val codeOk = { phone: String?, code: String?, type: Int, use: Boolean ->
        val key = "${phone?.trim()}:$type"
        (account.codes[key] != null && account.codes[key] == code?.trim()).also { if (it && use) account.codes.remove(key) }
    }
    val loggedIn = { u: JsonObject -> ok(publicUser(u).apply { addProperty("token", UUID.randomUUID().toString().also { sessions[it] = u.int("userId") }) }) }
    return when (path) {
        "user/getAuthCode" -> {
            val phone = params["phone"].orEmpty().trim(); val type = int(params["type"])
            val known = byPhone(phone) != null
            if (!Regex("1\\d{10}").matches(phone)) return refuse("请输入正确的手机号")
            val (sendAs, code, msg) = when (type) {
                1 -> if (known) return result(210, "用户已注册", null) else Triple(1, 200, "验证码已发送")
                7 -> if (known) Triple(7, 210, "请绑定已有账号") else Triple(1, 211, "请完善注册信息")
                6 -> if (known) return refuse("该手机号已被绑定") else Triple(6, 200, "验证码已发送")
                in 2..5 -> if (!known) return refuse("该手机号未注册") else Triple(type, 200, "验证码已发送")
                else -> return refuse("验证码类型错误")
            }
            val sms = (100000..999999).random().toString()
            account.codes["$phone:$sendAs"] = sms
            // The code is only printed to standard output and no SMS goes out, so a test reads it
            // back through authCode.
            println("[短信] $phone 验证码 $sms (type $sendAs)")
            result(code, msg, null)
        }
        "user/verifyCode" -> if (codeOk(params["phone"], params["code"], int(params["type"]), false)) ok(null) else refuse("验证码错误")
        "user/login" -> byPhone(params["phone"])?.takeIf { it.str("password") == params["password"] && it.str("password").isNotEmpty() }
            ?.let(loggedIn) ?: refuse("账号或密码错误")
        "user/phoneLogin" -> byPhone(params["phone"])?.takeIf { codeOk(params["phone"], params["code"], 2, true) }?.let(loggedIn) ?: refuse("验证码错误")
        "user/thirdLogin" -> users.values.firstOrNull { it.str("wxUnionid") == params["openId"] && !params["openId"].isNullOrBlank() }?.let(loggedIn) ?: ok(null)
        "user/register" -> {
            val phone = body.str("phone").trim()
            if (byPhone(phone) != null) return refuse("用户已注册")
            if (!codeOk(phone, body.str("code"), 1, false)) return refuse("验证码错误")
            if (body.str("password").isBlank()) return refuse("请设置登录密码")
            val inviter = body.str("inviter").takeIf { it.isNotBlank() }?.let { c -> users.values.firstOrNull { it.str("userCode") == c } ?: return refuse("邀请人不存在") }
            codeOk(phone, body.str("code"), 1, true)
            val id = users.keys.max() + 1
            // every field as the first user has it, emptied, then this user's own
            val u = JsonObject().apply { users.values.first().entrySet().forEach { (k, v) ->
                add(k, if (v.isJsonPrimitive) v.asJsonPrimitive.let { p -> if (p.isNumber) JsonPrimitive(0) else if (p.isBoolean) JsonPrimitive(false) else JsonPrimitive("") } else v) } }
            val now = now()
            mapOf("userId" to id, "mobile" to phone, "password" to body.str("password"), "nickname" to body.str("nickname"), "avatar" to body.str("avatar"),
                "birthday" to body.str("birthday"), "sex" to int(body.str("sex"), 1), "username" to "ky$phone", "userCode" to "KY%04d".format(id), "grade" to 1,
                "role" to 1, "roleName" to "普通会员", "integral" to "0", "balance" to "0.00", "amount" to "0.00", "isSetLoginPwd" to true,
                "parentId" to (inviter?.int("userId") ?: 0), "createTime" to now, "lastLoginTime" to now, "wxUnionid" to body.str("openId").ifBlank { null }
            ).forEach { (k, v) -> add(u, k, v) }
            users[id] = u
            loggedIn(u)
        }
        "user/thirdBind" -> {
            val u = byPhone(body.str("phone")) ?: return result(211, "该手机号未注册", null)
            if (!codeOk(body.str("phone"), body.str("code"), 7, true)) return refuse("验证码错误")
            if (u.str("wxUnionid").isNotBlank()) return result(201, "该账号已绑定微信", null)
            u.addProperty("wxUnionid", body.str("openId")); loggedIn(u)
        }
        "user/bindAccount" -> if (user == null) needLogin() else {
            val openId = params["openId"]?.takeIf { it.isNotBlank() }
            if (openId != null && users.values.any { it.str("wxUnionid") == openId }) refuse("该微信已绑定其他账号")
            else { user.addProperty("wxUnionid", openId); ok(null) }
        }
        "upload/image" -> {
            val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "").orEmpty()
            if (boundary.isEmpty()) return refuse("请选择图片")
            MultipartReader(request.body.clone(), boundary).use { r ->
                generateSequence { r.nextPart() }.firstOrNull { it.headers["Content-Disposition"]?.contains("name=\"file\"") == true }?.let { part ->
                    val name = part.headers["Content-Disposition"]!!.substringAfter("filename=\"", "").substringBefore('"')
                    val path = "upload/${UUID.randomUUID()}.${name.substringAfterLast('.', "jpg")}"
                    account.uploads[path] = part.body.readByteArray()
                    ok(mapOf("filePath" to path, "originalName" to name))
                }
            } ?: refuse("请选择图片")
        }
        "user/forgotPwd" -> {
            val u = byPhone(params["phone"]) ?: return refuse("该手机号未注册")
            if (params["password"].isNullOrBlank()) return refuse("请输入新密码")
            if (!codeOk(params["phone"], params["code"], 3, true)) return refuse("验证码错误")
            u.addProperty("password", params["password"]); u.addProperty("isSetLoginPwd", true); ok(null)
        }
        "user/updatePwd" -> when {
            user == null -> needLogin()
            user.str("password") != params["oldPwd"] -> refuse("原密码错误")
            params["newPwd"].isNullOrBlank() -> refuse("请输入新密码")
            else -> { user.addProperty("password", params["newPwd"]); ok(null) }
        }
        "user/updatePhone" -> when {
            user == null -> needLogin()
            byPhone(params["phone"]) != null -> refuse("该手机号已被绑定")
            !codeOk(params["phone"], params["code"], 6, true) -> refuse("验证码错误")
            else -> { user.addProperty("mobile", params["phone"]!!.trim()); ok(null) }
        }
        // the PC page's login code: a scan (no token) marks it scanned, a token confirms it, "0" cancels it
        "Api/scanCodeLogin.shtml" -> {
            val code = params["loginCode"].orEmpty(); val (state, _) = account.pcLogins[code] ?: return refuse("二维码已失效")
            val token = params["token"]
            when {
                state == "confirmed" || state == "cancelled" -> refuse("二维码已失效")
                token == null -> { account.pcLogins[code] = "scanned" to null; ok(null) }
                token == "0" -> { account.pcLogins[code] = "cancelled" to null; ok(null) }
                sessions[token] == null -> needLogin()
                else -> { account.pcLogins[code] = "confirmed" to sessions[token]; ok(null) }
            }
        }
        else -> null
    }
}

private fun add(o: JsonObject, k: String, v: Any?) = when (v) {
    null -> o.add(k, null); is Number -> o.addProperty(k, v); is Boolean -> o.addProperty(k, v); else -> o.addProperty(k, v.toString())
}
