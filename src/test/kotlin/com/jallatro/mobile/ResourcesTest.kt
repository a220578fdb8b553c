/*
 * Checks under Robolectric, with a plain Application, that resource IDs from the app's R class and
 * from two library R classes resolve to the expected string, drawable and font.
 */
package com.jallatro.mobile

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun givenIdsOfTheThreeRClassesResolveThroughTheBuiltApk() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("JallaTro", resources.getString(R.string.app_name))
        // A string entry from the com.norvino.xmaterialccp library's R class.
        assertEquals("Afghanistan", resources.getString(com.norvino.xmaterialccp.R.string.afghanistan))
        assertEquals("ic_play_video", resources.getResourceEntryName(com.telbebex.video_trimmer.R.drawable.ic_play_video))
        // The entry name alone does not load the file. getDrawable checks that the drawable itself
        // can be loaded.
        assertNotNull(resources.getDrawable(com.telbebex.video_trimmer.R.drawable.ic_play_video, null))
        assertNotNull(resources.getFont(R.font.lato_bold))
    }
}
