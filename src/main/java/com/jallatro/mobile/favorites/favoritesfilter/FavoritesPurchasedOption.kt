/*
 * Defines the three purchase filter choices, each with its label string.
 */
package com.jallatro.mobile.favorites.favoritesfilter

enum class FavoritesPurchasedOption(val value: String) {
    ALL("All"), PURCHASED("Purchased"), NOT_PURCHASED("Not Purchased")
}
