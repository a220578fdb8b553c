/*
 * Declares an empty class with no fields or behavior.
 */
package com.jallatro.mobile.changepassword.vieweffect

class ChangePasswordViewEffect
