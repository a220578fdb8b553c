/*
 * A top bar state callback that ignores every state passed in.
 */
package com.jallatro.mobile.coaching

import com.jallatro.mobile.nav.topnav.TopBarState

object IgnoreTopBarState : (TopBarState) -> Unit {
    override fun invoke(topBarState: TopBarState) {
    }
}
