/*
 * Declares the callbacks a home view implements to build its feature menu, open a PDF URL and show
 * relevant news.
 */
package com.dorlenia.personal.view.features.home

import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.entities.home.HomeRelevantNews

interface HomeInteface {

    fun constructMenu(features: List<Feature>)

    fun gotoWeb(urlPdf: String)

    fun constructRelevantNews(news: List<HomeRelevantNews>)

}
