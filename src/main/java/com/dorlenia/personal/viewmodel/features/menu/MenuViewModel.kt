/*
 * Drives the menu screen: it switches themes, logs the user out and opens the normativity or
 * security documents. Both document strings are read from the database once, when the view model
 * is built, through a repository that is given this class as its callback. The screen must assign
 * builder and messenger before any action method runs. Logout asks the database helper to clear
 * everything, and the builder hears that logout is done only when the helper calls
 * clearAllSuccess.
 */
package com.dorlenia.personal.viewmodel.features.menu

import android.app.Application
import android.content.Context
import android.util.Log
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.jobs.JobUtil
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.database.DataBaseHelper
import com.dorlenia.personal.model.repository.database.DataBaseHelperCallBack
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessCallBack
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessRepository
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.menu.MenuInterface
import com.dorlenia.personal.view.themes.DarkTheme
import com.dorlenia.personal.view.themes.LigthTheme
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class MenuViewModel(context: Application) :
    BaseViewModel(context),
    OrganizationProcessCallBack,
    DataBaseHelperCallBack {
    val context: Context = context
    val TAG: String = javaClass.simpleName


    /**
     * This class is passed as the callback, so repository results come back through
     * organizationSucces and organizationError, which both ignore them.
     */
    private val organizationProcessRepository: OrganizationProcessRepository =
        OrganizationProcessRepository(
            context, this
        )
    /**
     * These are vals fixed at construction, so later repository reads never change what
     * normativity() and security() open.
     */
    val normativityProcess: String? = organizationProcessRepository.getNormativityFromDB()
    val securityProcess: String? = organizationProcessRepository.getSecurityFromDB()


    /**
     * Both are lateinit, so using either before the screen sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messenger: DORLENIABaseUI
    lateinit var builder: MenuInterface

    fun switchTheme(themeId : Themes){
        when(themeId){
            Themes.DARK -> setCurrentTheme(
                context,
                DarkTheme
            )
            Themes.LIGTH -> setCurrentTheme(
                context,
                LigthTheme
            )

        }

        // The theme is read back from BaseViewModel after it is set, so the builder receives the
        // stored theme.
        builder.themeChanged(getCurretTheme(context))

    }

    fun logout() {
        Log.i(TAG, "************** ->logout")
        DataBaseHelper(context, this).clearAll()
        JobUtil.getJobScheduler(context).cancel(0)

        // The logged flag is set to false before the preferences are wiped, and then the session
        // and locksmith singletons are destroyed.
        PersonalPreferencesSingleton.getInstance(context).setLoged(false)
        PersonalPreferencesSingleton.getInstance(context).clearAll()
        CurrentSessionHelper.getInstance(context).destroy()
        CurrentLocksmithHelper.getInstance(context).destroy()
    }


    // JVM name differs from the normativityProcess property getter
    @JvmName("getNormativityProcess_2")
    fun getNormativityProcess() {
        // For a null value, Kotlin's equals returns false, so only an empty string leads to the
        // repository call.
        if (normativityProcess.equals("")) {
            organizationProcessRepository.getNormativityFromDB()
        }
    }


    // JVM name differs from the securityProcess property getter
    @JvmName("getSecurityProcess_2")
    fun getSecurityProcess() {
        if (securityProcess.equals("")) {
            organizationProcessRepository.getSecurityFromDB()
        }
    }

    fun normativity() {
        // The !! throws NullPointerException when no normativity document was loaded at
        // construction, and the same holds for security().
        builder.gotoPdf(normativityProcess!!)
    }

    fun security() {
        builder.gotoPdf(securityProcess!!)
    }

    override fun organizationSucces(features: List<OrganizationProcess>, status: APIStatusCode) {}

    override fun organizationError(data: Any?, action: DBActions) {}

    /**
     * This is the completion of the clearAll started in logout, and it lets the screen finish the
     * logout.
     */
    override fun clearAllSuccess() {
        builder.logoutComplete()
    }
}
