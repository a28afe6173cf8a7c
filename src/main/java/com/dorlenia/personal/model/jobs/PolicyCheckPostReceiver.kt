/*
 * Answers any broadcast by scheduling the privacy policy job through JobUtil; a null context
 * throws.
 */
package com.dorlenia.personal.model.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PolicyCheckPostReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        JobUtil.schedulePrivacyPolicyJob(context!!)
    }
}
