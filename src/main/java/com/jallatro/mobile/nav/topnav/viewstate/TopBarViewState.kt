/*
 * Full top bar state, nesting the avatar menu and search field states; the defaults describe an
 * empty bar with search not clicked.
 */
package com.jallatro.mobile.nav.topnav.viewstate

import com.jallatro.mobile.common.viewstate.OutlinedTextFieldViewState

data class TopBarViewState(
    val avatarMenuViewState: AvatarMenuViewState = AvatarMenuViewState(),
    val initials: String = "",
    val avatar: String = "",
    val searchField: OutlinedTextFieldViewState = OutlinedTextFieldViewState(),
    val isSearchClicked: Boolean = false)
