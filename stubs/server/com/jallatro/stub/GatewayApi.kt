// Stand-in for the gateway API: iGolf course search, subscription checks and reports, SMS/email leads.
package com.jallatro.stub

import com.jallatro.stub.BackendServer.Companion.error
import com.jallatro.stub.BackendServer.Companion.notFound
import com.jallatro.stub.BackendServer.Companion.ok
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * The gateway API for the stand-in backend: the iGolf course search and details from the data
 * file, subscription history and buy history (none here: nothing is sold), the purchase
 * report the app sends after a Play purchase (recorded, never granting anything), and the
 * SMS/email lead capture.
 */
internal fun BackendServer.gatewayRoutes() {
    route("GET", "/igolf/course-list/?", auth = false) { call ->
        val q = call.query["query"].orEmpty().trim().lowercase(Locale.ROOT)
        val lat = call.query["latitude"]?.toDoubleOrNull()
        val lon = call.query["longitude"]?.toDoubleOrNull()
        val found = data.igolfCourses
            .filter { c -> q.isEmpty() || listOf("courseName", "city", "stateShort", "zipCode").any { c.str(it).orEmpty().lowercase(Locale.ROOT).contains(q) } }
            .sortedBy { c -> if (lat == null || lon == null) 0.0 else distance(lat, lon, c) }
        ok(found.map(::courseDto))
    }

    route("GET", "/igolf/course-details/([^/]+)/?", auth = false) { call ->
        val c = data.igolfCourses.firstOrNull { it.str("id_course") == call.groups[0] } ?: return@route notFound("No such course.")
        ok(mapOf(
            "id_course" to c.str("id_course"),
            "teeDetails" to mapOf(
                "courseNumHoles" to c.int("layoutTotalHoles"),
                "teesList" to c.list("tees").map { t ->
                    t + mapOf(
                        "ydsTotal" to ((t.int("yds1to9") ?: 0) + (t.int("yds10to18") ?: 0)),
                        "yds1to18" to ((t.int("yds1to9") ?: 0) + (t.int("yds10to18") ?: 0)),
                    )
                },
            ),
            "scoreCard" to mapOf("scoreCard" to mapOf(
                "idCourse" to c.str("id_course"),
                "id" to "sc-${c.str("id_course")}",
                "menScorecardList" to listOf(scorecard(c, "men")),
                "wmnScorecardList" to listOf(scorecard(c, "wmn")),
            )),
            "detail" to mapOf(
                "id_course" to c.str("id_course"),
                "active" to true,
                "address1" to c.str("address1"),
                "city" to c.str("city"),
                "countryFull" to c.str("countryFull"),
                "countryShort" to c.str("countryShort"),
                "stateShort" to c.str("stateShort"),
                "courseName" to c.str("courseName"),
                "gpsAvailable" to true,
                "layoutHoles" to c.int("layoutHoles"),
                "layoutTotalHoles" to c.int("layoutTotalHoles"),
                "layoutName" to c.str("layoutName"),
                "phone" to c.str("phone"),
                "url" to c.str("url"),
                "zipCode" to c.str("zipCode"),
                "latitude" to c["latitude"],
                "longitude" to c["longitude"],
            ),
        ))
    }

    // No account has subscribed or bought before: the store stand-in sells nothing.
    route("GET", "/subscription/?", auth = false) { ok(mapOf("is_trial" to false)) }

    route("POST", "/subscription/apple/check/?", auth = false) { call ->
        call.json.int("product_id") ?: return@route error(400, "missing_product", "product_id is required.")
        ok(mapOf("result" to false))
    }

    // Recorded for tests to read; a report from the app is not proof of payment and grants nothing.
    route("POST", "/subscription/android/?", auth = false) { call ->
        listOf("email", "members_token", "user_id", "transaction_id").forEach { call.json.need(it) }
        call.json.int("product_id") ?: return@route error(400, "missing_product", "product_id is required.")
        subscriptionReports += call.json
        ok(mapOf("received" to true))
    }

    route("POST", "/communication/(sms|email)/?", auth = false) { call ->
        val email = call.json.need("email")
        if (!email.contains('@')) return@route error(400, "invalid_email", "Enter a valid email address.")
        if (call.groups[0] == "sms" && call.json.need("phone").count { it.isDigit() } < 7)
            return@route error(400, "invalid_phone", "Enter a valid phone number.")
        communications += call.json + ("channel" to call.groups[0])
        ok(mapOf("sent" to true))
    }
}

private fun courseDto(c: Map<String, Any?>) = mapOf(
    "id_course" to c.str("id_course"),
    "active" to 1,
    "address1" to c.str("address1"),
    "city" to c.str("city"),
    "countryFull" to c.str("countryFull"),
    "countryShort" to c.str("countryShort"),
    "courseName" to c.str("courseName"),
    "gpsAvailable" to 1,
    "layoutHoles" to c.int("layoutHoles"),
    "layoutTotalHoles" to c.int("layoutTotalHoles"),
    "layoutName" to c.str("layoutName"),
    "stateFull" to c.str("stateFull"),
    "stateShort" to c.str("stateShort"),
    "zipCode" to c.str("zipCode"),
    "scorecardAvailable" to 1,
    "latitude" to c["latitude"],
    "longitude" to c["longitude"],
    "teeTimesAvailable" to 0,
)

@Suppress("UNCHECKED_CAST")
private fun scorecard(c: Map<String, Any?>, who: String): Map<String, Any?> {
    val par = (c["${who}_par"] as? List<Any?>)?.map { (it as Number).toInt() } ?: emptyList()
    val hcp = (c["${who}_hcp"] as? List<Any?>)?.map { (it as Number).toInt() } ?: emptyList()
    val out = par.take(9).sum()
    val inn = par.drop(9).sum()
    return mapOf("hcpHole" to hcp, "parHole" to par, "parOut" to out, "parIn" to inn, "parTotal" to out + inn)
}

/** Rough distance in km; only the order matters. */
private fun distance(lat: Double, lon: Double, c: Map<String, Any?>): Double {
    val dLat = ((c["latitude"] as? Number)?.toDouble() ?: return Double.MAX_VALUE) - lat
    val dLon = (((c["longitude"] as? Number)?.toDouble() ?: return Double.MAX_VALUE) - lon) * cos(Math.toRadians(lat))
    return sqrt(dLat * dLat + dLon * dLon) * 111.0
}
