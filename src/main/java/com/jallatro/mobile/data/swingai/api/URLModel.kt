/*
 * Holds upload link details, with uploadLink also exposed as a parsed URL.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class URLModel(
    val uploadLink: String,
    val uniqueId: String,
    val objectURL: String
) {
    /**
     * Parses the URL anew on every read and throws MalformedURLException for invalid text.
     */
    val uploadLinkAsURL: URL
        get() = URL(uploadLink)
}
