// Stand-in for the app's backend, which can't be had here: its state (loaded from data.json, then
// changed by the requests), the protocol's rules (token check, envelope) and the helpers that Routes.kt
// builds its endpoints from.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID

/** An error answer: error [code] with errortip [message]. */
class Fail(val code: Int, message: String) : Exception(message)

/** A success answer that also carries an errortip or extra envelope fields (integral, UnreadDynamicNum...). */
class Reply(val result: Any?, val tip: String = "", val extra: Map<String, Any?> = emptyMap())

/** An endpoint; [login]: only for a known token. */
class Route(val login: Boolean, val run: Call.() -> Any?)

/** One request: its fields (query, form or multipart), its file part, and the account of its token. */
class Call(val store: Store, val params: Map<String, String>, val file: Upload?, val member: JsonObject?) {
    fun p(name: String): String? = params[name]?.takeIf { it.isNotEmpty() }
    fun need(name: String): String = p(name) ?: throw Fail(1, "缺少参数 $name")
    val me: JsonObject get() = member ?: throw Fail(2, "请先登录")

    /** The child a request is about: the one it names, if this account has it, else the account's current child. */
    val student: JsonObject?
        get() {
            val mine = member?.let { store.childrenOf(it) } ?: return null
            val named = p("re_student_id") ?: p("student_id")
            return mine.find { it.s("student_id") == named } ?: mine.find { it.s("student_id") == member.s("student_id") } ?: mine.firstOrNull()
        }
    val studentId: String get() = student?.s("student_id") ?: ""

    /** Rows of [table] that match the request's filters, paged by p/page and num. */
    fun list(table: String, vararg filters: String): List<JsonObject> = page(matching(table, *filters))

    /** Rows of [table] that match the request's filters, all of them. A filter is "param" or "param:field";
     *  "@student" keeps the rows of the request's child (rows without student_id are everyone's). */
    fun matching(table: String, vararg filters: String): List<JsonObject> {
        var rows = store.rows(table).objs()
        for (f in filters) {
            if (f == "@student") {
                val sid = studentId
                rows = rows.filter { it.s("student_id").let { s -> s.isEmpty() || s == sid } }
                continue
            }
            val value = p(f.substringBefore(':')) ?: continue
            val field = f.substringAfter(':', f)
            rows = rows.filter { it.s(field) == value }
        }
        return rows
    }

    fun <T> page(rows: List<T>): List<T> {
        val num = p("num")?.toIntOrNull() ?: return rows
        val page = (p("p") ?: p("page"))?.toIntOrNull() ?: 1
        return rows.drop((page - 1) * num).take(num)
    }

    /** The row of [table] whose [field] equals the request's [param] (required). */
    fun row(table: String, field: String, param: String = field): JsonObject {
        val v = need(param)
        return store.rows(table).objs().find { it.s(field) == v } ?: throw Fail(1, "没有找到 $v")
    }
}

class Store(json: String, val baseUrl: String) {
    val db: JsonObject = dated(JsonParser.parseString(json)).asJsonObject
    val tokens = HashMap<String, String>()      // token -> member_id
    val codes = HashMap<String, String>()       // phone -> last SMS code sent
    val verified = HashSet<String>()            // phones whose code passed Login/MisNextstep
    private val files = HashMap<String, Upload>()
    private val random = Random()
    private var nextId = 10000

    fun id() = (++nextId).toString()
    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    fun rows(table: String): JsonArray = db.getAsJsonArray(table) ?: JsonArray().also { db.add(table, it) }
    fun memberBy(field: String, value: String) = rows("members").objs().find { it.s(field) == value }

    /** The family links (student_id, member_id, relation...) of a member. */
    fun linksOf(member: JsonObject) = rows("family").objs().filter { it.s("member_id") == member.s("member_id") }
    fun childrenOf(member: JsonObject): List<JsonObject> {
        val ids = linksOf(member).map { it.s("student_id") }
        return rows("students").objs().filter { it.s("student_id") in ids }
    }

    /** "Sends" an SMS code: keeps it for the phone and writes it to the log, where the user reads it. */
    fun sendCode(phone: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        codes[phone] = code
        println("[backend] SMS code for $phone: $code")
        return code
    }

    fun checkCode(phone: String, code: String) {
        if (code.isEmpty() || codes[phone] != code) throw Fail(1, "验证码错误")
        codes.remove(phone)
    }

    /** A new session for the member, answered as the app's LoginResponse. */
    fun login(m: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = m.s("member_id")
        tokens[token.reversed()] = m.s("member_id")   // parenter_tokenencrypt, which the shop host's calls send as token
        return obj(
            "identity" to m.s("identity"), "ishavepass" to if (m.s("password").isEmpty()) 0 else 1,
            "isstaff" to (m.get("isstaff")?.asInt ?: 0), "lgerrortip" to "", "member_id" to m.s("member_id"),
            "parenter_id" to m.s("parenter_id"), "parenter_tokenencrypt" to token.reversed(),
            "isstrange" to m.s("isstrange"), "isleaveinfo" to if (m.has("leaveinfo")) "1" else "0",
            "member_isapppush" to m.s("member_isapppush"), "token" to token,
            "strangeinfo_mobile" to if (m.s("isstrange") == "1") m.s("member_mobile") else ""
        )
    }

    /** Keeps an uploaded file and gives the URL it is then served at. */
    fun keep(file: Upload): String {
        val path = "files/${id()}/" + file.name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[path] = file
        return baseUrl + path
    }

    /** An uploaded file, the speed-test download (4 MB), or a class album's, a post's, an honour's or a work's photo, video, recording or file (its name as content). */
    fun file(path: String): Upload? =
        files[path] ?: if (path == "speedtest/sample.mp4") Upload("sample.mp4", "video/mp4", ByteArray(4 shl 20))
        else if (path.substringBefore('/') in listOf("album", "dynamic", "honour", "work", "head")) path.substringAfter('/').let { Upload(it, URLConnection.guessContentTypeFromName(it) ?: "application/octet-stream", it.toByteArray()) }
        else null

    /**
     * Dates in data.json may be written "today", "today-3" or "today+1 09:30", so the state is current whenever it starts;
     * "{base}" in a value stands for the stand-in's own URL.
     */
    private fun dated(e: JsonElement): JsonElement {
        when {
            e.isJsonArray -> e.asJsonArray.let { a -> for (i in 0 until a.size()) a.set(i, dated(a[i])) }
            e.isJsonObject -> e.asJsonObject.entrySet().forEach { it.setValue(dated(it.value)) }
            e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.contains("{base}") -> return tree(e.asString.replace("{base}", baseUrl))
            e.isJsonPrimitive && e.asJsonPrimitive.isString -> Regex("^today([+-]\\d+)?").find(e.asString)?.let { m ->
                val day = Date(System.currentTimeMillis() + (m.groupValues[1].ifEmpty { "0" }.toLong()) * 86_400_000L)
                return tree(SimpleDateFormat("yyyy-MM-dd").format(day) + e.asString.substring(m.value.length))
            }
        }
        return e
    }

    fun call(path: String, params: Map<String, String>, file: Upload?): JsonObject? {
        val route = routes[path] ?: return null
        val token = params["token"].orEmpty()
        val member = tokens[token]?.let { memberBy("member_id", it) }
        return try {
            if (member == null && (token.isNotEmpty() || route.login)) throw Fail(2, "登录已失效，请重新登录")
            val out = Call(this, params, file, member).(route.run)()
            val reply = out as? Reply ?: Reply(out)
            obj("error" to 0, "errortip" to reply.tip, "result" to hidden(tree(reply.result).deepCopy())).also { env ->
                reply.extra.forEach { (k, v) -> env.add(k, tree(v)) }
            }
        } catch (f: Fail) {
            obj("error" to f.code, "errortip" to (f.message ?: ""), "result" to null)
        }
    }
}

/** Drops the fields the state keeps for itself (named "_..."): who liked, signed, read or voted. */
private fun hidden(e: JsonElement): JsonElement {
    if (e.isJsonArray) e.asJsonArray.forEach { hidden(it) }
    if (e.isJsonObject) e.asJsonObject.apply { keySet().filter { it.startsWith("_") }.forEach { remove(it) } }.entrySet().forEach { hidden(it.value) }
    return e
}

fun tree(v: Any?): JsonElement = Backend.gson.toJsonTree(v)
fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, tree(v)) } }
fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
fun JsonObject.s(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
fun JsonObject.int(key: String): Int = s(key).toIntOrNull() ?: 0
fun JsonObject.set(key: String, value: Any?) = add(key, tree(value))
/** A copy of this row with [pairs] set. */
fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = deepCopy().apply { pairs.forEach { (k, v) -> add(k, tree(v)) } }
