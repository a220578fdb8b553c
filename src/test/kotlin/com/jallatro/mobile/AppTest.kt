package com.jallatro.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.app.JallaTroApp
import com.jallatro.stub.AndroidKeyStoreStandIn
import com.jallatro.stub.BackendServer
import com.jallatro.stub.PlayStoreStandIn
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The app as a user starts it: the host stand-ins (keystore, Play Store) and the backend stand-in,
 * then MainActivity through the manifest's JallaTroApp and its Hilt component.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    val app: JallaTroApp get() = ApplicationProvider.getApplicationContext()
    val server: BackendServer get() = backend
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

    /** Waits for [condition] while moving the main looper's clock on, for work the app posts or delays on the main thread. */
    fun waitRunningTheLooper(timeoutMillis: Long = 20_000, condition: () -> Boolean) = compose.waitUntil(timeoutMillis) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        condition()
    }

    /** A new account on the stand-in server (a fresh email each time), not signed in. */
    fun newAccount(): String = "player${accounts.incrementAndGet()}@example.com".also { server.addUser(it, PASSWORD) }

    /** Signs [email] in through the sign-in screen, as a user does. */
    fun signIn(email: String) {
        waitForText("Log in")
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput(PASSWORD)
        compose.onNodeWithText("Log in").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isEmpty() }
        compose.waitForIdle()
    }

    /** Signs [email] in on the stand-in server's API, as another of the member's clients would, and answers its token. */
    fun apiToken(email: String): String = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(
        post("${server.baseUrl}wp-json/pgm/v1/user/login/", null, "{\"username\":\"$email\",\"password\":\"$PASSWORD\"}")
    )!!.groupValues[1]

    /** POSTs the JSON [body] to [url], with [token] if there is one, and answers the reply's body. */
    fun post(url: String, token: String?, body: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, c.responseCode)
        return c.inputStream.use { String(it.readBytes()) }
    }

    /** Draws the window into target/<name>.png. */
    fun screenshot(name: String) {
        val view = compose.activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val PASSWORD = "Secret#123"
        private val accounts = AtomicInteger()
        private val backend by lazy { BackendServer.start(URI(BuildConfig.BASE_URL).port) }

        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            backend
            // An exception a background thread leaves uncaught is printed with its thread, for the test's output.
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("UNCAUGHT in ${t.name}"); e.printStackTrace() }
        }
    }
}
