/*
 * Runs the privacy policy job: it queues the next run, asks PrivacyPolicyRepository for the
 * policy, stores any non-empty answer in PersonalPreferencesSingleton and then ends the job.
 */
package com.dorlenia.personal.model.jobs

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.repository.implementation.PolicyPrivacyModelCallBack
import com.dorlenia.personal.model.repository.implementation.PrivacyPolicyRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class UpdatePrivacyPolicyService : JobService(), PolicyPrivacyModelCallBack {

    /**
     * Saved by onStartJob for the jobFinished call in the callback.
     */
    private var params: JobParameters? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        this.params = params
        Log.d("here123", "job UpdatePrivacyPolicyService  started " );
        JobUtil.schedulePrivacyPolicyJob(applicationContext)
        PrivacyPolicyRepository(applicationContext, this).getPrivacyPolicyFromService()
        // The request completes asynchronously, so true keeps the job alive until
        // policyPrivacyAnswerBack runs.
        return true;
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d("here123", "job stopped " );
        // True asks the scheduler to retry the job if it is stopped before finishing.
        return true;
    }

    override fun policyPrivacyAnswerBack(content: String, status: ModelStatusCode) {
        Log.d("here123", " on job policyPrivacyAnswerBack  "+content );
        // An empty answer leaves the stored policy unchanged; the job still finishes below.
        if (content.count() != 0){
            PersonalPreferencesSingleton.getInstance(applicationContext).setPrivacyPolicy(content)
        }
        jobFinished(params, false)
    }
}
