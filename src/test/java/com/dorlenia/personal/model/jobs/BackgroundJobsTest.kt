/*
 * Runs the three boot receivers and their JobServices under Robolectric, and reads the
 * JobScheduler system service to see which service is pending under ids 0 and 1 and whether it
 * waits for the network. Each job test logs in through AppTest, clears the matching Room table
 * where there is one, and starts the service by hand with onStartJob(null). It then polls with
 * waitFor until the stored data matches the server's JSON and the shadow reports the job finished.
 * Database reads go through onDatabase, which runs them on a worker thread.
 */
package com.dorlenia.personal.model.jobs

import android.app.job.JobScheduler
import android.content.Intent
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.model.jobs.locksmith.ValidateLocksmithService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import com.dorlenia.personal.model.jobs.locksmith.FeaturesCheckPostsReceiver as LocksmithCheckPostsReceiver

/**
 * The background jobs as the host runs them: each receiver schedules its job, and each JobService
 * refreshes its data from the stand-in server and schedules its next run.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest : AppTest() {

    /**
     * Because this is a getter, the system service is looked up again on each access instead of
     * being stored once when the test class is built.
     */
    private val scheduler get() = context.getSystemService(JobScheduler::class.java)
    /**
     * The !! makes a null instance fail at once with a NullPointerException, not later inside a
     * query.
     */
    private val database get() = PersonalDB.getInstance(context)!!

    /**
     * Returns the class name of the service behind the pending job with that id, or null when
     * nothing is scheduled there, so assertEquals against a class name also fails plainly when no
     * job exists.
     */
    private fun pending(id: Int) = scheduler.getPendingJob(id)?.service?.className

    /** The job waits for an unmetered network until its deadline, which comes after its latency. */
    private fun waitsForTheNetwork(id: Int) = scheduler.getPendingJob(id)!!.run { maxExecutionDelayMillis > minLatencyMillis }

    /** Room refuses queries on the main thread. */
    private fun <T> onDatabase(work: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(work)).get()

    @Test
    fun receiversScheduleTheirJobs() {
        FeaturesCheckPostsReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // The features receiver's job is expected at id 0, the same id the locksmith receiver uses
        // further down.
        assertEquals(UpdateFeaturesService::class.java.name, pending(0))
        assertTrue(waitsForTheNetwork(0))
        PolicyCheckPostReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(UpdatePrivacyPolicyService::class.java.name, pending(1))
        assertTrue(waitsForTheNetwork(1))
        // the locksmith job takes the same id as the features job, replacing it
        LocksmithCheckPostsReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(ValidateLocksmithService::class.java.name, pending(0))
    }

    @Test
    fun featuresJobRefreshesTheUsersFeatures() {
        // User 100002 is logged in, so the expected count below comes from index 1 of the server's
        // users array.
        logIn(user = 100002L, password = "prueba5678")
        // With the table emptied first, a matching row count can only come from this run of the
        // job.
        onDatabase { database.featuresDao().deleteAll() }
        // The job is started directly here instead of waiting for the scheduler to fire it.
        val job = Robolectric.setupService(UpdateFeaturesService::class.java).apply { onStartJob(null) }
        // This is checked as soon as onStartJob returns, without waiting for the refresh.
        assertEquals(UpdateFeaturesService::class.java.name, pending(0))
        val granted = server.data.getAsJsonArray("users")[1].asJsonObject.getAsJsonArray("features").size()
        // Counts rows with a raw SQL query rather than a DAO, and polls until the count equals the
        // number of features the server grants that user.
        waitFor { onDatabase { database.query("SELECT COUNT(*) FROM Feature", null).use { it.moveToFirst(); it.getInt(0) } } == granted }
        // Waits until the service has reported itself finished to the shadow, so the test covers
        // the end of the job and not only its data.
        waitFor { shadowOf(job).isJobFinished }
    }

    @Test
    fun privacyPolicyJobStoresThePolicy() {
        logIn()
        val job = Robolectric.setupService(UpdatePrivacyPolicyService::class.java).apply { onStartJob(null) }
        // The policy job keeps id 1, apart from id 0, which the features and locksmith jobs share.
        assertEquals(UpdatePrivacyPolicyService::class.java.name, pending(1))
        val policy = server.data.get("privacyPolicy").asString
        // Polls the preferences singleton until the stored policy text equals the server's
        // privacyPolicy string.
        waitFor { PersonalPreferencesSingleton.getInstance(context).getPrivacyPolicy() == policy }
        waitFor { shadowOf(job).isJobFinished }
    }

    @Test
    fun locksmithJobStoresFreshKeychains() {
        logIn()
        onDatabase { database.locksmithDao().deleteAll() }
        val job = Robolectric.setupService(ValidateLocksmithService::class.java).apply { onStartJob(null) }
        assertEquals(ValidateLocksmithService::class.java.name, pending(0))
        // The expected key is read from the JWT object of generalKeychain in the server data.
        val key = server.data.getAsJsonObject("locksmith").getAsJsonObject("generalKeychain").getAsJsonObject("JWT")["JWT_KEY"].asString
        // firstOrNull and the safe calls keep the probe null while the table is still empty, so
        // waitFor keeps polling instead of throwing.
        waitFor { onDatabase { database.locksmithDao().getAll().firstOrNull()?.generalKeychain?.jwtKeychain?.jwtKey } == key }
        waitFor { shadowOf(job).isJobFinished }
    }
}
