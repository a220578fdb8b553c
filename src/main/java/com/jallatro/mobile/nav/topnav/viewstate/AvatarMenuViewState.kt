/*
 * Avatar menu state; only isShown is a var, so it can change in place while the other fields stay
 * fixed.
 */
package com.jallatro.mobile.nav.topnav.viewstate

data class AvatarMenuViewState(
    var isShown: Boolean = false,
    val isFavoritesLocked: Boolean = false,
    val favoritesCount: Int = 0)
