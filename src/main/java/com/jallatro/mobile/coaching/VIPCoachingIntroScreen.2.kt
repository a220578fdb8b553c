package com.jallatro.mobile.coaching

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date

// Accessors for the screen's delegated state values
private fun IntState(state: MutableState<Int>): Int {
    val value = state.value
    return value.toInt()
}

private fun IntState_Set(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun UriState(state: MutableState<Uri?>): Uri? {
    val value = state.value
    return value
}

private fun BitmapNullableState(state: MutableState<Bitmap?>): Bitmap? {
    val value = state.value
    return value
}

private fun StringNullableState(state: MutableState<String?>): String? {
    val value = state.value
    return value
}

private fun BoolState1(state: MutableState<Boolean>): Boolean {
    val value = state.value
    return value
}

private fun BoolState1_Set(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun BoolState2(state: MutableState<Boolean>): Boolean = state.value

private fun BoolState2_Set(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun BoolState3(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun BoolState3_Set(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Reads the date a video was taken and formats it as MM/dd/yy
private fun getVideoDate(context: Context, uri: Uri): String? {
    val projection = arrayOf(MediaStore.Video.VideoColumns.DATE_TAKEN) // Use DATE_TAKEN
    // Only the one column is requested, so the query stays small; a null cursor falls through to
    // the null return.
    val cursor = context.contentResolver.query(uri, projection, null, null, null)
    cursor?.use {
        if (it.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider's cursor lacks
            // DATE_TAKEN, rather than returning -1.
            val dateTakenIndex = it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_TAKEN)
            // DATE_TAKEN is epoch milliseconds; a null column reads as 0 here, which formats as
            // the epoch date, not as null.
            val dateTakenMillis = it.getLong(dateTakenIndex)
            val date = Date(dateTakenMillis) // Date object

            // Format the date as needed
            val format = SimpleDateFormat("MM/dd/yy") // Adjust the format as needed
            return format.format(date)
        }
    }
    // Null means the query returned no cursor or no rows.
    return null // No video date found
}

// Launches a picker for a video from storage
private fun pickVideoFromStorage(selectVideoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val intent = Intent(Intent.ACTION_PICK)
    // The MIME wildcard limits the picker to video; the chosen item comes back through the
    // launcher's result, not here.
    intent.type = "video/*" // This will apply to all video types
    selectVideoLauncher.launch(intent)
}

// All fields are filled when both selections are made and the text is not empty
private fun checkFields(ageGroup: String, coachLevel: String, sport: String): Boolean =
    ageGroup != "Select" && coachLevel != "Select" && sport.isNotEmpty()
