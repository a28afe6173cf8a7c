/*
 * Exercises the Room database through the same singleton the app opens, with every query sent to
 * one background thread and every LiveData read by observing it while the Robolectric main looper
 * is idled. Before each test the program's singletons are reset and the database file deleted,
 * then all tables are cleared, so each test starts from empty tables. The tests store rows through
 * the DAOs and the helpers the jobs use and read them back. They check nested keychains and null
 * parts, lookups by category and id with their order, read flags that survive re-insertion,
 * directory search, the session built from the stored profile, and the helper that empties every
 * table.
 */
package com.dorlenia.personal.model.repository.database

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.entities.aes.AESKeychain
import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule
import com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject
import com.dorlenia.personal.model.entities.directory.DirectoryItem
import com.dorlenia.personal.model.entities.jwt.JWTKeychain
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.entities.pushNotifications.PushNotification
import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.locksmith.LocksmithDaoImp
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.dorlenia.personal.AppTest
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The database as the app opens it (PersonalDB.getInstance), through the DAOs the jobs use.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDBTest {
    /**
     * The Robolectric application. The reset, the DAO helpers and the session helper all take it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set in openDatabase before each test from the freshly reset singleton.
     */
    private lateinit var db: PersonalDB

    // Room refuses queries on the main thread, which is the test thread here.
    private val background = Executors.newSingleThreadExecutor()
    /**
     * Submits the block to the single worker and blocks the test thread on get(), so blocks run
     * one at a time in call order. An exception thrown inside reaches the test wrapped in an
     * ExecutionException.
     */
    private fun <T> io(block: () -> T): T = background.submit(Callable(block)).get()

    /** Runs the main looper until done() holds: background work posts its results there. */
    private fun waitFor(done: () -> Boolean) {
        // The 10 s limit turns a result that never arrives into a failure instead of a hang.
        val deadline = System.currentTimeMillis() + 10_000
        // done() is checked before the first idle, so work that has already finished costs no
        // wait.
        while (!done()) {
            // check throws IllegalStateException with "timed out" once the deadline passes.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Runs whatever the background work has posted to the main looper so far, such as
            // LiveData dispatches and DAO callbacks.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the worker and Room's threads time to progress between idles.
            Thread.sleep(5)
        }
    }

    /**
     * Returns the first value the LiveData emits and then stops observing. That value may be null,
     * which is how a lookup that finds no row is asserted with assertNull.
     */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        // A separate flag is needed because value alone cannot tell a null emission apart from no
        // emission yet.
        var emitted = false
        val observer = Observer<T> { value = it; emitted = true }
        // observeForever needs no lifecycle owner. The observer is removed right after the first
        // emission so later changes do not touch this call's locals.
        observeForever(observer)
        waitFor { emitted }
        removeObserver(observer)
        return value
    }

    @Before
    fun openDatabase() {
        // Nulls the database, preferences, session and locksmith singletons and deletes the
        // database file, so getInstance below builds a new database.
        AppTest.startProgramAnew(context)
        db = PersonalDB.getInstance(context)!!
        // the instance outlives a test, so each one starts from empty tables
        io { db.clearAllTables() }
    }

    /**
     * Builds a keychain whose strings all carry n, so a keychain stored in the wrong column would
     * change the JSON. For example, keychain(11, aes = false) has only its JWT part, and
     * keychain(12, jwt = false) has only its AES part.
     */
    private fun keychain(n: Int, aes: Boolean = true, jwt: Boolean = true) = IDDKeychain().apply {
        if (aes) AESKeychain = AESKeychain().apply { blockSize = n; key = "key$n"; inputKey = "input$n"; iv = "iv$n" }
        if (jwt) JWTKeychain = JWTKeychain().apply { apiKey = "api$n"; jwtKey = "jwt$n" }
    }

    @Test
    fun locksmithAndScheduleSubjectsAreReadBackWhole() {
        // Fifteen keychains numbered 1 to 15, one without its AES part, one without its JWT part,
        // and one keychain left null.
        val locksmith = Locksmith().apply {
            id = 7
            appCollaboratorsKeychain = keychain(1)
            collaboratorDataGeneral = keychain(2)
            collaboratorLoginKeychain = keychain(3)
            eventsKeychain = keychain(4)
            generalKeychain = keychain(5)
            generalGospelKeychain = keychain(6)
            generalLibraryKeychain = keychain(7)
            generalMovilKeychain = keychain(8)
            apiGeneralMailofday = keychain(9)
            apiGeneralCalendars = keychain(10)
            accessKeychain = keychain(11, aes = false)
            apiCollaboratorsSchedulesKeychain = keychain(12, jwt = false)
            apiCollaboratorsPfiKeychain = keychain(13)
            apiCollaboratorsTokenKeychain = keychain(14)
            apiCollaboratorsRollcallKeychain = keychain(15)
            apiSexualityKeychain = null
        }
        var inserted = false
        // Inserts through LocksmithDaoImp, as the jobs do. errorProcess does nothing, so a failed
        // insert shows up as the waitFor timeout.
        LocksmithDaoImp(context).insert(locksmith, object : LocksmithDaoImp.TransactionalLocksmitCallback {
            override fun successProcess() { inserted = true }
            override fun errorProcess() {}
        })
        waitFor { inserted }

        val stored = io { LocksmithDaoImp(context).getLocksmiths() }
        assertEquals(1, stored.size)
        // the JSON covers every keychain value and which keychains or parts are missing
        assertEquals(Gson().toJson(locksmith), Gson().toJson(stored[0]))
        // Beyond the JSON match, the missing AES part and the null keychain must come back as null
        // and not as empty objects.
        assertNull(stored[0].accessKeychain!!.aesKeychain)
        assertNull(stored[0].apiSexualityKeychain)
        // The same record must also come back through the DAO's LiveData, not only through the
        // helper's list.
        assertEquals(Gson().toJson(locksmith), Gson().toJson(db.locksmithDao().getLiveData().await()))

        // The second subject gives only an id and a name and leaves the other fields at their
        // defaults.
        val subjects = listOf(DailyScheduleSubject("a", 1, "edu", "Math", "7:00", "online"), DailyScheduleSubject("b", name = "Art"))
        io {
            db.dailyScheduleDao().insert(DailySchedule(1, "Monday", subjects))
            // A day with a null subject list must be read back as null.
            db.dailyScheduleDao().insert(DailySchedule(2, "Sunday", null))
        }
        // Sorted by id so that the assertion does not depend on the order getAll returns.
        val schedules = db.dailyScheduleDao().getAll().await()!!.sortedBy { it.idDailySchedule }
        assertEquals(listOf(DailySchedule(1, "Monday", subjects), DailySchedule(2, "Sunday", null)), schedules)
    }

    @Test
    fun readsByCategoryAndId() {
        io {
            // Mails are inserted with ids 1 then 2 in category 10, and id 3 in category 20.
            listOf(MailOfDay(1, 10, "a"), MailOfDay(2, 10, "b"), MailOfDay(3, 20, "c")).forEach { db.mailOfDayDao().insert(it) }
            listOf(BenefitDetail(1, categoryId = 5), BenefitDetail(2, categoryId = 6)).forEach { db.benefitsDetailDao().insert(it) }
            // Upress items are inserted in the order 2 then 1, the reverse of the mails.
            listOf(UpressItem(2, 30), UpressItem(1, 30), UpressItem(3, 40)).forEach { db.upressItemDao().insert(it) }
        }
        val mails = db.mailOfDayDao()
        // Category 10 comes back as [2, 1], in descending id order, whatever the order of
        // insertion.
        assertEquals(listOf(2, 1), mails.getByCategory(10).await()!!.map { it.itemId })
        assertEquals("b", mails.getByCategoryAndId(10, 2).await()!!.title)
        // Id 2 exists but in category 10, so the pair (20, 2) emits null: both the category and
        // the id must match.
        assertNull(mails.getByCategoryAndId(20, 2).await())

        val benefits = db.benefitsDetailDao()
        assertEquals(listOf(2), benefits.getByCategory(6).await()!!.map { it.benefitId })
        assertEquals(5, benefits.getById(1).await()!!.categoryId)
        assertNull(benefits.getById(3).await())

        val upress = db.upressItemDao()
        // Upress items come back ascending, [1, 2], even though 2 was inserted first.
        assertEquals(listOf(1, 2), upress.getByCategory(30).await()!!.map { it.itemId })
        assertEquals(40, upress.getById(3).await()!!.categoryId)
    }

    @Test
    fun notificationMarkedReadStaysReadWhenReceivedAgain() {
        val dao = db.notificationDao()
        io {
            dao.insert(PushNotification(1, title = "one"))
            dao.insert(PushNotification(2, title = "two"))
        }
        // Both notifications are new, so the unread count is 2.
        assertEquals(2, io { dao.countUnread() })

        // Marking id 1 as read drops the count to 1 and sets alredyRead to 1.
        io { dao.updateById(1) }
        assertEquals(1, io { dao.countUnread() })
        assertEquals(1, dao.getById(1).await()!!.alredyRead)

        // the same notification from the server again, and its content updated
        io {
            // The same id is inserted again as the server would send it. The count stays at 1, so
            // the re-insertion does not make it unread again.
            dao.insert(PushNotification(1, title = "one"))
            dao.updateInfoById("new", "message", "<p>message</p>", 2, "url", "value", 1)
        }
        assertEquals(1, io { dao.countUnread() })
        val updated = dao.getById(1).await()!!
        assertEquals("new", updated.title)
        assertEquals(1, updated.alredyRead)
        // getAll lists id 2 before id 1.
        assertEquals(listOf(2, 1), dao.getAll().await()!!.map { it.id })
    }

    @Test
    fun directorySearchMatchesAnyContactColumnAndReturnsAtMostSix() {
        val dao = db.directoryDao()
        io {
            // Each item fills a different contact column, and each search term below matches
            // exactly one of them.
            dao.insert(DirectoryItem(1, name = "Ana Lopez"))
            dao.insert(DirectoryItem(2, mail = "rector@example.org"))
            dao.insert(DirectoryItem(3, phone = "2225551234"))
            dao.insert(DirectoryItem(4, departament = "Finanzas"))
            dao.insert(DirectoryItem(5, text = "Edificio central"))
        }
        fun search(text: String) = dao.search(text).await()!!.map { it.id }
        // A lowercase term finds a mixed-case name, so matching ignores case.
        assertEquals(listOf(1), search("lopez"))
        assertEquals(listOf(2), search("rector"))
        // A term from the middle of the phone number matches, so the search matches substrings.
        assertEquals(listOf(3), search("5551"))
        assertEquals(listOf(4), search("Finan"))
        assertEquals(listOf(5), search("central"))
        assertEquals(emptyList<Int>(), search("nobody"))

        // Eight more items match "Profesor", ids 10 to 17, yet the search returns only six.
        io { (10..17).forEach { dao.insert(DirectoryItem(it, name = "Profesor $it")) } }
        assertEquals(6, search("Profesor").size)
    }

    @Test
    fun sessionIsTheStoredProfileUntilDestroyed() {
        // With no stored profile, userId is 0.
        assertEquals(0L, CurrentSessionHelper.getInstance(context).userId)

        io { db.userProfileDao().insert(UserProfile(42L, "token", "md5", "Lopez", "Ana")) }
        // Asking again after the profile row exists returns the stored id and password. The name
        // puts the profile's fifth argument before its fourth.
        val session = CurrentSessionHelper.getInstance(context)
        assertEquals(42L, session.userId)
        assertEquals("md5", session.password)
        assertEquals("Ana Lopez", session.name)

        // The session is destroyed and the profile rows deleted before checking that userId falls
        // back to 0.
        session.destroy()
        io { db.userProfileDao().deleteAll() }
        assertEquals(0L, CurrentSessionHelper.getInstance(context).userId)
    }

    @Test
    fun clearAllEmptiesEveryTableThenCallsBackOnTheMainThread() {
        io {
            // One row goes into each of six tables before the clear-all.
            db.locksmithDao().insert(Locksmith().apply { generalKeychain = keychain(1) })
            db.userProfileDao().insert(UserProfile(1L))
            db.notificationDao().insert(PushNotification(1))
            db.mailOfDayDao().insert(MailOfDay(1, 1))
            db.directoryDao().insert(DirectoryItem(1))
            db.dailyScheduleDao().insert(DailySchedule(1))
        }
        // Null means the callback has not run yet. Otherwise it records whether it ran on the main
        // thread.
        var calledOnMain: Boolean? = null
        DataBaseHelper(context, object : DataBaseHelperCallBack {
            override fun clearAllSuccess() { calledOnMain = Looper.myLooper() == Looper.getMainLooper() }
        }).clearAll()
        waitFor { calledOnMain != null }
        assertEquals(true, calledOnMain)

        val counts = io {
            val sqlite = db.openHelper.readableDatabase
            // Lists every table except SQLite's and Room's bookkeeping tables, so each entity
            // table of the schema is checked, not just the six filled above.
            val tables = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('room_master_table', 'sqlite_sequence', 'android_metadata')")
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            // Table names are quoted with backticks when each table's rows are counted.
            tables.associateWith { t -> sqlite.query("SELECT COUNT(*) FROM `$t`").use { c -> c.moveToFirst(); c.getInt(0) } }
        }
        // Ties the test to the schema: adding or removing an entity changes this count of 33.
        assertEquals(33, counts.size)
        assertTrue(counts.toString(), counts.values.all { it == 0 })
    }
}
