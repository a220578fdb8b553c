package com.jallatro.mobile.common.view

// Properties
internal val aboutYouTextFieldValueChange: (String) -> Unit = {}
