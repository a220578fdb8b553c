// Stand-in for the dotLottie player (com.lottiefiles:dotlottie-android), a renderer that no registry
// serves. It takes the player's parameters and draws nothing: it only holds the space the modifier
// gives it, so the screens around it lay out as with the real player.
package com.lottiefiles.dotlottie.core.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dotlottie.dlplayer.Fit
import com.dotlottie.dlplayer.Layout
import com.lottiefiles.dotlottie.core.util.DotLottieSource

@Composable
fun DotLottieAnimation(
    source: DotLottieSource,
    modifier: Modifier = Modifier,
    autoplay: Boolean = false,
    loop: Boolean = false,
    useFrameInterpolation: Boolean = true,
    layout: Layout = Layout(Fit.CONTAIN, listOf(0.5f, 0.5f)),
) {
    Box(modifier = modifier)
}
