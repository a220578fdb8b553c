/*
 * Holds the subject and message fields for a feedback form, both built from
 * StyledTextFieldViewState defaults, unlike the contact form's prefilled subject.
 */
package com.jallatro.mobile.contactus.viewstate

import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState

data class HelpUsImproveViewViewState(
    val subjectField: StyledTextFieldViewState = StyledTextFieldViewState(),
    val messageField: StyledTextFieldViewState = StyledTextFieldViewState(),
)
