/*
 * Backs the PFI category screen. It exposes categories read from the local database and refreshes
 * them from a service. getCategories_2 checks connectivity, shows the loader and starts the
 * request. The answer comes back through pfiCategoriesAnswerBack or
 * pfiCategoriesNotFoundDetailAnswerBack, and both hide the loader. builder and messenger must be
 * assigned before any of this runs.
 */
package com.dorlenia.personal.viewmodel.features.pfi

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.pfi.PfiCategory
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.pfi.PfiCategoriesModelCallBack
import com.dorlenia.personal.model.repository.implementation.pfi.PfiCategoriesRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.pfi.PfiInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class PfiCategoriesViewModel(context: Application) : BaseViewModel(context),PfiCategoriesModelCallBack {

    private val tag = javaClass.simpleName
    /**
     * First set in init; a non-empty service reply assigns a new LiveData to it.
     */
    var categories: LiveData<List<PfiCategory>>

    // Interface para cambios de UI
    lateinit var builder : PfiInteface
    lateinit var messenger : DORLENIABaseUI

    // CONTEXT
    val context: Context = context

    // Base de datos
    private val pfiRepository = PfiCategoriesRepository(context,this)


    init {

        categories = pfiRepository.getCategoriesFromDB()

    }

    // Consultar categorias
    fun getCategories_2() {

        // Verificar Internet
        if (!ConnectivityUtils.isOnline(context)){
            // No loader is shown when offline, so the callbacks are not expected to hide one.
            builder.noInternet()
        }else{
            messenger.showLoader()
            // The service reply comes back asynchronously through the callbacks below.
            pfiRepository.getPfiCategoriesFromService()
        }

    }

    override fun pfiCategoriesAnswerBack(features: List<PfiCategory>, status: APIStatusCode) {
        messenger.hideLoader()
        // With a non-empty list, a new LiveData is read from the database. Anything observing the
        // earlier reference does not switch to it.
        if (features.isEmpty()) builder.noItems()
        else categories = pfiRepository.getCategoriesFromDB()
    }

    override fun pfiCategoriesNotFoundDetailAnswerBack() {
        // Hides the loader and nothing else.
        messenger.hideLoader()
    }
}
