/*
 * It has the same class name as the parent package's receiver, but any broadcast here schedules
 * the locksmith validation job; a null context throws.
 */
package com.dorlenia.personal.model.jobs.locksmith

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dorlenia.personal.model.jobs.JobUtil

class FeaturesCheckPostsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        JobUtil.scheduleValidateLocksmithJob(context!!)
    }
}
