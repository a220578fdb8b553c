// Stand-in for the app's three backends (members API, gateway API, swing-api): one in-memory HTTP server on 127.0.0.1.
package com.jallatro.stub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the app's three backends (the members API, the gateway API and swing-api), served
 * by one in-memory HTTP server on 127.0.0.1; the launcher and the tests point the app's base URLs
 * at it. The paths of the three hosts do not clash, so one port serves them all. Content comes
 * from `stubs/server/backend-data.json`; accounts, tokens, progress, scores and swings live in
 * memory until [stop]. Memberships and purchases are unpaid unless a test calls [grantMembership]
 * or [grantPurchase].
 */
class BackendServer private constructor(internal val data: BackendData) {

    internal class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: ByteArray,
        val headers: Map<String, String>,
        val host: String,
    ) {
        var groups: List<String> = emptyList()
        var user: User? = null
        var token: String? = null

        /** The request body as a JSON object; an empty or non-object body reads as empty. */
        val json: Map<String, Any?> by lazy {
            @Suppress("UNCHECKED_CAST")
            (parseJson(body) as? Map<String, Any?>) ?: emptyMap()
        }
        val jsonValue: Any? by lazy { parseJson(body) }
        val me: User get() = user!!
        fun baseUrl() = "http://$host"
    }

    internal class Reply(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8") {
        val bytes: ByteArray by lazy { if (body is ByteArray) body else jsonAdapter.toJson(body ?: emptyMap<String, Any>()).toByteArray() }
    }

    internal class Route(val method: String, val pattern: Regex, val auth: Boolean, val handle: (Call) -> Reply)

    internal val lock = Any()
    internal val users = LinkedHashMap<Int, User>()
    internal val tokens = HashMap<String, Token>()
    internal val mail = ArrayList<Mail>()
    internal val contactMessages = ArrayList<Map<String, Any?>>()
    internal val communications = ArrayList<Map<String, Any?>>()
    internal val subscriptionReports = ArrayList<Map<String, Any?>>()
    internal val swings = LinkedHashMap<String, Swing>()
    internal var nextUserId = 1001
    internal var nextRecordId = 5001
    internal val random = SecureRandom()

    /** How long an issued token lasts; the app reads it as expires_in (seconds). */
    @Volatile var tokenLifetimeSeconds: Int = 3600

    private lateinit var http: HttpServer
    private lateinit var executor: ExecutorService
    private val routes = ArrayList<Route>()

    /** The bound port. */
    val port: Int get() = http.address.port

    /** The base URL all three hosts answer on, e.g. `http://127.0.0.1:PORT/`. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    internal fun route(method: String, pattern: String, auth: Boolean = true, handle: (Call) -> Reply) {
        routes += Route(method, Regex(pattern), auth, handle)
    }

    private fun listen(port: Int) {
        membersRoutes()
        contentRoutes()
        gatewayRoutes()
        swingRoutes()
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = executor
        http.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        http.start()
    }

    /** Stops answering and drops every thread. */
    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val call = Call(
                method = exchange.requestMethod.uppercase(),
                path = exchange.requestURI.rawPath.replace(Regex("/{2,}"), "/").let { URLDecoder.decode(it, "UTF-8") },
                query = parseQuery(exchange.requestURI.rawQuery),
                body = exchange.requestBody.readBytes(),
                headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
                host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port",
            )
            dispatch(call)
        } catch (e: BadRequest) {
            error(400, e.code, e.message ?: "Bad request")
        } catch (e: Exception) {
            error(500, "internal_error", e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        val bytes = reply.bytes
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun dispatch(call: Call): Reply {
        val matching = routes.mapNotNull { r -> r.pattern.matchEntire(call.path)?.let { r to it } }
        if (matching.isEmpty()) return error(404, "rest_no_route", "No route was found matching the URL and request method.")
        val (route, match) = matching.firstOrNull { it.first.method == call.method }
            ?: return error(405, "rest_no_route", "Method ${call.method} is not allowed here.")
        call.groups = match.groupValues.drop(1)
        synchronized(lock) {
            val bearer = call.headers["authorization"]?.removePrefix("Bearer ")?.trim()
            val token = bearer?.let { tokens[it] }
            if (token != null && users.containsKey(token.userId)) {
                call.token = bearer
                if (token.expiresAt > System.currentTimeMillis()) call.user = users[token.userId]
            }
            if (route.auth && call.user == null) {
                return if (call.token != null) error(401, "jwt_auth_expired_token", "Expired token")
                else error(401, "jwt_auth_no_auth_header", "Authorization header not found.")
            }
            return route.handle(call)
        }
    }

    // ---- tokens and mail ----

    internal fun issueToken(user: User): Map<String, Any?> {
        val token = "stub." + hex(ByteArray(24).also(random::nextBytes))
        tokens[token] = Token(user.id, System.currentTimeMillis() + tokenLifetimeSeconds * 1000L)
        return mapOf(
            "code" to "success",
            "message" to "Signed in",
            "data" to mapOf("token" to token, "expires_in" to tokenLifetimeSeconds, "status" to 200),
        )
    }

    internal fun revokeTokens(userId: Int) {
        tokens.values.removeIf { it.userId == userId }
    }

    internal fun sendMail(to: String, subject: String, key: String?, link: String?) {
        mail += Mail(to, subject, key, link)
    }

    internal fun newKey(): String = hex(ByteArray(10).also(random::nextBytes))

    internal fun userByLogin(login: String): User? =
        users.values.firstOrNull { it.email.equals(login, true) || it.username.equals(login, true) }

    // ---- test hooks: only tests call these ----

    /** Creates an account that can sign in at once (its email verified unless [verified] is false); returns its user id. */
    fun addUser(email: String, password: String, firstName: String = "Test", lastName: String = "Golfer", verified: Boolean = true): Int = synchronized(lock) {
        require(userByLogin(email) == null) { "$email exists" }
        val user = User(nextUserId++, email, email, firstName, lastName)
        user.setPassword(password)
        user.verified = verified
        users[user.id] = user
        user.id
    }

    /** Sets the server-side memberships that /user/info reports. */
    fun grantMembership(email: String, scratchClub: Boolean = false, vipCoaching: Boolean = false, swingfixAi: Boolean = false) =
        withUser(email) { it.scratchClub = scratchClub; it.vipCoaching = vipCoaching; it.swingfixAi = swingfixAi }

    /** Adds purchased product ids to the account's "a" list ("124" Champion Pass, "1" Scratch Club). */
    fun grantPurchase(email: String, vararg productIds: String) = withUser(email) { it.purchases += productIds }

    /** Makes the account a VIP coach (its Sendbird user id then contains "coaching"). */
    fun makeCoach(email: String) = withUser(email) { it.coach = true }

    /** Makes every token issued so far expire now, as if the app had been closed for a long time. */
    fun expireTokens() = synchronized(lock) { tokens.values.forEach { it.expiresAt = 0L } }

    /** Mail "sent" to an address (password keys, verification links), oldest first. */
    fun mailbox(email: String): List<Mail> = synchronized(lock) { mail.filter { it.to.equals(email, true) } }

    fun contactMessages(): List<Map<String, Any?>> = synchronized(lock) { contactMessages.toList() }
    fun communications(): List<Map<String, Any?>> = synchronized(lock) { communications.toList() }
    fun subscriptionReports(): List<Map<String, Any?>> = synchronized(lock) { subscriptionReports.toList() }

    /** How many of an account's tokens are valid now (not expired, not revoked). */
    fun liveTokens(email: String): Int = synchronized(lock) {
        val id = userByLogin(email)?.id
        tokens.values.count { it.userId == id && it.expiresAt > System.currentTimeMillis() }
    }

    /** The account's "first last" name, or null. */
    fun fullName(email: String): String? = synchronized(lock) { userByLogin(email)?.let { "${it.firstName} ${it.lastName}" } }

    /** Whether [password] signs [email] in. */
    fun passwordWorks(email: String, password: String): Boolean = synchronized(lock) { userByLogin(email)?.checkPassword(password) == true }

    /** Scratch Club data an account has on the server (read-only copies): drill scores, round scorecards. */
    fun drillScores(email: String): List<Map<String, Any?>> = synchronized(lock) {
        userByLogin(email)?.drillRecords?.values?.map { mapOf("record_id" to it.id, "drill_id" to it.drillId, "record_date" to it.date, "score" to it.score) }.orEmpty()
    }
    fun scorecards(email: String): List<Map<String, Any?>> = synchronized(lock) { userByLogin(email)?.scorecards?.values?.toList().orEmpty() }

    /** The lesson ids an account holds as favorites / as complete (read-only copies). */
    fun favorites(email: String): Set<Int> = synchronized(lock) { userByLogin(email)?.favorites?.keys?.toSet().orEmpty() }
    fun completed(email: String): Set<Int> = synchronized(lock) { userByLogin(email)?.completed?.toSet().orEmpty() }

    /** Whether the account has finished the VIP coaching onboarding (POST /vip/boardingdone). */
    fun vipBoarded(email: String): Boolean = synchronized(lock) { userByLogin(email)?.vipBoarded == true }

    /** The account's Scratch Club survey answers (POST /user/sawsurvey), or null before it has sent any. */
    fun survey(email: String): List<String>? = synchronized(lock) { userByLogin(email)?.survey?.toList() }

    /** The ids of the free courses the account has unlocked (POST /free-course/). */
    fun freeCourses(email: String): Set<Int> = synchronized(lock) { userByLogin(email)?.freeCourses?.toSet().orEmpty() }

    /** The user id of an account, or null. */
    fun userId(email: String): Int? = synchronized(lock) { userByLogin(email)?.id }

    private fun withUser(email: String, change: (User) -> Unit) = synchronized(lock) {
        change(userByLogin(email) ?: throw IllegalArgumentException("no account $email"))
    }

    companion object {
        private val moshi: Moshi = Moshi.Builder().build()
        internal val jsonAdapter: JsonAdapter<Any> = moshi.adapter<Any>(Any::class.java).serializeNulls()

        /** Starts a server on 127.0.0.1 ([port] 0 picks a free one); read the bound [BackendServer.port]. */
        fun start(port: Int = 0): BackendServer = BackendServer(BackendData.load()).apply { listen(port) }

        internal fun parseJson(bytes: ByteArray): Any? =
            if (bytes.isEmpty()) null else try {
                jsonAdapter.lenient().fromJson(String(bytes))?.let(::normalize)
            } catch (e: Exception) {
                throw BadRequest("rest_invalid_json", "The body is not valid JSON.")
            }

        /** Whole numbers read from JSON become Long, so they are written back without ".0". */
        internal fun normalize(value: Any?): Any? = when (value) {
            is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong() else value
            is Map<*, *> -> value.entries.associate { it.key.toString() to normalize(it.value) }
            is List<*> -> value.map(::normalize)
            else -> value
        }

        internal fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val i = it.indexOf('=')
                if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
                else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
            }

        internal fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
        internal fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

        internal fun ok(body: Any?) = Reply(200, body)
        internal fun error(status: Int, code: String, message: String) =
            Reply(status, mapOf("code" to code, "message" to message, "data" to mapOf("status" to status)))
        internal fun forbidden(message: String) = error(403, "rest_forbidden", message)
        internal fun notFound(message: String) = error(404, "not_found", message)
        internal fun envelope(data: Any?, message: String = "") = ok(mapOf("code" to "success", "message" to message, "data" to data))
    }
}

/** A request the server refuses with 400. */
internal class BadRequest(val code: String, message: String) : Exception(message)

/** One piece of mail the server "sent": the key and link a password reset or new account carries. */
data class Mail(val to: String, val subject: String, val key: String?, val link: String?)

internal class Token(val userId: Int, var expiresAt: Long)

internal fun Map<String, Any?>.str(key: String): String? = this[key]?.toString()
internal fun Map<String, Any?>.need(key: String): String =
    str(key)?.takeIf { it.isNotBlank() } ?: throw BadRequest("rest_missing_callback_param", "Missing parameter: $key")
internal fun Map<String, Any?>.int(key: String): Int? = when (val v = this[key]) {
    is Number -> v.toInt()
    is String -> v.trim().toIntOrNull()
    else -> null
}
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(key: String): Map<String, Any?> = (this[key] as? Map<String, Any?>) ?: emptyMap()
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.list(key: String): List<Map<String, Any?>> = (this[key] as? List<Map<String, Any?>>) ?: emptyList()
