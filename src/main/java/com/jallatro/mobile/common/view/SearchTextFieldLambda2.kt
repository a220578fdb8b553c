package com.jallatro.mobile.common.view

// Properties
internal val searchTextFieldValueChange: (String) -> Unit = {}
