/*
 * Callback contract the item repository uses to deliver fetched items and their status, or a
 * not-found signal.
 */
package com.dorlenia.personal.model.repository.implementation.upress

import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface UpressItemModelCallBack {
    fun upressItemAnswerBack(features: List<UpressItem>, status: APIStatusCode)
    fun upressItemNotFoundDetailAnswerBack()
}
