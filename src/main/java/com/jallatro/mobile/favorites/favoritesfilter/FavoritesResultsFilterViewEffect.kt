/*
 * Defines one-off screen events: go to the favorites results, or reset to them.
 */
package com.jallatro.mobile.favorites.favoritesfilter

sealed class FavoritesResultsFilterViewEffect {
    object NavigateToFavoritesResult : FavoritesResultsFilterViewEffect()
    object ResetToFavoritesResult : FavoritesResultsFilterViewEffect()
}
