// Stand-in for Google's reCAPTCHA Enterprise SDK (a sign-in service that can't be had here): only the members the
// app calls. Its client asks no one: each token is a fresh random value naming the site key and the action, which
// the backend stand-in accepts as any non-blank token.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    /** The client for [siteKey]; it fails only for a blank key. */
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> =
        if (siteKey.isBlank()) Result.failure(IllegalArgumentException("reCAPTCHA site key is blank"))
        else Result.success(StandInClient(siteKey))

    private class StandInClient(private val siteKey: String) : RecaptchaClient {
        // The timeout is ignored and the token is made locally, unlike the real client, which asks
        // Google's servers.
        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
            Result.success("$siteKey.$action.${UUID.randomUUID()}")
    }
}
