/*
 * Fetches Upress items of one category via UpressItemRepository, which answers through this
 * class's callback methods. A request saves the category and shows the loader. Each answer is
 * passed to builder and the loader is hidden. An empty answer is requested again once. builder and
 * messenger are lateinit and must be set before any request.
 */
package com.dorlenia.personal.viewmodel.features.upress

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.upress.UpressItemModelCallBack
import com.dorlenia.personal.model.repository.implementation.upress.UpressItemRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.upress.UpressItemDetailInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class UpressDetailItemViewModel(context: Application) : BaseViewModel(context), UpressItemModelCallBack {
    private val tag = javaClass.simpleName
    lateinit var builder: UpressItemDetailInteface
    lateinit var messenger: DORLENIABaseUI
    private val upressItemRepository: UpressItemRepository = UpressItemRepository(context, this)
    lateinit var listItemsByCategory: LiveData<List<UpressItem>>
    lateinit var itemsByCategory: LiveData<UpressItem>
    var idCategory = 0
    /**
     * Allows one repeat request after an empty answer; getItemsByCategory clears it for each new
     * request.
     */
    private var repeatedEmptyRequest = false
    val context: Context = context

    fun getItemByIdFromDB(itemId: Int) {
        // Replaces itemsByCategory with a new LiveData; until this runs, reading itemsByCategory
        // throws because it is lateinit.
        itemsByCategory = upressItemRepository.getItemByIdFromDB(itemId)
    }

    fun getItemsByCategory(idCategory: Int) {
        this.idCategory = idCategory
        repeatedEmptyRequest = false
        messenger.showLoader()
        upressItemRepository.getUpressItemByCategoryFromService(idCategory)
    }

    /**
     * Metodo de llamada en medio del getUpressItem, regresando la lista de UpressItems por categoria
     * @param itemsByCategory: List<UpressItem>
     *
     * */
    override fun upressItemAnswerBack(itemsByCategory: List<UpressItem>, status: APIStatusCode) {
        // The first empty answer sets the flag and asks again for the same idCategory; a second
        // empty answer takes the else branch, so at most one repeat follows each
        // getItemsByCategory call.
        if (itemsByCategory.isEmpty() && !repeatedEmptyRequest) {
            repeatedEmptyRequest = true
            upressItemRepository.getUpressItemByCategoryFromService(idCategory)
            builder.constructViewItems(itemsByCategory)
        } else {
            builder.constructViewItems(itemsByCategory)
        }
        messenger.hideLoader()
    }

    /**
     * Metodo de llamada cuando el servicio no encontro items por esa categoria
     *
     * */
    override fun upressItemNotFoundDetailAnswerBack() {
        messenger.hideLoader()
    }


}
