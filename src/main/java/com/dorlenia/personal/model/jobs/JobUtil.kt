/*
 * Builds and submits one-shot JobScheduler jobs for three JobServices, each with a minimum delay,
 * an override deadline and an unmetered-network requirement, and logs whether the scheduler
 * accepted it. Nothing here repeats a job by itself: each service calls its scheduling method
 * again from onStartJob, and broadcast receivers call the same methods to start the chain. Each
 * scheduling method gets the scheduler from getJobScheduler first, then builds the JobInfo, then
 * schedules it. The result is only logged and is never returned to the caller.
 */
package com.dorlenia.personal.model.jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.Log

import com.dorlenia.personal.model.jobs.locksmith.ValidateLocksmithService

class JobUtil {
    companion object {
        /**
         * Schedules UpdatePrivacyPolicyService with job ID 1 after at least 10,000 ms, only on an
         * unmetered network until its 16,000 ms deadline. Scheduling again with the same ID replaces
         * the pending job instead of adding another.
         */
        fun schedulePrivacyPolicyJob(context: Context) {
            var _jobScheduler: JobScheduler = getJobScheduler(context)
            var jobInfo: JobInfo? = null
            var componentName = ComponentName(context, UpdatePrivacyPolicyService::class.java)
            val jobInfoBuilder = JobInfo.Builder(1, componentName)
            val nextExecutionInMillis: Long = 1000*10
            jobInfoBuilder.setMinimumLatency(nextExecutionInMillis)
            // A Long times 1.6 yields a Double; toInt truncates it and toLong widens it back,
            // since setOverrideDeadline takes a Long.
            jobInfoBuilder.setOverrideDeadline(((nextExecutionInMillis * 1.6).toInt()).toLong())
            jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
            jobInfo = jobInfoBuilder.build()
            // schedule returns RESULT_SUCCESS or RESULT_FAILURE, and callers learn neither because
            // the outcome only reaches the debug log.
            val jobCreationResult = _jobScheduler.schedule(jobInfo)
            if (jobCreationResult == JobScheduler.RESULT_SUCCESS) {
                Log.d("here123", "job created");
            } else if (jobCreationResult == JobScheduler.RESULT_FAILURE) {
                Log.d("here123", "job failed");
            }
        }

        /**
         * Schedules UpdateFeaturesService with job ID 0 after at least 10,000 ms, only on an
         * unmetered network until its 16,000 ms deadline. The service calls this again on every run,
         * so the job keeps recurring.
         */
        fun scheduleFeaturesJob(context: Context) {
            var _jobScheduler: JobScheduler = getJobScheduler(context)
            var jobInfo: JobInfo? = null
            var componentName = ComponentName(context, UpdateFeaturesService::class.java)
            val jobInfoBuilder = JobInfo.Builder(0, componentName)
            val nextExecutionInMillis: Long = 1000*10
            jobInfoBuilder.setMinimumLatency(nextExecutionInMillis)
            jobInfoBuilder.setOverrideDeadline(((nextExecutionInMillis * 1.6).toInt()).toLong())
            jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
            jobInfo = jobInfoBuilder.build()
            val jobCreationResult = _jobScheduler.schedule(jobInfo)
            if (jobCreationResult == JobScheduler.RESULT_SUCCESS) {
                Log.d("here123", "job created");
            } else if (jobCreationResult == JobScheduler.RESULT_FAILURE) {
                Log.d("here123", "job failed");
            }
        }

        /**
         * Schedules ValidateLocksmithService with job ID 0 after at least 28,800,000 ms
         * (1000*60*60*8, eight hours), also requiring an unmetered network.
         */
        fun scheduleValidateLocksmithJob(context: Context) {
            var _jobScheduler: JobScheduler = getJobScheduler(context)
            var jobInfo: JobInfo? = null
            var componentName = ComponentName(context, ValidateLocksmithService::class.java)
            val jobInfoBuilder = JobInfo.Builder(0, componentName)
            // The product is computed in Int, and 28,800,000 fits well below Int.MAX_VALUE before
            // it becomes a Long.
            val nextExecutionInMillis: Long = 1000*60*60*8
            jobInfoBuilder.setMinimumLatency(nextExecutionInMillis)
            // The deadline equals the minimum latency, so the job becomes due and reaches its
            // deadline at the same moment, and can then run without waiting for an unmetered
            // network.
            jobInfoBuilder.setOverrideDeadline(((nextExecutionInMillis).toInt()).toLong())
            jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
            jobInfo = jobInfoBuilder.build()
            val jobCreationResult = _jobScheduler.schedule(jobInfo)
            if (jobCreationResult == JobScheduler.RESULT_SUCCESS) {
                Log.d("here123", "job created");
            } else if (jobCreationResult == JobScheduler.RESULT_FAILURE) {
                Log.d("here123", "job failed");
            }
        }

        /**
         * The class-based getSystemService exists from API 23; earlier versions look the service
         * up by its name constant and cast the result.
         */
        fun getJobScheduler(context: Context): JobScheduler {
            if (Build.VERSION.SDK_INT >= 23) {
                return context.getSystemService(JobScheduler::class.java)
            } else {
                return context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            }
        }
    }
}
