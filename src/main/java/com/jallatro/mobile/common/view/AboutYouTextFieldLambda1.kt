package com.jallatro.mobile.common.view

// Properties
internal val aboutYouTextFieldDefaultAction: () -> Unit = {}
