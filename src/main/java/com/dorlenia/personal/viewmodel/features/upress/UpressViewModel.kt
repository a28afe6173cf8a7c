package com.dorlenia.personal.viewmodel.features.upress

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.entities.upress.UpressCategory
import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.HomeRelevantNewsRepository
import com.dorlenia.personal.model.repository.implementation.RelevantNewsModelCallBack
import com.dorlenia.personal.model.repository.implementation.upress.UpressCategoryModelCallBack
import com.dorlenia.personal.model.repository.implementation.upress.UpressCategoryRepository
import com.dorlenia.personal.model.repository.implementation.upress.UpressItemModelCallBack
import com.dorlenia.personal.model.repository.implementation.upress.UpressItemRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.upress.UpressInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

/**
 * This object is the callback for all three repositories. builder and messenger are lateinit and
 * must be set before any request or answer, or access throws.
 */
class UpressViewModel(context: Application) : BaseViewModel(context), UpressCategoryModelCallBack, UpressItemModelCallBack, RelevantNewsModelCallBack {
    private val tag = javaClass.simpleName
    lateinit var builder: UpressInteface
    lateinit var messenger: DORLENIABaseUI
    private val homeNewsRepository: HomeRelevantNewsRepository = HomeRelevantNewsRepository(context, this)
    private val upressCategory: UpressCategoryRepository = UpressCategoryRepository(context, this)
    private val upressItemRepository: UpressItemRepository = UpressItemRepository(context, this)
    var categories: LiveData<List<UpressCategory>>
    var itemsByCategory: LiveData<List<UpressItem>>
    var idCategory = 0
    val context: Context

    init {
        this.context = context
        // Al iniciar se cargan de la base de datos las categorías y los items con categoría -1
        categories = upressCategory.getUpressCategoryFromDB()
        itemsByCategory = upressItemRepository.getItemsByCategoryFromDB(-1)
    }

    /**
     * Metodo para llamar al servicio de news
     */
    fun getRelevantNews() {
        homeNewsRepository.getRelevantNewsFromService()
    }

    /**
     * Metodo de llamada en medio del getRelevantNews, y se cargan las noticias en la vista
     * @param features: List<HomeRelevantNews>
     *
     * */
    override fun newsAnswerBack(features: List<HomeRelevantNews>?, status: APIStatusCode) {
        builder.loadRelevant(features)
    }

    /**
     * Metodo para pedir al servicio las categorías de upress
     *
     * */
    fun getCategories_2() {
        if (!ConnectivityUtils.isOnline(context)) {
            builder.noInternet()
        } else {
            messenger.showLoader()
            upressCategory.getUpressCategoryFromService()
        }
    }

    /**
     * Metodo de llamada a la lista de UpressItems por categoria
     *
     * */
    fun getItemsByCategory(idCategory: Int) {
        if (!ConnectivityUtils.isOnline(context)) {
            builder.noInternet()
        } else {
            // Set only when online, so an offline call keeps the previous selection.
            this.idCategory = idCategory
            messenger.showLoader()
            upressItemRepository.getUpressItemByCategoryFromService(this.idCategory)
        }
    }
    /**
     * Metodo de llamada en medio del getUpressCategories, regresando las categorías de upress
     *
     * */
    override fun upressCategoryAnswerBack(categories: List<UpressCategory>, status: APIStatusCode) {
        // Connectivity is checked again when the answer arrives; if offline by then, noInternet is
        // shown instead of the categories.
        if (!ConnectivityUtils.isOnline(context)) {
            messenger.hideLoader()
            builder.noInternet()
        } else {
            // Zero means no category chosen yet, so the first returned category becomes the
            // default. This requires at least one category with a non-null id, otherwise it
            // throws.
            if (idCategory == 0) {
                idCategory = categories[0].id ?: throw NullPointerException()
            }
            builder.constructViewCategory(categories)
            messenger.hideLoader()

            // The loader is shown again to cover the item request for the selected category;
            // upressItemAnswerBack hides it.
            messenger.showLoader()
            upressItemRepository.getUpressItemByCategoryFromService(idCategory)
        }
    }

    /**
     * Metodo de llamada cuando el servicio no encontro categorias
     *
     * */
    override fun upressCategoryNotFoundDetailAnswerBack() {
        messenger.hideLoader()
        builder
        // Assigning a new LiveData does not move observers that were attached to the previous
        // instance.
        categories = upressCategory.getUpressCategoryFromDB()
    }

    /**
     * Metodo de llamada en medio del getUpressItem, regresando la lista de UpressItems por categoria
     * @param itemsByCategory: List<UpressItem>
     *
     * */
    override fun upressItemAnswerBack(itemsByCategory: List<UpressItem>, status: APIStatusCode) {
        // Hidden before branching so every outcome clears the loader.
        messenger.hideLoader()
        if (itemsByCategory.isEmpty()) {
            if (itemsByCategory.size == 0) {
                builder.noItems()
            } else {
                builder.constructViewItems(itemsByCategory)
            }
        } else {

            if (itemsByCategory.size == 0) {
                builder.noItems()
            } else {
                builder.constructViewItems(itemsByCategory)
            }
        }
    }

    /**
     * Metodo de llamada cuando el servicio no encontro items por esa categoria
     *
     * */
    override fun upressItemNotFoundDetailAnswerBack() {
        messenger.hideLoader()
        builder.noItems()
        // Falls back to the stored items of category -1, the same source used at startup.
        itemsByCategory = upressItemRepository.getItemsByCategoryFromDB(-1)
    }
}
