/*
 * Reads the stored account on the IO dispatcher and, if one exists, identifies it to Mixpanel by
 * user id. It then sets profile properties for the account's plans, full name and email. Any
 * exception thrown inside is caught and dropped, so tracking problems do not reach the caller.
 */
package com.jallatro.mobile.usecase

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MixPanelAddUserUseCase @Inject constructor(
    private val accountLocalStore: AccountLocalStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val mixpanelAPI: MixpanelAPI,
) {
    suspend operator fun invoke() {
        withContext(ioDispatcher) {
            try {
                val account = accountLocalStore.getAccount()
                val memberships = account?.memberships
                // A null account skips all tracking. A null memberships object still goes on, with
                // no plans listed.
                if (account !== null) {
                    // Identifying first ties the people.set call below to this user id.
                    mixpanelAPI.identify(account.user.id.toString())
                    // Plan names are appended in a fixed order. All three flags give "Scratch
                    // Club, SwingFix Ai, VIP Coaching", and Scratch Club alone gives "Scratch
                    // Club,".
                    var planTypes: String = ""
                    if (memberships?.scratchClub == true) {
                        planTypes += "Scratch Club,"
                    }

                    if (memberships?.swingfixAI == true) {
                        planTypes += " SwingFix Ai,"
                    }
                    if (memberships?.vipCoaching == true) {
                        planTypes += " VIP Coaching"
                    }

                    val props1 = JSONObject()
                    props1.put("Plans", planTypes)
                    props1.put("\$name", "${account.user.firstName} ${account.user.lastName}")
                    props1.put("\$email", account.user.email)

                    mixpanelAPI.people.set(props1)
                }
            }catch (e: Exception) {
                // Tracking failures are ignored
            }
        }
    }

}
