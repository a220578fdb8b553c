package com.jallatro.mobile.trainingprogram.view

/** Default content type for lazy list items: every item maps to `null`. */
private val NullContentType: (Any) -> Nothing? = { null }
