/*
 * Request body holding one search term, serialized under the key searchTerm.
 */
package com.jallatro.mobile.data.search.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest(
    @Json(name = "searchTerm")
    val searchTerm: String
)
