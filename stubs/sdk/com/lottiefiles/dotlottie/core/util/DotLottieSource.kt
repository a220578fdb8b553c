// Stand-in for the dotLottie player (com.lottiefiles:dotlottie-android), a renderer that no registry
// serves: where an animation is read from.
package com.lottiefiles.dotlottie.core.util

sealed class DotLottieSource {
    /** A .lottie or .json file under the app's assets. */
    class Asset(assetPath: String) : DotLottieSource()
}
