package com.jallatro.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.app.JallaTroApp
import com.jallatro.stub.AndroidKeyStoreStandIn
import com.jallatro.stub.BackendServer
import com.jallatro.stub.PlayStoreStandIn
import java.io.File
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app as a user starts it: the host stand-ins (keystore, Play Store) and the backend stand-in,
 * then MainActivity through the manifest's JallaTroApp and its Hilt component.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    val app: JallaTroApp get() = ApplicationProvider.getApplicationContext()
    val server: BackendServer get() = BackendTestApp.server
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // Robolectric does not run the manifest's FirebaseInitProvider: initialise as it would have.
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
            PlayStoreStandIn.install(app)
        }
    }).around(compose)

    fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Draws the window into target/<name>.png. */
    fun screenshot(name: String) {
        val view = compose.activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            BackendTestApp.server
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("UNCAUGHT in ${t.name}"); e.printStackTrace() }
        }
    }
}
