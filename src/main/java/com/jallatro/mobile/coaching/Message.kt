/*
 * Holds one message, whose isVideo is derived from fileType on every read.
 */
package com.jallatro.mobile.coaching

data class Message(val text : String, val sentByUser : Boolean, val timestamp : String, val fileType: FileType){
	val isVideo
		get() = fileType == FileType.VIDEO
}
