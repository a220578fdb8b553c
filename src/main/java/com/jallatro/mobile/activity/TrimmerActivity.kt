/*
 * Lets the user trim the video whose URI arrives as the launching intent's data, then returns the
 * saved video to the caller. The VideoEditor view calls back through the two event interfaces.
 * onChoosed shows a non-cancelable progress dialog and starts saving. getResult passes the new URI
 * back as a string extra with RESULT_OK and finishes. onError only hides the dialog, and onCancel
 * finishes with no result set.
 */
package com.jallatro.mobile.activity

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.jallatro.mobile.R
import com.jallatro.mobile.coachingsendbird.LiveChatHandler
import com.telbebex.video_trimmer.event.OnTrimSelectionEvent
import com.telbebex.video_trimmer.event.OnVideoEditedEvent
import com.telbebex.video_trimmer.view.VideoEditor

class TrimmerActivity : ComponentActivity(), OnVideoEditedEvent, OnTrimSelectionEvent {
    companion object {
        var globalSearchTerm: String = ""
        var globalSearchFilterInstructor: String = ""
        var globalSearchFilterCourseType: String = ""
        var globalSearchFilterHasPurchased: String = ""
        var globalSearchInstructors: List<Map.Entry<String, String>> = listOf()
        var globalSearchCourses: List<Map.Entry<String, String>> = listOf()
    }

    private lateinit var progressDialog: ProgressDialog
    var videoEditor: VideoEditor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveChatHandler.initialize(applicationContext)

        setContentView(R.layout.activity_trimmer)

        videoEditor = findViewById(R.id.videoEditor)

        // With no data URI the editor is left without a video.
        intent.data?.let { uri ->
            videoEditor?.setVideoURI(uri)
        }

        videoEditor?.apply {
            setOnTrimSelectionEvent(this@TrimmerActivity)
            setOnTrimVideoListener(this@TrimmerActivity)
            setMaxDuration(60)
        }

        // Not cancelable, so the user cannot dismiss it while saving runs; only getResult or
        // onError hide it.
        progressDialog = ProgressDialog(this).apply {
            setTitle("Trim Video")
            setCancelable(false)
        }
    }

    override fun getResult(uri: Uri) {
        val resultIntent = Intent().apply {
            // Callers read the trimmed video's URI back as a string under the key "uri".
            putExtra("uri", uri.toString())
        }
        progressDialog.dismiss()
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onError(message: String) {
        progressDialog.dismiss()
        println("Video path: $message")
    }

    override fun onChoosed() {
        progressDialog.show()
        videoEditor?.saveVideo()
    }

    override fun onCancel() {
        finish()
    }
}
