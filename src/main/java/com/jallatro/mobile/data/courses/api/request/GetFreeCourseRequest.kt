/*
 * Body carrying the answer sent with getFreeCourse; answer is required.
 */
package com.jallatro.mobile.data.courses.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFreeCourseRequest(@Json(name = "answer") val answer: String)
