/*
 * Lists the two content kinds a Message can have: text or video.
 */
package com.jallatro.mobile.coaching

enum class FileType {
	TEXT,
	VIDEO
}
