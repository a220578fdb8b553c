// Stand-in for Google's reCAPTCHA Enterprise SDK (a sign-in service that can't be had here): only the members the
// app calls. The action a token is asked for, as the SDK names it.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    override fun toString() = action

    companion object {
        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}
