/*
 * Declares an empty internal class with no members or behavior.
 */
package com.jallatro.mobile.contactus.vieweffect

internal class ContactUsViewEffect
