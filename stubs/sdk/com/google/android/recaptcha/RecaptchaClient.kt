// Stand-in for Google's reCAPTCHA Enterprise SDK (a sign-in service that can't be had here): only the members the
// app calls. The client that hands out a token for a user action.
package com.google.android.recaptcha

interface RecaptchaClient {
    /** A token for [action], which the app sends to its backend with the protected request. */
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}
