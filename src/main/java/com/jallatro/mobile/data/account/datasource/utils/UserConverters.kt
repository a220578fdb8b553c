/*
 * Converts a User to a JSON string and back through a single reflection-based Moshi adapter, which
 * is built when the converter is constructed.
 */
package com.jallatro.mobile.data.account.datasource.utils

import com.jallatro.mobile.data.account.datasource.entities.User
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class UserConverters {

    val moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    private val jsonAdapter = moshi.adapter(User::class.java)

    fun userToString(user: User): String {
        return jsonAdapter.toJson(user)
    }

    fun stringToUser(string: String): User {
        // A JSON null input makes fromJson return null, so the assertion throws here.
        return jsonAdapter.fromJson(string)!!
    }
}
