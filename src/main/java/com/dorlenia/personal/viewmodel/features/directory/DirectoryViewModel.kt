/*
 * Holds the state for the directory screen. At construction it builds a DirectoryRepository with
 * itself as the callback and takes the contacts LiveData from the local database.
 * getDirectoryItems stores the filter and asks the repository for a service fetch. The repository
 * answers through directoryScheduleAnswerBack, which hands the list to builder, or through
 * directoryFailAnswerBack, which rereads contacts from the database using the stored filter and
 * tells builder there is no connection. builder is lateinit, so it must be assigned before any
 * answer arrives.
 */
package com.dorlenia.personal.viewmodel.features.directory

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.directory.DirectoryItem
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.DirectoryModelCallBack
import com.dorlenia.personal.model.repository.implementation.DirectoryRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.directory.DirectoryInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class DirectoryViewModel(context: Application) : BaseViewModel(context), DirectoryModelCallBack {

    // Generic Variables
    val context: Context
    private val tag: String = this.javaClass.simpleName

    // UI Variables
    lateinit var builder: DirectoryInteface
    lateinit var messenger: DORLENIABaseUI;

    // Repository Variables
    private val directoryRepository: DirectoryRepository

    // LiveData
    var contacts: LiveData<List<DirectoryItem>>
    /**
     * Kept so that the failure path rereads the database with the filter of the last service
     * request; it stays empty until getDirectoryItems runs.
     */
    var filter = ""

    init {
        this.context = context
        directoryRepository = DirectoryRepository(this.context, this)
        contacts = directoryRepository.getDailyScheduleFromDB()
    }

    public fun getDirectoryItems(filter:String){
        this.filter = filter
        directoryRepository.getDirectoryFromService(filter)
    }

    // Service Returns

    override fun directoryScheduleAnswerBack(contacts: List<DirectoryItem>, status: APIStatusCode) {
        Log.i(tag, "******* constructView " + contacts.count())
        // The status is not checked, and contacts is left unchanged.
        builder.constructView(contacts)
    }

    override fun directoryFailAnswerBack() {
        contacts = directoryRepository.getDailyScheduleFromDB(this.filter)
        builder.noInternet()
    }
}
