package com.jallatro.mobile.common.view

// Properties
internal val searchBoxQuery: (String) -> Unit = {}
