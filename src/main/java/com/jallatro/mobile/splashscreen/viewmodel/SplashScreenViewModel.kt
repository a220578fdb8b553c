/*
 * Decides where the splash screen sends the user after a sign-in with the cached token. The result
 * goes out through a single StateFlow of SplashScreenViewState. The init block collects the
 * sign-in use case and maps each result to a state. On success, it checks stored preference
 * counters and timestamps to choose the Champion Pass buy page, the Scratch Club buy page, or
 * plain success. After the UI shows a buy page it calls a setBuyPageStates method, which updates
 * those counters and restarts the 24-hour window. checkHasHistory separately picks between
 * training and the CP buy page using purchase history and a scheduled time.
 */
package com.jallatro.mobile.splashscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.gateway.repository.GatewayRepository
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.googlebilling.GoogleBillingRepository
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase
import com.jallatro.mobile.splashscreen.usecase.SignInWithCachedUserToken
import com.jallatro.mobile.splashscreen.viewstate.SplashScreenState
import com.jallatro.mobile.splashscreen.viewstate.SplashScreenViewState

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect

class SplashScreenViewModel @Inject constructor(
    private val signInWithCachedUserToken: SignInWithCachedUserToken,
    private val fetchAccountDetailUseCase: FetchAccountDetailUseCase,
    private val sharedPreferencesStore: SharedPreferencesStore,
    private val billingRepository: GoogleBillingRepository,
   private val gatewayRepository: GatewayRepository,
   private val accountLocalStore: AccountLocalStore
) : ViewModel() {

    /**
     * Only this view model writes to this flow. It starts from a default SplashScreenViewState,
     * and every later state is a copy of the current value.
     */
    private val _splashScreenViewStateFlow = MutableStateFlow(SplashScreenViewState())
    val splashScreenViewStateFlow: StateFlow<SplashScreenViewState> = _splashScreenViewStateFlow.asStateFlow()

    init{
        viewModelScope.launch{
           // The subscription history lookup runs again for every emitted sign-in result,
           // including Loading.
           signInWithCachedUserToken.invoke().collect{
               var hasSubscriptions = false
               // With no cached account, hasSubscriptions stays false, so the Scratch Club branch
               // is not blocked by history.
               accountLocalStore.getAccount()?.let { account ->
                   hasSubscriptions = gatewayRepository.checkSubscriptionHistory(
                       account.id.toString(),
                       "6472,6376"
                   )
               }
               // Each branch copies the current value, so fields it does not set, such as
               // errorMessage, carry over from the previous state.
               val newState = when (it) {
                   SignInRepositoryResult.Loading -> {
                       splashScreenViewStateFlow.value.copy(
                           splashScreenState = SplashScreenState.LOGGING_IN
                       )
                   }

                   SignInRepositoryResult.Success -> {
                       // The CP check comes first. shouldGoBuyPage requires no Champion Pass and
                       // shouldGoScratchClub requires one, so both can never be true at once.
                       if(shouldGoBuyPage()){
                           splashScreenViewStateFlow.value.copy(
                               splashScreenState = SplashScreenState.BUYPAGE_CP
                           )
                       }else if(shouldGoScratchClub() && !hasSubscriptions){
                           splashScreenViewStateFlow.value.copy(
                               splashScreenState = SplashScreenState.BUYPAGE_SC
                           )
                       }else{
                           splashScreenViewStateFlow.value.copy(
                               splashScreenState = SplashScreenState.LOGIN_SUCCESSFUL
                           )
                       }
                   }
                   is SignInRepositoryResult.Failed -> {
                       // A null failure message becomes an empty string.
                       splashScreenViewStateFlow.value.copy(
                           splashScreenState = SplashScreenState.LOGIN_FAILED,
                           errorMessage = it.message.orEmpty()
                       )
                   }
                   else -> {
                       splashScreenViewStateFlow.value.copy(
                           splashScreenState = SplashScreenState.LOGIN_FAILED
                       )
                   }
               }
               _splashScreenViewStateFlow.emit(newState)
           }
        }
    }

    /**
     * Stamps the open time, which blocks both buy pages for 24 hours, and bumps the CP show count.
     * For example, going from 1 to 2 makes shouldGoBuyPage false for good, since it requires a
     * count below 2.
     */
    fun setBuyPageStatesCP(){
        sharedPreferencesStore.setLastOpenTimeLong(System.currentTimeMillis())
        sharedPreferencesStore.setBuyPageShowCountAfterFirstLogin(sharedPreferencesStore.getBuyPageShowCountAfterFirstLogin() + 1)
    }

    /**
     * Same idea for Scratch Club; once the count reaches 3, shouldGoScratchClub stays false.
     */
    fun setBuyPageStatesSC(){
        sharedPreferencesStore.setLastOpenTimeLong(System.currentTimeMillis())
        sharedPreferencesStore.setBuyScratchClubShowCountAppOpen(sharedPreferencesStore.getBuyScratchClubShowCountAppOpen() + 1)
    }

    fun checkHasHistory() {
       viewModelScope.launch {
           withContext(Dispatchers.IO) {
               // This launches its own coroutine and returns at once, so the history query below
               // does not wait for the account refresh.
               fetchAccountDetails()
               val hasCpHistory = gatewayRepository.hasBuyHistory(
                   accountLocalStore.getAccount()?.id.toString(),"6472")
               // A scheduled time of 0 means none was ever set. The next allowed showing is set 24
               // hours ahead, and the user goes to training this time.
               if(!sharedPreferencesStore.hasChampionPass()
                   && hasCpHistory
                   && sharedPreferencesStore.getShowCPBuyPageOn()==0L)
               { // did not cancel the CP buy page AND has purchased a module
                   sharedPreferencesStore.setPreviouslyCanceledCP(false)
                   //put next day as new time to show again
                   sharedPreferencesStore.setShowCPBuyPageOn(System.currentTimeMillis()+ TimeUnit.DAYS.toMillis(1))

                   _splashScreenViewStateFlow.emit(
                       splashScreenViewStateFlow.value.copy(
                           splashScreenState = SplashScreenState.GO_TO_TRAINING,
                       )
                   )
               }
               else if(!sharedPreferencesStore.hasChampionPass()
                   && hasCpHistory
                   && sharedPreferencesStore.getShowCPBuyPageOn() < System.currentTimeMillis() ){ // > 24h since canceling CP buy page AND has purchased a module
                   sharedPreferencesStore.setShowCPBuyPageOn(System.currentTimeMillis()+ TimeUnit.DAYS.toMillis(1))
                   sharedPreferencesStore.setPreviouslyCanceledCP(true)
                   _splashScreenViewStateFlow.emit(
                       splashScreenViewStateFlow.value.copy(
                           splashScreenState = SplashScreenState.BUYPAGE_CP
                       )
                   )
               }
               else
               { // has champion pass, no module purchased yet, or CP buy page not due again
                   // Clears the canceled flag so a later visit does not treat the user as having
                   // dismissed the page.
                   sharedPreferencesStore.setPreviouslyCanceledCP(false)
                   _splashScreenViewStateFlow.emit(
                       splashScreenViewStateFlow.value.copy(
                           splashScreenState = SplashScreenState.GO_TO_TRAINING,
                       )
                   )
               }
           }
       }
    }

     /**
      * Collects the use case only for its side effects; emitted values are discarded.
      */
     fun fetchAccountDetails() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                fetchAccountDetailUseCase.invoke().collect()
            }
        }
    }

    /**
     * True when there is no pass, fewer than 2 prior shows, and at least 24 hours since the
     * stamped open time. For example, count 1 with the last stamp 30 hours ago gives true.
     */
    private fun shouldGoBuyPage(): Boolean {
         return (!sharedPreferencesStore.hasChampionPass()
                && sharedPreferencesStore.getBuyPageShowCountAfterFirstLogin()<2
                && System.currentTimeMillis() - sharedPreferencesStore.getLastOpenTimeLong() >= TimeUnit.DAYS.toMillis(1))
    }

    /**
     * Needs a Champion Pass but no Scratch Club, fewer than 3 shows, and the same 24-hour gap as
     * the CP check.
     */
    private fun shouldGoScratchClub(): Boolean {
        return sharedPreferencesStore.hasChampionPass()
                && !sharedPreferencesStore.hasScratchClub()
                && sharedPreferencesStore.getBuyScratchClubShowCountAppOpen()<3
                && System.currentTimeMillis() - sharedPreferencesStore.getLastOpenTimeLong() >= TimeUnit.DAYS.toMillis(1)

    }

}
