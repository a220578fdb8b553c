/*
 * A Hilt application entry point: on creation it sets up debug logging, sends a session-start
 * event and starts MoEngage, then, on the injected dispatcher, connects billing, loads account
 * details and registers the user with Mixpanel and MoEngage.
 */
package com.jallatro.mobile.app

import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.googlebilling.GoogleBillingRepository
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logcat.AndroidLogcatLogger
import logcat.LogPriority

@HiltAndroidApp
class JallaTroApp : Hilt_JallaTroApp() {
    @Inject
    lateinit var sendEventUseCase: SendEventUseCase

    @Inject
    lateinit var fetchAccountDetailUseCase: FetchAccountDetailUseCase

    @Inject
    lateinit var moEngageClass: MoEngageClass

    @Inject
    lateinit var mixPanelAddUserUseCase: MixPanelAddUserUseCase

    @Inject
    lateinit var googleBillingRepository: GoogleBillingRepository

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    override fun onCreate() {
        super.onCreate()

        AndroidLogcatLogger.installOnDebuggableApp(this, minPriority = LogPriority.VERBOSE)

        sendEventUseCase.invoke("Session Start")

        moEngageClass.initMoEngage(this)

        // The scope is built here and never stored, so nothing cancels it, and the steps inside
        // run one after another in the order written.
        CoroutineScope(ioDispatcher).launch {
            googleBillingRepository.initialize { _, _ ->

            }
            googleBillingRepository.startConnection(true)
            // collect() suspends until the account flow completes, so the Mixpanel and MoEngage
            // steps below run only after it ends.
            fetchAccountDetailUseCase.invoke().collect()
            mixPanelAddUserUseCase.invoke()
            moEngageClass.setUserAndInApp()
        }
    }
}
