/*
 * Tells whether the device has a connected active network by asking the system connectivity
 * service.
 */
package com.dorlenia.personal.viewmodel.utils

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityUtils {

    /**
     * True when the device has a connected active network.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when no network is active, which counts as offline.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
