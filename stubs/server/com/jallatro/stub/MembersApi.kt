// Stand-in for the members API's account paths: sign-in, tokens, accounts, passwords, contact, VIP coaching.
package com.jallatro.stub

import com.jallatro.stub.BackendServer.Companion.envelope
import com.jallatro.stub.BackendServer.Companion.error
import com.jallatro.stub.BackendServer.Companion.forbidden
import com.jallatro.stub.BackendServer.Companion.notFound
import com.jallatro.stub.BackendServer.Companion.ok
import java.util.Base64

/**
 * The members API's account paths for the stand-in backend: sign-in and tokens, new accounts,
 * passwords set by mailed key, account details, contact messages and the VIP coaching calls.
 */
internal fun BackendServer.membersRoutes() {
    val v1 = "/wp-json/pgm/v1"

    route("POST", "$v1/user/login/?", auth = false) { call ->
        val login = call.json.need("username")
        val user = userByLogin(login)
            ?: return@route error(403, "user_not_found", "Unknown email address.")
        if (!user.checkPassword(call.json.str("password").orEmpty()))
            return@route error(403, "incorrect_password", "The password you entered is incorrect.")
        ok(issueToken(user))
    }

    // The app sends its cached token, expired or not; any token this server issued and has not
    // revoked is swapped for a new one.
    route("POST", "$v1/user/refresh_token/?", auth = false) { call ->
        val old = call.token?.let { tokens[it] } ?: return@route error(401, "jwt_auth_invalid_token", "Invalid token.")
        val user = users[old.userId] ?: return@route error(401, "jwt_auth_invalid_token", "Invalid token.")
        tokens.remove(call.token)
        ok(issueToken(user))
    }

    route("POST", "$v1/user/reset-password/?", auth = false) { call ->
        val user = userByLogin(call.json.need("email")) ?: return@route error(404, "user_not_found", "Unknown email address.")
        mailPasswordKey(call, user, "Reset your password")
        envelope(mapOf("status" to 200), "Password reset mail sent.")
    }

    route("POST", "$v1/user/verification/?", auth = false) { call ->
        val user = userByLogin(call.json.need("email")) ?: return@route error(404, "user_not_found", "Unknown email address.")
        if (user.verified) return@route envelope(mapOf("status" to 200), "Already verified.")
        mailPasswordKey(call, user, "Verify your email")
        envelope(mapOf("status" to 200), "Verification mail sent.")
    }

    // Plain sign-up: no password; the mail carries a key to set one.
    route("POST", "$v1/user/create/?", auth = false) { call ->
        val email = call.json.need("email")
        val username = call.json.str("username")?.takeIf { it.isNotBlank() } ?: email
        if (userByLogin(email) != null || userByLogin(username) != null)
            return@route error(400, "existing_user_email", "An account with this email already exists.")
        val user = newUser(username, email, call.json.str("first_name").orEmpty(), call.json.str("last_name").orEmpty())
        mailPasswordKey(call, user, "Set your password")
        envelope(mapOf("status" to 200), "Account created.")
    }

    // Sign-up with a password and a reCAPTCHA token; answers like a sign-in.
    route("POST", "$v1/user/create-recaptcha/?", auth = false) { call ->
        val email = call.json.need("username")
        val password = call.json.need("password")
        // Only the presence of the reCAPTCHA token is checked here; Google's reCAPTCHA service
        // verifies a token server-side, which this stub never asks, so any non-blank token passes.
        if (call.json.str("token").isNullOrBlank()) return@route error(400, "recaptcha_failed", "The reCAPTCHA token is missing.")
        if (!email.contains('@')) return@route error(400, "invalid_email", "Enter a valid email address.")
        if (userByLogin(email) != null) return@route error(400, "existing_user_email", "An account with this email already exists.")
        val user = newUser(email, email, call.json.str("first_name").orEmpty(), call.json.str("last_name").orEmpty())
        user.setPassword(password)
        ok(issueToken(user))
    }

    // Sets the password with a mailed key; the email may be left out.
    route("POST", "$v1/user/password/?", auth = false) { call ->
        val key = call.json.need("key")
        val password = call.json.need("password")
        val now = System.currentTimeMillis()
        val email = call.json.str("email").orEmpty()
        val user = users.values.firstOrNull { u ->
            (u.passwordKeys[key] ?: 0L) > now && (email.isBlank() || u.email.equals(email, true))
        } ?: return@route error(400, "invalid_key", "The link is invalid or has expired.")
        user.passwordKeys.remove(key)
        user.setPassword(password)
        user.verified = true
        revokeTokens(user.id)
        envelope(mapOf("status" to 200), "Password updated.")
    }

    route("POST", "$v1/user/info/?") { call -> ok(accountInfo(call.me)) }

    // Without the slash this is the account update ({fields, avatar}); with it, the password
    // change ({password, current_password}). The body decides when the slash is off.
    route("POST", "$v1/user/update(/?)") { call ->
        if (call.json.containsKey("fields") || (call.groups[0].isEmpty() && !call.json.containsKey("current_password")))
            updateAccount(call) else changePassword(call)
    }

    route("DELETE", "$v1/user/?") { call ->
        users.remove(call.me.id)
        revokeTokens(call.me.id)
        swings.values.removeIf { it.userId == call.me.id.toString() }
        envelope(mapOf("status" to 200), "Account deleted.")
    }

    route("GET", "/media/avatar/(\\d+)", auth = false) { call ->
        val bytes = users[call.groups[0].toInt()]?.avatarBytes ?: return@route notFound("No avatar.")
        BackendServer.Reply(200, bytes, "image/jpeg")
    }

    route("POST", "/wp-json/pg/v1/contact/?") { call ->
        val message = call.json.need("message")
        val subject = call.json.str("subject").orEmpty()
        contactMessages += mapOf("from" to call.me.email, "subject" to subject, "message" to message)
        ok(mapOf("message" to message, "subject" to subject))
    }

    vipRoutes()
}

private fun BackendServer.newUser(username: String, email: String, first: String, last: String): User {
    val user = User(nextUserId++, username, email, first, last)
    users[user.id] = user
    return user
}

private fun BackendServer.mailPasswordKey(call: BackendServer.Call, user: User, subject: String) {
    val key = newKey()
    user.passwordKeys[key] = System.currentTimeMillis() + 24 * 3600 * 1000L
    sendMail(user.email, subject, key, "${call.baseUrl()}/updatePasswordFromMailScreen?key=$key&email=${user.email}")
}

internal fun BackendServer.accountInfo(user: User) = mapOf(
    "code" to "success",
    "message" to "",
    "data" to mapOf(
        "a" to user.purchases.toList(),
        "memberships" to mapOf(
            "scratch_club" to user.scratchClub,
            "swingfix_ai" to user.swingfixAi,
            "vip_coaching" to user.vipCoaching,
        ),
        "navigation" to mapOf(
            "account-navigation" to data.root.obj("navigation").list("account-navigation"),
            "footer-navigation" to data.root.obj("navigation").list("footer-navigation"),
        ),
        "status" to 200,
        "user" to mapOf(
            "avatar" to user.avatar,
            "first_name" to user.firstName,
            "ID" to user.id,
            "last_name" to user.lastName,
            "user_dob" to user.dob,
            "user_email" to user.email,
            "user_gender" to user.gender,
            "user_hand" to user.hand,
            "user_height" to user.height,
            "username" to user.username,
        ),
    ),
)

private fun BackendServer.updateAccount(call: BackendServer.Call): BackendServer.Reply {
    val user = call.me
    val fields = call.json.obj("fields")
    val changed = ArrayList<String>()
    fun set(key: String, old: String, apply: (String) -> Unit) {
        val value = fields.str(key) ?: return
        if (value != old) { apply(value); changed += key }
    }
    set("first_name", user.firstName) { user.firstName = it }
    set("last_name", user.lastName) { user.lastName = it }
    set("user_gender", user.gender) { user.gender = it }
    set("user_height", user.height) { user.height = it }
    set("user_dob", user.dob) { user.dob = it }
    set("user_hand", user.hand) { user.hand = it }
    // No avatar keeps the picture, an empty one removes it.
    call.json.str("avatar")?.let { avatar ->
        if (avatar.isEmpty()) {
            user.avatar = ""
            user.avatarBytes = null
        } else if (avatar.startsWith("http")) {
            user.avatar = avatar
        } else {
            user.avatarBytes = try {
                Base64.getMimeDecoder().decode(avatar.substringAfter("base64,"))
            } catch (e: IllegalArgumentException) {
                throw BadRequest("invalid_avatar", "The avatar is neither a URL nor base64 image data.")
            }
            user.avatar = "${call.baseUrl()}/media/avatar/${user.id}?v=${System.currentTimeMillis()}"
        }
        changed += "avatar"
    }
    return envelope(mapOf("status" to 200, "updated_fields" to changed), "Account updated.")
}

private fun BackendServer.changePassword(call: BackendServer.Call): BackendServer.Reply {
    val password = call.json.need("password")
    if (!call.me.checkPassword(call.json.str("current_password").orEmpty()))
        return error(403, "incorrect_password", "The current password is incorrect.")
    call.me.setPassword(password)
    return envelope(mapOf("status" to 200), "Password changed.")
}

/** VIP coaching: members with the VIP membership and coaches only. */
private fun BackendServer.vipRoutes() {
    val vip = "/wp-json/pg/v1/vip"
    fun BackendServer.Call.vipOrNull(): BackendServer.Reply? =
        if (me.vipCoaching || me.coach) null else forbidden("VIP Coaching membership required.")

    route("POST", "$vip/boarding/?") { call ->
        call.vipOrNull() ?: ok(mapOf(
            "user_id" to call.me.sendbirdUserId,
            "access_token" to sendbirdToken(call.me),
            "channel_url" to call.me.channelUrl,
        ))
    }

    route("POST", "$vip/get_user/?") { call ->
        call.vipOrNull() ?: ok(mapOf(
            "user_id" to call.me.sendbirdUserId,
            "access_token" to sendbirdToken(call.me),
            "channel_url" to call.me.channelUrl,
            "boarding" to (!call.me.coach && !call.me.vipBoarded),
            "was_member" to if (call.me.vipCoaching) 1 else 0,
            "unassigned_channels" to if (call.me.coach) unassignedChannels() else emptyList(),
            "flags" to mapOf("duesoon" to 0, "overdue" to 0),
            "status" to when {
                call.me.coach -> "COACH"
                call.me.vipBoarded -> "CUSTOMER"
                else -> "UNBOARDED"
            },
        ))
    }

    route("POST", "$vip/boardingdone/?") { call ->
        call.vipOrNull() ?: run {
            call.me.vipBoarded = true
            ok(mapOf("success" to true))
        }
    }

    // Coaches only: the flags of the members whose channels they hold.
    route("POST", "$vip/userflags/?") { call ->
        if (!call.me.coach) return@route forbidden("Coaches only.")
        @Suppress("UNCHECKED_CAST")
        val ids = (call.json["users"] as? List<Any?>)?.map { it.toString() }
            ?: return@route error(400, "missing_users", "users is required.")
        val flags = ids.associateWith { id ->
            val member = users.values.firstOrNull { it.sendbirdUserId == id }
            when {
                member == null -> listOf("unknown")
                !member.vipBoarded -> listOf("unboarded")
                else -> emptyList()
            }
        }
        ok(mapOf("success" to true, "message" to "", "error_code" to null, "users" to flags))
    }

    route("POST", "$vip/claim_channel/?") { call ->
        if (!call.me.coach) return@route forbidden("Coaches only.")
        val url = call.json.need("channel_url")
        if (users.values.none { it.channelUrl == url }) return@route notFound("No such channel.")
        if (users.values.any { it.coach && it !== call.me && url in it.claimedChannels })
            return@route error(409, "channel_claimed", "Another coach holds this channel.")
        call.me.claimedChannels += url
        ok(mapOf("success" to true, "channel_url" to url))
    }
}

private fun BackendServer.sendbirdToken(user: User) =
    BackendServer.hex(BackendServer.sha256("sendbird:${user.id}:${user.email}".toByteArray())).take(40)

private fun BackendServer.unassignedChannels(): List<Map<String, Any?>> {
    val claimed = users.values.filter { it.coach }.flatMap { it.claimedChannels }.toSet()
    return users.values.filter { !it.coach && it.vipCoaching && it.vipBoarded && it.channelUrl !in claimed }.map {
        mapOf(
            "channel_url" to it.channelUrl,
            "created_at" to (System.currentTimeMillis() / 1000).toString(),
            "user" to mapOf("user_id" to it.sendbirdUserId, "profile_url" to it.avatar, "nickname" to "${it.firstName} ${it.lastName}".trim()),
        )
    }
}
