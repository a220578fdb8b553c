/*
 * A data-free singleton state that HowToRecordViewModel returns unchanged as its initial state.
 */
package com.jallatro.mobile.howtorecord.viewstate

object HowToRecordViewState
