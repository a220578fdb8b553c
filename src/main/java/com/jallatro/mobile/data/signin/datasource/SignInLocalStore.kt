/*
 * Declares local storage for the sign-in token, with store, read and delete, and the email.
 */
package com.jallatro.mobile.data.signin.datasource

import com.jallatro.mobile.data.signin.model.UserToken

interface SignInLocalStore {
    fun storeUserToken(userToken: UserToken)
    fun getUserToken(): UserToken?
    fun deleteUserToken()
    fun storeEmail(email: String)
    fun getEmail(): String?
}
