/*
 * Declares three view callbacks: one receives a gospel list, two take no arguments.
 */
package com.dorlenia.personal.view.features.gospel

import com.dorlenia.personal.model.entities.gospel.Gospel

interface GospelInteface {
    fun noItems()
    fun constructView(gospels: List<Gospel>)
    fun noInternet()
}
