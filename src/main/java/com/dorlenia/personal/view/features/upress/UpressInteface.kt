/*
 * Callbacks a view implements to receive Upress items, categories and relevant news, each possibly
 * null, plus signals for an empty result and for no connectivity.
 */
package com.dorlenia.personal.view.features.upress

import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.entities.upress.UpressCategory
import com.dorlenia.personal.model.entities.upress.UpressItem

interface UpressInteface {
    fun constructViewItems(features: List<UpressItem>?)
    fun constructViewCategory(features: List<UpressCategory>?)
    fun loadRelevant(news: List<HomeRelevantNews>?)
    fun noItems()
    fun noInternet()

}
