/*
 * Holds a URL string read from the organization-process repository when the view model is built,
 * and lets the screen read or replace it. getWelcomeNest_2 passes either that string or a fresh
 * database read to the builder's loadUrl.
 */
package com.dorlenia.personal.viewmodel.features.welcome_to_nest

import android.app.Application
import android.content.Context

import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessCallBack
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.welcome_to_nest.WelcomNestInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class WelcomeToNestViewModel(context: Application): BaseViewModel(context), OrganizationProcessCallBack {

    /**
     * Must be assigned before getWelcomeNest_2 runs, or the lateinit access throws.
     */
    lateinit var builder: WelcomNestInteface
    lateinit var messenger: DORLENIABaseUI

    private val tag = javaClass.simpleName
    val context: Context
    init {
        this.context = context
    }

    private val organizationProcessRepository = OrganizationProcessRepository(context, this)

    /**
     * Property initializers run top to bottom, so this read needs the repository declared above it
     * to exist first.
     */
    private  var welcomeNest :String? = organizationProcessRepository.getWelcomNestDB()

    fun getWelcomeNest(): String? {
        return welcomeNest
    }

    fun setWelcomeNest(welcomeNest: String?) {
        this.welcomeNest = welcomeNest
    }

    // Loads the stored URL, falling back to the database value when it is empty
    fun getWelcomeNest_2(){

        // Only the empty string triggers the second database read; null goes to the other branch,
        // where !! throws.
        if (welcomeNest == ""){
            builder.loadUrl(organizationProcessRepository.getWelcomNestDB()!!)
        }else{
            builder.loadUrl(welcomeNest!!)
        }
    }

    override fun organizationSucces(features: List<OrganizationProcess>, status: APIStatusCode) {
        TODO("Not yet implemented")
    }

    override fun organizationError(data: Any?, action: DBActions) {
        TODO("Not yet implemented")
    }

}
