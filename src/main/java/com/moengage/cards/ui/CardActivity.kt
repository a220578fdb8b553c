/*
 * Shows a screen of cards: onCreate resolves an SdkInstance from the optional "moe_app_id" intent
 * extra, sets up the toolbar with an up button, and places a CardFragment built for that
 * instance's id into the feed container. Every other lifecycle callback only calls the parent and
 * then logs through the resolved instance's logger, so each of them relies on onCreate having
 * assigned sdkInstance first.
 */
package com.moengage.cards.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance

/*
 * Activity to display a list of cards to the user.
 * App id passed via intent is used to identify the sdk-instance; without one the default instance
 * is used, and its cards are displayed to the user.
 */
class CardActivity : AppCompatActivity() {

    private val tag = "CardsUI_2.2.0_CardActivity"
    /**
     * Assigned in onCreate before any other callback reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sdkInstance: SdkInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moe_activity_card)

        // A missing extras bundle and a missing key both give an empty string, which selects the
        // default instance below.
        val instanceId: String = intent.extras?.getString(
            "moe_app_id",
            ""
        ) ?: ""
        // Both branches throw IllegalStateException when no matching instance exists, so onCreate
        // stops instead of carrying on without an instance.
        sdkInstance = when (instanceId.isEmpty()) {
            true -> {
                SdkInstanceManager.getDefaultInstance()
                    ?: throw IllegalStateException("Either pass instance Id or initialise default Instance")
            }
            false -> {
                SdkInstanceManager.getInstanceForAppId(instanceId)
                    ?: throw IllegalStateException("SDK not initialised with given App-id")
            }
        }

        sdkInstance.logger.log {
            "$tag onCreate() : "
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val transaction = supportFragmentManager.beginTransaction()
        // The fragment gets the resolved instance's id rather than the raw extra, so a launch
        // without an app id still passes a concrete id; replace swaps out any fragment already in
        // the container.
        transaction.replace(R.id.feedFragment, CardFragment.newInstance(sdkInstance.instanceMeta.instanceId))
            .commit()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        sdkInstance.logger.log {
            "$tag onRestoreInstanceState() : "
        }
    }

    override fun onStart() {
        super.onStart()
        sdkInstance.logger.log {
            "$tag onStart() : "
        }
    }

    override fun onResume() {
        super.onResume()
        sdkInstance.logger.log {
            "$tag onResume() : "
        }
    }

    override fun onPause() {
        super.onPause()
        sdkInstance.logger.log {
            "$tag onPause() : "
        }
    }

    override fun onStop() {
        super.onStop()
        sdkInstance.logger.log {
            "$tag onStop() : "
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sdkInstance.logger.log {
            "$tag onSaveInstanceState() : "
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sdkInstance.logger.log {
            "$tag onDestroy() : "
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is treated as a back press, and returning true marks it as handled.
        onBackPressed()
        return true
    }
}
