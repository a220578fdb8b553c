/*
 * Keeps one app-wide connectivity watcher that tells a single registered listener when a matching
 * network becomes available or is lost. Construction looks up ConnectivityManager and files a
 * network request with the callback object. That callback forwards onAvailable and onLost to the
 * lambdas stored by getNetworkData. Events that arrive before getNetworkData is called are
 * dropped, because the lambdas are still null then.
 */
package com.jallatro.mobile.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkListener @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Only the most recent pair given to getNetworkData is kept; a second caller replaces the
     * first.
     */
    private var onAvailable: (() -> Unit)? = null
    private var onLost: (() -> Unit)? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            onAvailable?.invoke()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            onLost?.invoke()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val unmetered =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }
    }

    /**
     * Asks for a network with internet capability on Wi-Fi or cellular; a request with several
     * transport types matches a network that has any one of them.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()

    private var connectivityManager: ConnectivityManager? = null

    init {
        connectivityManager =
            ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager?.requestNetwork(networkRequest, networkCallback)
    }

    fun getNetworkData(onAvailable: () -> Unit, onLost: () -> Unit) {
        this.onAvailable = onAvailable
        this.onLost = onLost
    }
}
