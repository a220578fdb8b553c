/*
 * Lists the two steps that a free quiz view state can be in.
 */
package com.jallatro.mobile.ballflight.viewstate

enum class FreeQuizStep { QUESTIONNAIRE, SMS_QUESTION }
