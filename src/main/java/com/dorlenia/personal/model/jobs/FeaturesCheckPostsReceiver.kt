/*
 * Answers any broadcast, whatever its intent, by scheduling the features job through JobUtil; a
 * null context throws.
 */
package com.dorlenia.personal.model.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FeaturesCheckPostsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        JobUtil.scheduleFeaturesJob(context!!)
    }
}
