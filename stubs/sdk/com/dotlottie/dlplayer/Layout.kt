// Stand-in for the dotLottie player (com.lottiefiles:dotlottie-android), a renderer that no registry
// serves: the layout types the app passes to DotLottieAnimation.
package com.dotlottie.dlplayer

enum class Fit { CONTAIN, FILL, COVER, FIT_WIDTH, FIT_HEIGHT, NONE }

/**
 * How the animation is fitted in its box; align is the (x, y) anchor, 0..1 each.
 */
data class Layout(val fit: Fit, val align: List<Float>)
