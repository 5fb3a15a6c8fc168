// Stand-in for the app's backend, which can't be had here: a small HTTP server (the JDK's
// com.sun.net.httpserver) that speaks the app's protocol, the envelope {error, errortip, result},
// and does the work on its own state, loaded from stubs/backend/data.json (see Store.kt, Routes.kt).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A file sent as a multipart part. */
class Upload(val name: String, val type: String, val bytes: ByteArray)

object Backend {
    private const val KEY = "backend.server"
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    @Volatile
    lateinit var store: Store
        private set

    /** The host name (api-tw.example...) and the fields of the last request served. */
    @Volatile
    var lastHost = ""
    @Volatile
    var lastRequest: Map<String, String> = emptyMap()

    /**
     * Starts on a free loopback port (or [port], or the port of the system property welvora.backend when
     * set, as the test build does) and returns the base URL "http://127.0.0.1:PORT/". While it runs, a new
     * call only reloads the starting state and keeps the URL, since NetworkClient keeps the hosts it was
     * first given.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(dataFile: String = "stubs/backend/data.json",
              port: Int = System.getProperty("welvora.backend")?.substringAfterLast(':')?.trim('/')?.toIntOrNull() ?: 0): String {
        server?.takeIf { System.getProperties()[KEY] === it }?.let { srv ->
            store = Store(File(dataFile).readText(), store.baseUrl)
            return store.baseUrl
        }
        // Robolectric gives each test sandbox its own copy of this object: the copy that starts last
        // takes the port over from the server another copy left running.
        (System.getProperties()[KEY] as? HttpServer)?.stop(0)
        val srv = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        store = Store(File(dataFile).readText(), "http://127.0.0.1:${srv.address.port}/")
        srv.createContext("/") { handle(it) }
        pool = Executors.newFixedThreadPool(4).also { srv.executor = it }
        srv.start()
        server = srv
        System.getProperties()[KEY] = srv
        return store.baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        System.getProperties().remove(KEY, server)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    /** The last SMS code "sent" to [phone]. */
    @JvmStatic
    fun smsCode(phone: String): String? = synchronized(store) { store.codes[phone] }

    private fun handle(ex: HttpExchange) = ex.use {
        // NetworkClient reaches each host under <base URL><host name>/ (api-cn.example/Login/Login): the
        // host name is dropped, so one server serves them all.
        val full = ex.requestURI.path.trim('/')
        val path = full.let { p -> if (p.substringBefore('/').contains('.')) p.substringAfter('/', "") else p }
        val params = LinkedHashMap<String, String>()
        parseForm(ex.requestURI.rawQuery, params, firstWins = true)
        var file: Upload? = null
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("multipart/")) file = parseMultipart(body, type.substringAfter("boundary=").trim('"'), params)
        else parseForm(String(body, Charsets.UTF_8), params, firstWins = false)

        lastHost = full.removeSuffix(path).trimEnd('/')
        lastRequest = params
        val store = store
        val served = synchronized(store) { store.file(path) }
        if (served != null) {
            reply(ex, 200, served.type, served.bytes)
            return@use
        }
        val envelope = synchronized(store) { store.call(path, params, file) }
        if (envelope == null) reply(ex, 404, "text/plain", "no such path: $path".toByteArray())
        else reply(ex, 200, "application/json; charset=UTF-8", gson.toJson(envelope).toByteArray())
    }

    private fun reply(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /**
     * name=value pairs. A name given twice keeps the caller's value: AuthInterceptor appends its shared
     * fields after the caller's in a query, and puts them before the caller's in a form body.
     */
    private fun parseForm(raw: String?, into: MutableMap<String, String>, firstWins: Boolean) {
        raw?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val name = decode(it.substringBefore('='))
            val value = decode(it.substringAfter('=', ""))
            if (firstWins) into.putIfAbsent(name, value) else into[name] = value
        }
    }

    // AuthInterceptor adds its own fields to form bodies unencoded, so a value may not decode.
    private fun decode(s: String) = try { URLDecoder.decode(s, "UTF-8") } catch (e: IllegalArgumentException) { s }

    private fun parseMultipart(body: ByteArray, boundary: String, into: MutableMap<String, String>): Upload? {
        var file: Upload? = null
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName == null) into.putIfAbsent(name, String(content, Charsets.UTF_8))
            else file = Upload(fileName, Regex("(?i)content-type: *(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream", content)
        }
        return file
    }

    val gson: Gson = GsonBuilder().serializeNulls().create()
}

/** Runs the stand-in as a command: args [data file] [port]; prints its base URL. */
fun main(args: Array<String>) {
    val url = Backend.start(args.getOrElse(0) { "stubs/backend/data.json" }, args.getOrElse(1) { "0" }.toInt())
    println("Backend stand-in at $url (run the app with -Dwelvora.backend=$url)")
}
