/*
 * Adapts a SharedPreferencesStore to SignInLocalStore. It keeps the most recent email and a user
 * token, which is stored as two separate values: the token string and its expiration time. Reads
 * rebuild a UserToken from both values. Writes and deletes act on the token first, then the
 * expiration.
 */
package com.jallatro.mobile.data.signin.datasource.impl

import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.signin.datasource.SignInLocalStore
import com.jallatro.mobile.data.signin.model.UserToken

import javax.inject.Inject

class SignInLocalStoreImpl @Inject constructor(
    private val signInSharedPreferences: SharedPreferencesStore
): SignInLocalStore {

    override fun getEmail(): String? = signInSharedPreferences.getRecentlyUsedEmail()

    override fun storeEmail(email: String) {
        signInSharedPreferences.storeEmail(email)
    }

    override fun getUserToken(): UserToken? {
        // When no token string is stored this returns null; the expiration is read only once a
        // token is found.
        return signInSharedPreferences.getUserToken()?.let {
            UserToken(
                token = it,
                expirationTime = signInSharedPreferences.getTokenExpiration()
            )
        }
    }

    override fun storeUserToken(userToken: UserToken) {
        // update store
        signInSharedPreferences.storeUserToken(userToken.token)
        signInSharedPreferences.storeTokenExpiration(userToken.expirationTime)
    }

    override fun deleteUserToken() {
        // delete store
        signInSharedPreferences.deleteUserToken()
        signInSharedPreferences.deleteTokenExpiration()
    }
}
