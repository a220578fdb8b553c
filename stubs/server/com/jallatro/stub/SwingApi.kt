// Stand-in for swing-api: swing uploads and a plain stand-in analysis derived from the uploaded bytes.
package com.jallatro.stub

import com.jallatro.stub.BackendServer.Companion.error
import com.jallatro.stub.BackendServer.Companion.forbidden
import com.jallatro.stub.BackendServer.Companion.notFound
import com.jallatro.stub.BackendServer.Companion.ok
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.abs

/** One uploaded swing and what the stand-in analysis measured on it. */
internal class Swing(val id: String, val userId: String, val signature: String, val created: Instant) {
    var bytes: ByteArray? = null
    var analyzed = false
    var askedFlaw: String? = null

    /** Flaw key to measured value, in catalogue order. */
    val values = LinkedHashMap<String, Double>()
    var mainFlaw: String = ""
}

/**
 * swing-api for the stand-in backend: upload URL, the "presigned" PUT, the analysis, status,
 * results, history, delete, the user's flaws and pro tips.
 *
 * The analysis is a plain stand-in, not a model: it measures each flaw of the data file's
 * catalogue (or only the flaw asked for) as a value derived from the SHA-256 of the uploaded
 * bytes, spread around the flaw's spec window. The same video gives the same answer; an empty or
 * missing upload is not analysed.
 */
internal fun BackendServer.swingRoutes() {
    val api = "/api/video"

    route("GET", "$api/upload/([^/]+)/?") { call ->
        if (!ownsUserId(call)) return@route forbidden("Not your user id.")
        val id = "swing-" + BackendServer.hex(ByteArray(8).also(random::nextBytes))
        val signature = BackendServer.hex(ByteArray(12).also(random::nextBytes))
        swings[id] = Swing(id, call.groups[0], signature, Instant.now())
        ok(mapOf(
            "uploadLink" to "${call.baseUrl()}/upload/$id?signature=$signature",
            "uniqueId" to id,
            "objectURL" to "${call.baseUrl()}/media/$id.mp4",
        ))
    }

    // The presigned upload: the signature in the query is the only credential, as on S3.
    route("PUT", "/upload/([^/]+)", auth = false) { call ->
        val swing = swings[call.groups[0]] ?: return@route notFound("No such upload.")
        // Only the stored random string is compared; a real S3 presigned URL also carries an
        // expiry and an AWS signature over the request, neither of which is checked here, so this
        // link keeps working until the swing is analysed.
        if (call.query["signature"] != swing.signature) return@route error(403, "SignatureDoesNotMatch", "Bad signature.")
        if (swing.analyzed) return@route error(409, "already_analyzed", "This upload is closed.")
        swing.bytes = call.body
        BackendServer.Reply(200, ByteArray(0))
    }

    route("GET", "/media/([^/.]+)\\.mp4", auth = false) { call ->
        val bytes = swings[call.groups[0]]?.bytes ?: return@route notFound("No such video.")
        BackendServer.Reply(200, bytes, "video/mp4")
    }

    route("GET", "$api/analyze/([^/]+)/?") { call ->
        val swing = swings[call.groups[0]] ?: return@route notFound("No such video.")
        if (!owns(call, swing)) return@route forbidden("Not your video.")
        val bytes = swing.bytes
        if (bytes == null || bytes.isEmpty()) return@route ok(mapOf("success" to false, "videoId" to swing.id))
        val asked = call.query["flaw"]?.takeIf { it.isNotBlank() && it != "null" }
        val flaws = data.flaws.filter { asked == null || it.str("flaw") == asked }
        if (flaws.isEmpty()) return@route error(400, "unknown_flaw", "Unknown flaw: $asked")
        val digest = BackendServer.sha256(bytes)
        swing.values.clear()
        flaws.forEach { f ->
            val i = data.flaws.indexOf(f)
            val fraction = (((digest[i * 2].toInt() and 0xff) shl 8) or (digest[i * 2 + 1].toInt() and 0xff)) / 65536.0
            val lower = f.num("lower")
            val upper = f.num("upper")
            val span = upper - lower
            // From half a window below the spec to half a window above it.
            swing.values[f.str("flaw")!!] = Math.round((lower - span / 2 + fraction * span * 2) * 10) / 10.0
        }
        swing.askedFlaw = asked
        swing.mainFlaw = swing.values.maxBy { (key, value) -> deviation(flaw(key)!!, value) }.key
        swing.analyzed = true
        ok(mapOf("success" to true, "videoId" to swing.id))
    }

    route("GET", "$api/status/?") { call ->
        val ids = call.query["videoIds"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        ok(ids.mapNotNull { swings[it] }.filter { it.analyzed && owns(call, it) }.map { statusJson(call, it, it.mainFlaw) })
    }

    route("GET", "$api/swingresults/?") { call ->
        if (!ownsUserId(call, call.query["userId"])) return@route forbidden("Not your user id.")
        val flaw = call.query["flaw"].orEmpty()
        ok(userSwings(call.query["userId"]!!).filter { flaw in it.values }.map { statusJson(call, it, flaw) })
    }

    route("GET", "$api/historyresults/?") { call ->
        val swing = swings[call.query["videoId"].orEmpty()]?.takeIf { it.analyzed } ?: return@route notFound("No such video.")
        if (!owns(call, swing)) return@route forbidden("Not your video.")
        ok(swing.values.keys.map { statusJson(call, swing, it) })
    }

    route("GET", "$api/videos/([^/]+)/?") { call ->
        if (!ownsUserId(call)) return@route forbidden("Not your user id.")
        ok(mapOf("videoData" to userSwings(call.groups[0]).map { s ->
            mapOf(
                "videoId" to s.id,
                "thumbnail" to thumbnail(s),
                "videoUrl" to "${call.baseUrl()}/media/${s.id}.mp4",
                "dateCreated" to s.created.truncatedTo(ChronoUnit.MILLIS).toString().let { if (it.contains('.')) it else it.removeSuffix("Z") + ".000Z" },
                "mainFlaw" to (flaw(s.mainFlaw)?.str("title") ?: s.mainFlaw),
                "swingType" to data.swingType,
            )
        }))
    }

    route("DELETE", "$api/([^/]+)/?") { call ->
        val swing = swings[call.groups[0]] ?: return@route notFound("No such video.")
        if (!owns(call, swing)) return@route forbidden("Not your video.")
        swings.remove(swing.id)
        swing.userId.toIntOrNull()?.let { users[it] }?.let { if (it.topFlawVideo == swing.id) it.topFlawVideo = null }
        ok(mapOf("success" to true))
    }

    route("GET", "$api/flaws/([^/]+)/?") { call ->
        if (!ownsUserId(call)) return@route forbidden("Not your user id.")
        val user = call.me
        val history = userSwings(call.groups[0])
        // The latest value of each flaw measured on this user's swings.
        val latest = LinkedHashMap<String, Pair<Swing, Double>>()
        history.reversed().forEach { s -> s.values.forEach { (k, v) -> latest[k] = s to v } }
        val top = user.topFlawVideo?.let { swings[it] }?.mainFlaw?.takeIf { it !in user.fixedFlaws }
        ok(mapOf(
            "topFlaw" to top?.let { latest[it] }?.let { (s, v) -> flawJson(top, v, history) },
            "secondaryFlaws" to latest.filter { (k, p) -> k != top && k !in user.fixedFlaws && !acceptable(flaw(k)!!, p.second) }
                .map { (k, p) -> flawJson(k, p.second, history) },
            "fixedFlaws" to user.fixedFlaws.mapNotNull { k -> latest[k]?.let { flawJson(k, it.second, history) } },
        ))
    }

    route("GET", "$api/topflaw/set/([^/]+)/([^/]+)/?") { call ->
        if (!ownsUserId(call)) return@route forbidden("Not your user id.")
        val swing = swings[call.groups[1]]?.takeIf { it.analyzed && owns(call, it) } ?: return@route notFound("No such video.")
        call.me.topFlawVideo = swing.id
        call.me.fixedFlaws -= swing.mainFlaw
        ok(mapOf("success" to true, "topFlaw" to swing.mainFlaw))
    }

    // A swing recorded to check a flaw: when that flaw now measures inside its window, it is fixed.
    route("GET", "$api/fixswing/set/([^/]+)/([^/]+)/?") { call ->
        if (!ownsUserId(call)) return@route forbidden("Not your user id.")
        val swing = swings[call.groups[1]]?.takeIf { it.analyzed && owns(call, it) } ?: return@route notFound("No such video.")
        val key = swing.askedFlaw ?: swing.mainFlaw
        val fixed = acceptable(flaw(key)!!, swing.values[key]!!)
        if (fixed) call.me.fixedFlaws += key else call.me.fixedFlaws -= key
        ok(mapOf("success" to true, "flaw" to key, "fixed" to fixed))
    }

    route("GET", "$api/protips/([^/]+)/?") { call ->
        if (!ownsUserId(call)) return@route forbidden("Not your user id.")
        val latest = userSwings(call.groups[0]).firstOrNull()
        ok(mapOf(
            "videoURL" to (latest?.let { "${call.baseUrl()}/media/${it.id}.mp4" } ?: ""),
            "tipsArray" to (latest?.values?.entries?.mapIndexed { i, (k, v) ->
                val f = flaw(k)!!
                mapOf(
                    "flawTitle" to f.str("title"),
                    "proTips" to f.str("tip").orEmpty(),
                    "acceptable" to acceptable(f, v),
                    "timestamp" to 1.0 + i,
                    "fixSwingImage" to f.str("fix_image").orEmpty(),
                )
            } ?: emptyList()),
        ))
    }

    route("GET", "$api/questionairre/upload/([^/]+)/?") { call ->
        if (!ownsUserId(call)) return@route forbidden("Not your user id.")
        val names = listOf("questionOne", "questionTwo", "questionThree", "questionFour", "questionFive")
        val answers = names.associateWith {
            call.query[it]?.toIntOrNull() ?: return@route error(400, "invalid_answer", "$it must be a number.")
        }
        call.me.questionnaire.putAll(answers)
        ok(mapOf("success" to true))
    }
}

private fun BackendServer.flaw(key: String) = data.flaws.firstOrNull { it.str("flaw") == key }

private fun Map<String, Any?>.num(key: String) = (this[key] as Number).toDouble()

private fun acceptable(f: Map<String, Any?>, v: Double) = v >= f.num("lower") && v <= f.num("upper")

/** How far outside its window a value lies, in window widths; negative inside it. */
private fun deviation(f: Map<String, Any?>, v: Double): Double {
    val lower = f.num("lower")
    val upper = f.num("upper")
    val span = (upper - lower).takeIf { it > 0 } ?: 1.0
    return when {
        v < lower -> (lower - v) / span
        v > upper -> (v - upper) / span
        else -> -minOf(v - lower, upper - v) / span
    }
}

private fun ownsUserId(call: BackendServer.Call, userId: String? = call.groups[0]) = userId == call.me.id.toString()

private fun owns(call: BackendServer.Call, swing: Swing) = swing.userId == call.me.id.toString()

/** The user's analysed swings, newest first. */
private fun BackendServer.userSwings(userId: String) =
    swings.values.filter { it.userId == userId && it.analyzed }.sortedByDescending { it.created }

private fun BackendServer.thumbnail(s: Swing) = flaw(s.mainFlaw)?.let { (it["thumbnails"] as? List<*>)?.firstOrNull()?.toString() }.orEmpty()

private fun BackendServer.statusJson(call: BackendServer.Call, s: Swing, key: String): Map<String, Any?> {
    val f = flaw(key)!!
    val v = s.values[key]!!
    val inRange = userSwings(s.userId).count { o -> o.values[key]?.let { acceptable(f, it) } == true }
    return mapOf(
        "videoId" to s.id,
        "videoUrl" to "${call.baseUrl()}/media/${s.id}.mp4",
        "videoThumbnail" to thumbnail(s),
        "flaws" to listOf(key),
        "flawValues" to listOf(v),
        "flawVideos" to f["videos"],
        "flawVideoThumbnails" to f["thumbnails"],
        "flawVideoTitles" to f["titles"],
        "title" to f.str("title"),
        "swingType" to data.swingType,
        "description" to f.str("description"),
        "acceptable" to acceptable(f, v),
        "swingsInRange" to inRange,
        "flawActual" to v,
        "flawLowerSpec" to f.num("lower"),
        "flawUpperSpec" to f.num("upper"),
        "measurement" to f.str("measurement"),
        "swingFixVideo" to (f["videos"] as? List<*>)?.firstOrNull(),
        "swingFixThumbnail" to (f["thumbnails"] as? List<*>)?.firstOrNull(),
        "mergedVideo" to null,
        "shankFixUrl" to null,
        "shankFixTitle" to null,
        "shankFixThumbnail" to null,
    )
}

private fun BackendServer.flawJson(key: String, v: Double, history: List<Swing>): Map<String, Any?> {
    val f = flaw(key)!!
    return mapOf(
        "flaw" to key,
        "value" to v,
        "title" to f.str("title"),
        "description" to f.str("description"),
        "acceptable" to acceptable(f, v),
        "swingsInRange" to history.count { s -> s.values[key]?.let { acceptable(f, it) } == true },
        "flawVideos" to f["videos"],
        "flawVideoThumbnails" to f["thumbnails"],
        "flawVideoTitles" to f["titles"],
        "swingType" to data.swingType,
    )
}
