// Stand-in for the dotLottie player (com.lottiefiles:dotlottie-android), a renderer that no registry
// serves: the layout types the app passes to DotLottieAnimation.
package com.dotlottie.dlplayer

enum class Fit { CONTAIN, FIT_WIDTH }

/**
 * How the animation is fitted in its box; align is the (x, y) anchor, 0..1 each.
 */
class Layout(fit: Fit, align: List<Float>)
