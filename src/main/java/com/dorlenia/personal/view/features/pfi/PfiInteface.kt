/*
 * Callbacks a view implements to show loaded categories, an empty result or no internet.
 */
package com.dorlenia.personal.view.features.pfi

import com.dorlenia.personal.model.entities.pfi.PfiCategory

interface PfiInteface{
    fun noItems()
    fun noInternet()
    /**
     * Receives the loaded categories.
     */
    fun constructView(features: List<PfiCategory>)
}
