package com.jallatro.mobile.favorites.favoritesscreen.vieweffect

/**
 * An event used by the ViewModel to trigger an action outside of a View scope.
 */
internal sealed class FavoritesResultViewEffect {

    /**
     * This event navigates the user to the search filters screen
     */
    object NavigateToFilterScreen : FavoritesResultViewEffect()

    /**
     * A singleton with no payload, so consumers can match it by identity.
     */
    object NavigateToSearchResult : FavoritesResultViewEffect()
}
