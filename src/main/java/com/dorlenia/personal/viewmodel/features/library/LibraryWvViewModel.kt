/*
 * Opens the organization's library web page. The stored library URL is read once when the view
 * model is built. gotoLibrary checks connectivity first and reports no internet through builder
 * when offline. Otherwise it passes a URL to builder.loadUrl, reading the database again when the
 * cached value is an empty string. Both organization callbacks do nothing.
 */
package com.dorlenia.personal.viewmodel.features.library

import android.app.Application
import android.content.Context
import android.util.Log

import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessCallBack
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.library.LibraryWvInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class LibraryWvViewModel(context: Application) : BaseViewModel(context), OrganizationProcessCallBack {
    private val tag = javaClass.simpleName
    lateinit var builder: LibraryWvInteface
    lateinit var messenger: DORLENIABaseUI
    val context: Context = context

    private val organizationProcessRepository = OrganizationProcessRepository(this.context, this)

    /**
     * Read once here; later database changes reach gotoLibrary only through its empty-string
     * branch.
     */
    var library: String? = organizationProcessRepository.getLibraryDB()




    fun gotoLibrary() {
        if (!ConnectivityUtils.isOnline(context)) builder.noInternet()
        else{
            if (library == "") {
                // Cached URL is empty: read it again from the database
                builder.loadUrl(organizationProcessRepository.getLibraryDB()!!)
            }
            else {
                Log.i(tag,"******* Tapping "+library)
                // A null library also lands here, because null is not equal to "", and !! then
                // throws NullPointerException.
                builder.loadUrl(library!!)
            }
        }

    }


    /**
     * Both callbacks are empty, so repository answers change no state in this class.
     */
    override fun organizationSucces(features: List<OrganizationProcess>, status: APIStatusCode) {
    }

    override fun organizationError(data: Any?, action: DBActions) {
    }



}
