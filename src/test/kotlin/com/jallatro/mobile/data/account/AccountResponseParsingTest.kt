/*
 * Parses an account answer with a Moshi built on the Kotlin reflection adapter and checks both the
 * fields it maps and how it fails.
 */
package com.jallatro.mobile.data.account

import com.jallatro.mobile.data.account.api.response.AccountResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The members API's account answer, read with the Moshi that NetworkingModule gives Retrofit. */
class AccountResponseParsingTest {
    /**
     * addLast puts the reflection factory after Moshi's built-in adapters, so those still handle
     * the primitive and string values.
     */
    private val adapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(AccountResponse::class.java)

    /**
     * Wraps a fixed user and navigation around the memberships object passed in, so each test
     * varies only that part.
     */
    private fun json(memberships: String) = """
        {"code":"ok","message":"","data":{"a":["124","1"],"status":200,
         "memberships":$memberships,
         "navigation":{"account-navigation":[],"footer-navigation":[]},
         "user":{"avatar":"","first_name":"Ann","ID":7,"last_name":"Lee","user_dob":"1990-01-02",
                 "user_email":"ann@example.com","user_gender":"female","user_hand":"right","user_height":"170",
                 "username":"ann"}}}
    """

    @Test
    fun readsPurchasesMembershipsAndUser() {
        val data = adapter.fromJson(json("""{"scratch_club":true,"swingfix_ai":false,"vip_coaching":true}"""))!!.data
        assertEquals(listOf("124", "1"), data.a)
        // The snake_case keys map onto camelCase properties: vip_coaching true and swingfix_ai
        // false come back as given.
        assertTrue(data.memberships.scratchClub && data.memberships.vipCoaching && !data.memberships.swingfixAi)
        assertEquals(7, data.user.id)
        assertEquals("ann@example.com", data.user.userEmail)
    }

    @Test
    fun aMissingMembershipFlagFailsTheWholeAnswer() {
        assertThrows(JsonDataException::class.java) {
            // Without swingfix_ai, a non-null Boolean property has no value, so the Kotlin adapter
            // throws instead of returning a partial answer.
            adapter.fromJson(json("""{"scratch_club":true,"vip_coaching":true}"""))
        }
    }
}
