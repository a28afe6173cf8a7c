/*
 * Callbacks a detail view implements to receive one Upress item or a list of them.
 */
package com.dorlenia.personal.view.features.upress

import com.dorlenia.personal.model.entities.upress.UpressItem

interface UpressItemDetailInteface{
    fun constructViewItems(items: UpressItem?)
    fun constructViewItems(items: List<UpressItem>?)

}
