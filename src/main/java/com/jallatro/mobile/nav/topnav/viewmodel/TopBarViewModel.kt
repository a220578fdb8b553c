/*
 * Drives the app's top bar. Avatar initials, avatar image, favorites count and avatar-menu
 * visibility live in the base view model's state, while search-field text and the search-clicked
 * flag live in a separate StateFlow. Construction registers LiveData observers on the search and
 * account stores and starts collecting account details, so these values update without further
 * calls. Submitting a search sends analytics, stores the term globally and in a three-entry
 * history in SharedPreferences, then navigates to search results. Sign-out and avatar-menu actions
 * send analytics events and either change state or emit a navigation effect.
 */
package com.jallatro.mobile.nav.topnav.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.Log
import androidx.navigation.NavController
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.common.viewstate.OutlinedTextFieldViewState
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.search.datasource.SearchLocalStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase
import com.jallatro.mobile.nav.topnav.vieweffect.TopBarViewEffect
import com.jallatro.mobile.nav.topnav.viewstate.TopBarViewState
import com.jallatro.mobile.signin.usecase.SignOutUseCase
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class TopBarViewModel @Inject constructor(
    private val observeGetAccountDetailUseCase: GetAccountDetailUseCase,
    private val observeGetFavoritesResult: GetFavoritesUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val searchDB: SearchLocalStore,
    private val accountDB: AccountLocalStore,
    private val sendEventUseCase: SendEventUseCase,
    val settingsPreferences: SharedPreferences,
) : BaseViewModel<TopBarViewState, TopBarViewEffect>() {

    /**
     * Holds search-field and search-click state apart from the base state. getAccountDetails also
     * writes initials and avatar here, while the account observer writes the same values into the
     * base state.
     */
    private val _topBarViewStateFlow = MutableStateFlow(
        TopBarViewState(searchField = OutlinedTextFieldViewState(text = "")),
    )
    val topBarViewStateFlow: StateFlow<TopBarViewState> = _topBarViewStateFlow.asStateFlow()

    override fun getInitialViewState(): TopBarViewState = TopBarViewState()


    /**
     * Both the store observers and the account-detail collector are started here, once per view
     * model, and they end when the view model is cleared or its scope is cancelled.
     */
    init {
        setupLiveData()
        getAccountDetails()
    }

    /**
     * Each call fetches the favorites again; the observers and the account collector start once,
     * with the view model.
     */
    fun setTopBarData() {
        loadFavorites()
    }


    private fun loadFavorites() {
        // The collection runs on the IO dispatcher inside viewModelScope and only logs each
        // result. Every call starts another collector, which lasts until the flow completes or the
        // scope is cancelled.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                observeGetFavoritesResult().collect { favoritesResult ->
                    Log.d("TOPBARDATA", favoritesResult.toString())
                }
            }
        }
    }

    /**
     * A null favorites list counts as zero, so the badge shows 0 rather than keeping the previous
     * count.
     */
    private fun setupLiveData() {
        // These observers stay registered until the view model is cleared.
        observeUntilCleared(searchDB.getLiveFavorites()) { favoritesList ->
            nextState { oldState ->
                oldState.copy(
                    avatarMenuViewState = oldState.avatarMenuViewState.copy(
                        favoritesCount = favoritesList?.size ?: 0,
                    ),
                )
            }

        }
        observeUntilCleared(accountDB.getLiveAccount()) { account ->

            Log.d("TAG", "LIVE DATA UPDATED")

            // For first name "Ada" and last name "Lovelace" this gives "AL". A null account, user
            // or name contributes an empty string, so the initials can be one letter or empty.
            val firstInitial = account?.user?.firstName?.take(1) ?: ""
            val lastInitial = account?.user?.lastName?.take(1) ?: ""

            val initials = firstInitial + lastInitial
            nextState { oldState ->
                oldState.copy(
                    initials = initials,
                    avatar = account?.user?.avatar ?: "",
                )
            }
        }
    }

    private fun getAccountDetails() {
        viewModelScope.launch {
            // Each emitted account replaces initials and avatar in the StateFlow. The log line
            // after collect() runs only once the flow completes.
            observeGetAccountDetailUseCase.invoke().onEach {
                _topBarViewStateFlow.value = _topBarViewStateFlow.value.copy(
                    initials = it.user.firstName.take(1) + it.user.lastName.take(1),
                    avatar = it.user.avatar,
                )
            }.collect()
            Log.d("VMResult", "did we get here 2")
        }
    }

    fun openAvatarMenu() {
        nextState { oldState ->
            oldState.copy(
                avatarMenuViewState = oldState.avatarMenuViewState.copy(
                    isShown = true,
                ),
            )
        }
        // The analytics event is sent after the state change, so the menu appears whether or not
        // the event is delivered.
        sendOpenUserMenuEvent()
    }

    fun closeAvatarMenu() {
        nextState { oldState ->
            oldState.copy(
                avatarMenuViewState = oldState.avatarMenuViewState.copy(
                    isShown = false,
                ),
            )
        }
    }

    fun onSignOutClick() {
        // The logout event is sent before the sign-out runs, and the splash-screen effect is
        // emitted last for the view to act on.
        sendEventUseCase.invoke("Logout", mapOf("Type" to "Manual"))
        signOutUseCase()
        nextEffect(TopBarViewEffect.GoToSplashScreen)
    }


    /**
     * Typing clears any error flag, so an error shows only until the next edit.
     */
    fun onSearchFieldChanged(text: String) {
        _topBarViewStateFlow.value =
            _topBarViewStateFlow.value.copy(
                searchField = _topBarViewStateFlow.value.searchField.copy(showError = false, text = text),
            )
    }

    fun clearSearchField() {
        _topBarViewStateFlow.value =
            _topBarViewStateFlow.value.copy(
                searchField = _topBarViewStateFlow.value.searchField.copy(showError = false, text = ""),
            )
    }

    fun onSearchTermClicked(
        searchTerm: String,
        navController: NavController? = null,
        isPrePopulated: Boolean = false,
    ) {
        if (isPrePopulated) {
            sendEventUseCase(
                "Search Select Pre-Populated",
                mapOf("Selection" to searchTerm),
            )
        }
        // The field is filled first so the bar shows the chosen term, then submission runs exactly
        // as if it had been typed and confirmed.
        onSearchFieldChanged(searchTerm)
        onImeActionPerformed(navController, searchTerm, isPrePopulated = isPrePopulated)
    }

    fun onImeActionPerformed(
        navController: NavController? = null,
        term: String? = null,
        context: Context? = null,
        isPrePopulated: Boolean?,
    ) {
        // A null, empty or whitespace-only term does nothing: no event, no history entry and no
        // navigation.
        if (term.isNullOrBlank().not()) {
            sendEvent("Search Completed")
            term?.let {
                MainActivity.globalSearchTerm = it
                // Pre-populated suggestions are not recorded in the search history
                if (isPrePopulated != true) {
                    // An explicit context takes precedence over the NavController's context. With
                    // neither, the term is still set globally but is not saved to history.
                    if (context != null) {
                        addSearchTermToHistory(it, context)
                    } else if (navController != null) {
                        addSearchTermToHistory(it, navController.context)
                    }
                }
            }
            if (navController != null) {
                navController.navigate(
                    route = Route.SearchResult.route,
                ) {
                    // Popping up to and including the current destination removes it from the back
                    // stack, so Back from results skips it. Without a current destination,
                    // everything up to and including the start destination is popped.
                    popUpTo(
                        navController.currentDestination?.id
                            ?: navController.graph.startDestinationId,
                    ) {
                        inclusive = true
                    }
                }
            }
        }
    }

    private fun addSearchTermToHistory(searchTerm: String, context: Context) {
        // For example, stored "a,b,c" with term "b" becomes [a,c], then [b,a,c], and is saved as
        // "b,a,c". An empty store splits to [""], so a first term "x" is saved as "x,".
        val searchHistory = (
                settingsPreferences.getString(
                    "search_history",
                    "",
                )?.split(",")?.toMutableList() ?: mutableListOf()
                )
        searchHistory.remove(searchTerm)
        searchHistory.add(0, searchTerm)
        // Only the three newest entries are kept, so a fourth distinct term drops the oldest one.
        val updatedHistory = searchHistory.take(3).joinToString(",")
        settingsPreferences.edit().putString("search_history", updatedHistory).apply()
    }

    fun getSearchHistory(): List<String> {
        // Blank entries, such as the trailing empty one left after a first save, are filtered out,
        // so "x," reads back as [x].
        return settingsPreferences.getString("search_history", "")?.split(",")
            ?.filter { it.isNotBlank() } ?: emptyList()
    }

    fun setSearchClicked(clicked: Boolean) {
        _topBarViewStateFlow.value = _topBarViewStateFlow.value.copy(isSearchClicked = clicked)
    }

    private fun sendOpenUserMenuEvent() {
        sendEventUseCase("Open User Menu")
    }

    fun sendEvent(event: String) {
        sendEventUseCase.invoke(event)
    }


}
