package com.jallatro.mobile.common.view

// Properties
internal val messageSearchBarQuery: (String) -> Unit = {}
