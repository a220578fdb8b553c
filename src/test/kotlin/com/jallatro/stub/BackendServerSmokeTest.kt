package com.jallatro.stub

import com.jallatro.mobile.data.account.api.response.AccountResponse
import com.jallatro.mobile.data.signin.api.response.SignInErrorResponse
import com.jallatro.mobile.data.signin.api.response.SignInResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The stand-in backend runs: sign up, then sign in with the right and a wrong password. */
class BackendServerSmokeTest {
    private val server = BackendServer.start(port = 0)
    private val http = OkHttpClient()
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    @After
    fun stop() = server.stop()

    private fun post(path: String, json: String, token: String? = null) = http.newCall(
        Request.Builder().url(server.baseUrl + path)
            .post(json.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
    ).execute().use { it.code to it.body!!.string() }

    @Test
    fun signsUpAndSignsIn() {
        val (created, _) = post("wp-json/pgm/v1/user/create-recaptcha/",
            """{"username":"ann@example.com","password":"s3cret!","first_name":"Ann","last_name":"Lee","token":"captcha"}""")
        assertEquals(200, created)

        val (code, body) = post("wp-json/pgm/v1/user/login/", """{"username":"ann@example.com","password":"s3cret!"}""")
        assertEquals(200, code)
        val signIn = moshi.adapter(SignInResponse::class.java).fromJson(body)!!.data!!
        assertTrue(signIn.expiresIn > 0)

        val (infoCode, info) = post("wp-json/pgm/v1/user/info/", "", signIn.token)
        assertEquals(200, infoCode)
        val account = moshi.adapter(AccountResponse::class.java).fromJson(info)!!.data
        assertEquals("ann@example.com", account.user.userEmail)
        assertTrue(account.a.isEmpty())
        assertFalse(account.memberships.scratchClub || account.memberships.vipCoaching || account.memberships.swingfixAi)

        val (wrongCode, wrong) = post("wp-json/pgm/v1/user/login/", """{"username":"ann@example.com","password":"nope"}""")
        assertEquals(403, wrongCode)
        assertEquals("incorrect_password", moshi.adapter(SignInErrorResponse::class.java).fromJson(wrong)!!.code)
        assertEquals(401, post("wp-json/pgm/v1/user/info/", "").first)
    }
}
