package com.jallatro.mobile.common.view

// Properties
internal val passwordTextFieldValueChange: (String) -> Unit = {}
