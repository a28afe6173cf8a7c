/*
 * Shows the privacy policy text. A copy read from the database at construction is shown directly,
 * while an empty copy starts a service request whose answer arrives in policyPrivacyAnswerBack.
 * Before either step, a current locksmith is needed: it comes from the session helper or, if that
 * throws, is parsed from the initial locksmith JSON kept in preferences. The screen must assign
 * builder and messenger before getPrivacyPolicy runs.
 */
package com.dorlenia.personal.viewmodel.features.menu

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.R
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.implementation.PolicyPrivacyModelCallBack
import com.dorlenia.personal.model.repository.implementation.PrivacyPolicyRepository
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.menu.PrivacyPolicyUIBuilder
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class PrivacyPolicyViewModel(context: Application) : BaseViewModel(context),
    PolicyPrivacyModelCallBack {

    private val tag = javaClass.simpleName
    val context: Context = context
    lateinit var messenger: DORLENIABaseUI
    lateinit var builder: PrivacyPolicyUIBuilder

    var repository: PrivacyPolicyRepository =
        PrivacyPolicyRepository(
            context,
            this
        )
    val privacyPolicy: String? =repository.getPrivacyPolicyFromDB()

    // JVM name differs from the privacyPolicy property getter
    @JvmName("getPrivacyPolicy_2")
    fun getPrivacyPolicy() {
        Log.i(tag, "getPrivacyPolicy"+privacyPolicy)
        // The value starts non-null, so it becomes null only through the fallback parse, for
        // example when the stored JSON is null and Gson returns null.
        var currentlocksmith: Locksmith? = Locksmith()
        try {
            currentlocksmith =
                CurrentLocksmithHelper.getInstance(context).currentLocksmith
        } catch (e: Exception) {

            Log.i(tag, "detectedCode Catch->")
            val gson = Gson()
            var personalPreferencesSingleton =
                PersonalPreferencesSingleton.getInstance(context)
            currentlocksmith = gson.fromJson(
                personalPreferencesSingleton.initialLockSmith,
                Locksmith::class.java
            )
            Log.i(tag, "detectedCode->" + currentlocksmith)
        }

        if (currentlocksmith == null) {
            messenger.sendMessage(R.string.no_internet_connetion)
            return
        }

        // A null policy does not equal an empty string, so it goes to the else branch, where the
        // null check means nothing is shown.
        if (privacyPolicy.equals("")) {
            // The text arrives later through policyPrivacyAnswerBack.
            repository.getPrivacyPolicyFromService(currentlocksmith)
        } else {
            if (privacyPolicy!=null){
                builder.setContent(privacyPolicy)
            }

            Log.i("here ", "return form shared preferences")
        }
    }

    /**
     * The fetched content is shown whatever the status value is.
     */
    override fun policyPrivacyAnswerBack(content: String, status: ModelStatusCode) {
        Log.i(tag, "prvacypolicyresponse")
        builder.setContent(content)
    }
}
