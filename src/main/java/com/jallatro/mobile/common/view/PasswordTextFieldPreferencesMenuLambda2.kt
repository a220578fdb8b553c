package com.jallatro.mobile.common.view

// Properties
internal val passwordTextFieldPreferencesMenuValueChange: (String) -> Unit = {}
