/*
 * Runs the features job: it queues the next run, requests features from FeaturesRepository and
 * ends the job once the repository answers through featuresAnswerBack.
 */
package com.dorlenia.personal.model.jobs

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.FeaturesModelCallBack
import com.dorlenia.personal.model.repository.implementation.FeaturesRepository

class UpdateFeaturesService : JobService(), FeaturesModelCallBack{
    /**
     * Kept from onStartJob so that the callback can hand it to jobFinished.
     */
    private var params: JobParameters? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        this.params = params
        Log.d("here123", "job started " );
        JobUtil.scheduleFeaturesJob(applicationContext)

        FeaturesRepository(applicationContext,this).getFeaturesFromService(0);
        // True keeps the job open after this returns, until jobFinished is called.
        return true;
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d("here123", "job stopped " );
        return true;
    }

    override fun featuresAnswerBack(features: List<Feature>, status: APIStatusCode) {
        Log.d("here123", "job featuresAnswerBack "+features.size );
        // False means no retry; the following run was already queued in onStartJob.
        jobFinished(params, false)

    }
}
