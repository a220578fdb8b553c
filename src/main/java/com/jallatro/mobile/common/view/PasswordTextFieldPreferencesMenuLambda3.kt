package com.jallatro.mobile.common.view

// Properties
internal val passwordTextFieldPreferencesMenuOnShowPasswordPressed: (Boolean) -> Unit = {}
