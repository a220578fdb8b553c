/*
 * Pairs a picked image file with its name and MIME type.
 */
package com.jallatro.mobile.coaching.viewmodel

import java.io.File

data class ImagePickerMediaFile(
    val data: File,
    val name: String,
    val mimeType: String
)
