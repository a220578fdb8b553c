/*
 * Sends one named analytics event to up to three destinations. Each call is tracked in Mixpanel
 * first. Names listed in moengageEvents are also sent to MoEngage. Names that
 * getAppsFlyerEventType recognizes are turned into an MPScreenType and passed to
 * sendEventAppsFlyer for AppsFlyer. Caller properties are copied into each destination's own
 * format. Any exception in the chain is swallowed, so a failing destination stops the later ones
 * for that call without reaching the caller.
 */
package com.jallatro.mobile.events

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

class SendEventUseCase @Inject constructor(
    private val mixpanelAPI: MixpanelAPI,
    @ApplicationContext private val context: Context,
) {
    enum class AppEngagementType {
        AppLaunchPage, CreateAccount, CreateAccountViewed
    }

    enum class PurchaseType {
        GoPremium
    }

    enum class LoginType {
        Login
    }

    /**
     * Typed form of the events AppsFlyer receives; sendEventAppsFlyer turns each subtype back into
     * a name, and since it is public, callers can also pass a type to it directly.
     */
    sealed class MPScreenType {
        data class AppEngagement(val engagementType: AppEngagementType) : MPScreenType()

        data class Purchase(val purchaseType: PurchaseType) : MPScreenType()

        data class Login(val loginType: LoginType) : MPScreenType()
    }

    operator fun invoke(eventName: String, properties: Map<String, Any> = emptyMap()) {
        try {
            val propertiesObject = JSONObject()
            properties.forEach {
                propertiesObject.put(it.key, it.value)
            }
            // "Platform" is put after the caller's entries, so a caller-supplied "Platform" key is
            // replaced by "Android" in the Mixpanel payload.
            propertiesObject.put("Platform", "Android")
            mixpanelAPI.track(eventName, propertiesObject)

            // Only exact, case-sensitive names reach MoEngage; for example "Login" does, while
            // "Login Viewed" does not.
            if (moengageEvents.contains(eventName)) {
                val moEngageProperties = Properties()
                properties.forEach {
                    moEngageProperties.addAttribute(it.key, it.value)
                }
                moEngageProperties.addAttribute("Platform", "Android")
                // This fixed "App Version" attribute appears only on MoEngage events, not in the
                // Mixpanel payload.
                moEngageProperties.addAttribute("App Version", "2.0.12")
                MoEAnalyticsHelper.trackEvent(context, eventName, moEngageProperties)
            }

            // This runs inside the try, so an exception from Mixpanel or MoEngage skips AppsFlyer
            // for that event.
            sendAppsFlyerEvent(eventName, properties)

        } catch (exception: Exception) {
            // Analytics failures are ignored
        }
    }

    private fun sendAppsFlyerEvent(
        event: String,
        properties: Map<String, Any> = emptyMap()
    ) {
        // Names with no AppsFlyer mapping end here and nothing is sent.
        val mappedValue = getAppsFlyerEventType(event) ?: return
        sendEventAppsFlyer(mappedValue, properties)
    }

    private fun getAppsFlyerEventType(event: String): MPScreenType? {
        // Each string maps to a type whose name sendEventAppsFlyer gives back unchanged, except
        // "Login Viewed", which becomes LoginType.Login and is logged to AppsFlyer as "Login".
        return when (event) {
            "App Launch" -> MPScreenType.AppEngagement(AppEngagementType.AppLaunchPage)
            "Create Account Viewed" -> MPScreenType.AppEngagement(AppEngagementType.CreateAccountViewed)
            "Create Account" -> MPScreenType.AppEngagement(AppEngagementType.CreateAccount)
            "Login Viewed" -> MPScreenType.Login(LoginType.Login)
            "Go Premium" -> MPScreenType.Purchase(PurchaseType.GoPremium)
            else -> null
        }
    }

    fun sendEventAppsFlyer(type: MPScreenType, properties: Map<String, Any>? = null) {
        val eventName: String
        // Stays empty for engagement and login events, so only Go Premium can carry parameters.
        val params = mutableMapOf<String, Any>()
        when (type) {
            is MPScreenType.AppEngagement -> {
                eventName = when (type.engagementType) {
                    AppEngagementType.AppLaunchPage -> "App Launch"
                    AppEngagementType.CreateAccount -> "Create Account"
                    AppEngagementType.CreateAccountViewed -> "Create Account Viewed"
                    else -> {
                        return
                    }
                }
            }

            is MPScreenType.Login -> {
                when (type.loginType) {
                    LoginType.Login -> {
                        eventName = "Login"
                    }
                }
            }

            is MPScreenType.Purchase -> {
                when (type.purchaseType) {
                    PurchaseType.GoPremium -> {
                        eventName = "Go Premium"
                        // Only the "Sku" and "Purchase Type" entries are copied; for example {Sku:
                        // "x", Price: 5} yields params {Sku: "x"}.
                        properties?.forEach {
                            if (it.value == null) return@forEach
                            when (it.key) {
                                "Sku" -> params += ("Sku" to it.value)
                                "Purchase Type" -> params += ("Purchase Type" to it.value)
                            }
                        }
                    }
                }
            }
        }
        println("AFManager, type : $type, properties: $properties, params: $params")
        // An empty params map is passed as null, so AppsFlyer gets no parameter map rather than an
        // empty one.
        AppsFlyerLib.getInstance()
            .logEvent(context, eventName, params.ifEmpty { null })
    }
}
