package com.jallatro.mobile.common.view

// Properties
internal val messageSearchBarCloseSearch: () -> Unit = {}
