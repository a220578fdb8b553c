/*
 * Lists the states for sign-in navigation, with DEFAULT as the first of five.
 */
package com.jallatro.mobile.nav

enum class SignInNavState {
    DEFAULT,
    EMAIL_EXISTS,
    RESEND_VERIFICATION_EMAIL,
    RESET_PASSWORD_SENT,
    PASSWORD_RESET_SUCCESS,
}
