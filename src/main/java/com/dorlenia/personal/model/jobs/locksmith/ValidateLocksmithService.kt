/*
 * Runs the locksmith validation job about every eight hours: it queues the next run, requests the
 * locksmith from LocksmithRepository and ends the job from whichever callback answers. On success
 * it refreshes CurrentLocksmithHelper before finishing, and on error it finishes without retry.
 */
package com.dorlenia.personal.model.jobs.locksmith

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log

import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.jobs.JobUtil
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.implementation.locksmith.LocksmithModelCallBack
import com.dorlenia.personal.model.repository.implementation.locksmith.LocksmithRepository

class ValidateLocksmithService : JobService(), LocksmithModelCallBack {
    /**
     * Held from onStartJob until a callback passes it to jobFinished.
     */
    private var params: JobParameters? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        this.params = params
        Log.d("here123", "job ValidateLocksmithService  started " );
        JobUtil.scheduleValidateLocksmithJob(applicationContext)
        LocksmithRepository(applicationContext, this).getLocksmith(true)
        // True keeps the job open while the repository request runs.
        return true;
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d("here123", "job ValidateLocksmithService stopped " );
        return true;
    }

    override fun errorLocksmith(message: String) {
        jobFinished(params, false)
    }

    override fun locksmithAnswerBack(locsmith: Locksmith, status: ModelStatusCode) {
        // Calling the method to get the current Locksmith info
        // and store it in the helper
        CurrentLocksmithHelper.getInstance(applicationContext).initCurrentLocksmith()
        jobFinished(params, false)
    }

    /**
     * This is empty, so this callback neither updates the helper nor ends the job.
     */
    override fun locksmithValidationAnswerBack(locsmith: Locksmith, status: ModelStatusCode) {
    }
}
