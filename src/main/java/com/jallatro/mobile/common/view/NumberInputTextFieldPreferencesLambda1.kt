package com.jallatro.mobile.common.view

// Properties
internal val numberInputTextFieldPreferencesValueChange: (String) -> Unit = {}
