package com.jallatro.mobile.common.view

// Properties
internal val messengerTextFieldValueChange: (String) -> Unit = {}
