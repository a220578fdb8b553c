package com.jallatro.mobile.common.view

// Properties
internal val numberInputTextFieldValueChange: (String) -> Unit = {}
