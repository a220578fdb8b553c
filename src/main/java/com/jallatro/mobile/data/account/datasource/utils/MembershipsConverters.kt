/*
 * Converts a Memberships value to a JSON string and back, using one Moshi adapter that reads
 * Kotlin classes by reflection.
 */
package com.jallatro.mobile.data.account.datasource.utils

import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MembershipsConverters {

    val moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    private val jsonAdapter = moshi.adapter(Memberships::class.java)

    fun membershipsToString(memberships: Memberships): String {
        return jsonAdapter.toJson(memberships)
    }

    fun membershipsToUser(string: String): Memberships {
        // If the text is the JSON literal null, fromJson returns null and the assertion throws a
        // NullPointerException.
        return jsonAdapter.fromJson(string)!!
    }
}
