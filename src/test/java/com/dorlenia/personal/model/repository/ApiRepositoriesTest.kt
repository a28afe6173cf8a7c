/*
 * Calls the app's repositories directly against a StubServer. The server is started before each
 * test on the port of the server_api_url string, loaded from DATA_FILE, and stopped afterwards.
 * Every test begins with fetchLocksmith: login and the JWT test use the keychains it returns, and
 * the other repositories are only called after it has run. Callbacks write into local vars, and
 * await drives the main looper until one of them is set or ten seconds pass. Room and preference
 * reads then confirm what each repository kept. The last test calls Retrofit itself to see the
 * server's status codes for valid, expired and wrongly signed JWTs.
 */
package com.dorlenia.personal.model.repository

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import com.dorlenia.personal.AppTest.Companion.DATA_FILE
import com.dorlenia.personal.AppTest.Companion.PASSWORD
import com.dorlenia.personal.AppTest.Companion.USER
import com.dorlenia.personal.BuildConfig
import com.dorlenia.personal.R
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.entities.jwt.JWTKeychain
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.implementation.FeaturesModelCallBack
import com.dorlenia.personal.model.repository.implementation.FeaturesRepository
import com.dorlenia.personal.model.repository.implementation.LoginModelCallBack
import com.dorlenia.personal.model.repository.implementation.LoginRepository
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessCallBack
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessRepository
import com.dorlenia.personal.model.repository.implementation.locksmith.LocksmithModelCallBack
import com.dorlenia.personal.model.repository.implementation.locksmith.LocksmithRepository
import com.dorlenia.personal.model.repository.implementation.upress.UserProfileCallBack
import com.dorlenia.personal.model.repository.implementation.upress.UserProfileRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dorlenia.personal.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.FileReader
import java.security.MessageDigest
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The networked jobs through the app's repositories, against the stand-in server on the port of
 * res/values/servers.xml, loaded with stubs/server/data.json (user 100001 has every feature,
 * 100002 five of them).
 */
@RunWith(RobolectricTestRunner::class)
class ApiRepositoriesTest {

    /**
     * This is Robolectric's application; the repositories, the preferences singleton and the Room
     * database all take it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * It is parsed from the same file the server loads, so expected values line up with what the
     * server answers.
     */
    private val data: JsonObject = JsonParser.parseReader(FileReader(DATA_FILE)).asJsonObject
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // It is called before the server starts, so each test begins from the state
        // AppTest.startProgramAnew sets up.
        AppTest.startProgramAnew(context)
        // Only the port of server_api_url is taken; the server listens there with DATA_FILE's
        // content.
        server = StubServer(Uri.parse(context.getString(R.string.server_api_url)).port, DATA_FILE).start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun locksmithKeychainsAreFetchedAndStored() {
        // The locksmith from the service call is the reference for what should have been stored.
        val fetched = fetchLocksmith()
        // The expected values are taken from generalMovilKeychain in the JSON: its JWT key and its
        // AES key.
        val expected = data.getAsJsonObject("locksmith").getAsJsonObject("generalMovilKeychain")
        assertEquals(expected.getAsJsonObject("JWT")["JWT_KEY"].asString, fetched.generalMovilKeychain!!.jwtKeychain!!.jwtKey)
        assertEquals(expected.getAsJsonObject("AES")["key"].asString, fetched.generalMovilKeychain!!.aesKeychain!!.key)

        var fromDb: Locksmith? = null
        var onMainThread = false
        // getLocksmith(false) is expected to answer with ROW_FROM_DB_OK and the row that the
        // earlier getLocksmith(true) stored.
        LocksmithRepository(context, locksmithCallback { locksmith, status ->
            if (status == ModelStatusCode.ROW_FROM_DB_OK) fromDb = locksmith
            // This is recorded on every callback, so the assertion below sees the thread of the
            // last callback before await returned.
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }).getLocksmith(false)
        // await runs the main looper until fromDb is set; the collaborator login keychain's JWT
        // key must match the one fetched from the server.
        assertEquals(fetched.collaboratorLoginKeychain!!.jwtKeychain!!.jwtKey, await { fromDb }.collaboratorLoginKeychain!!.jwtKeychain!!.jwtKey)
        assertTrue(onMainThread)
        // The locksmith is also kept as JSON in preferences; parsing it back checks that a nested
        // field survived the round trip.
        val fromPreferences = Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).getInitialLockSmith(), Locksmith::class.java)
        assertEquals(fetched.apiCollaboratorsTokenKeychain!!.aesKeychain!!.iv, fromPreferences.apiCollaboratorsTokenKeychain!!.aesKeychain!!.iv)
    }

    @Test
    fun loginStoresTheProfile() {
        // login hands doLogin the MD5 hex digest of PASSWORD, not the plain text.
        val (profile, status) = login(fetchLocksmith(), PASSWORD)
        assertEquals(ModelStatusCode.LOGIN_SUCCESS, status)
        // store waits for the INSERT callback, so the rows read on the next line are already
        // final.
        store(profile)
        // single throws if the insert left zero current profiles or more than one.
        assertEquals(profile.token, profileRows().single().token)
    }

    @Test
    fun loginReportsWrongPasswordAndServerDown() {
        val locksmith = fetchLocksmith()
        // While the server is up, a wrong password is answered with INCORRECT_USER_OR_PASSWORD.
        assertEquals(ModelStatusCode.INCORRECT_USER_OR_PASSWORD, login(locksmith, "demo12345").second)
        // With the server stopped mid-test, the same credentials fail at the network, and the
        // repository reports SERVER_ERROR.
        server.stop()
        assertEquals(ModelStatusCode.SERVER_ERROR, login(locksmith, PASSWORD).second)
    }

    @Test
    fun generalDataCompletesTheStoredProfile() {
        val profile = login(fetchLocksmith(), PASSWORD).first
        store(profile)
        // The empty callback only satisfies the constructor; the test sees completion by polling
        // the profile table.
        UserProfileRepository(context, profileCallback {}).getUserProfile(profile.userId!!, profile.token!!)
        // Polls until the single current row has a first name, which this call adds to the profile
        // stored above.
        val row = await { profileRows().singleOrNull { it.firstName != null } }
        assertEquals("Ana" to "García López", row.firstName to row.lastName)
        // The same call also puts the user's mail into preferences.
        assertEquals("ana.garcia@example.org", PersonalPreferencesSingleton.getInstance(context).getUserMail())
    }

    @Test
    fun featuresOfTheUserAreFetchedAndStored() {
        // It runs only for what it stores; its return value is not used here.
        fetchLocksmith()
        var received: List<Feature>? = null
        FeaturesRepository(context, object : FeaturesModelCallBack {
            override fun featuresAnswerBack(features: List<Feature>, status: APIStatusCode) { received = features }
        }).getFeaturesFromService(100002L)
        // The list is compared as a whole, so the order in which the ids arrive is checked too.
        assertEquals(listOf(2, 3, 4, 9, 13), await { received }.map { it.featureId })
        // Observes the DAO's LiveData until it emits five rows; the stored rows are counted, not
        // compared by id.
        stored(PersonalDB.getInstance(context)!!.featuresDao().getAll()) { it.size == 5 }
    }

    @Test
    fun organizationProcessIsFetchedAndItsDocumentsKept() {
        fetchLocksmith()
        var received: List<OrganizationProcess>? = null
        OrganizationProcessRepository(context, object : OrganizationProcessCallBack {
            override fun organizationSucces(features: List<OrganizationProcess>, status: APIStatusCode) { received = features }
            override fun organizationError(data: Any?, action: DBActions) {}
        }).getOrganizationProcess(BuildConfig.OS_ID.toLong(), BuildConfig.APP_ID.toLong(), BuildConfig.FEATURE_ID, BuildConfig.CONTENT_ID)
        // The data file holds four processes for these ids.
        assertEquals(4, await { received }.size)
        // Each document URL taken from the processes is kept in its own preference.
        val preferences = PersonalPreferencesSingleton.getInstance(context)
        assertEquals("https://example.org/personal/normatividad.pdf", preferences.getNormativity())
        assertEquals("https://example.org/personal/seguridad.pdf", preferences.getSecurity())
        assertEquals("https://example.org/personal/bienvenida.html", preferences.getWelcomeNest())
        assertEquals("https://example.org/personal/biblioteca.html", preferences.getLibrary())
        // The same four processes must also reach the Room table.
        stored(PersonalDB.getInstance(context)!!.organizationProcessDao().getAll()) { it.size == 4 }
    }

    @Test
    fun expiredOrBadlySignedJwtIsRefused() {
        val keychain = fetchLocksmith().generalMovilKeychain!!
        // The request body is JSON encrypted with the general mobile AES keychain, then
        // Base64-encoded into the argument that getFeatures takes.
        val request = AESEncryptor.encrypt("{\"appId\":2,\"osId\":1,\"id\":100001}", keychain.aesKeychain!!)
        val argument = String(Base64.encode(request.toByteArray(), Base64.DEFAULT))
        // Runs the blocking execute() on a worker thread and returns statusCode from the response
        // body, not the HTTP status.
        fun statusCode(jwt: String) = inBackground {
            RetrofitBuilderSingleton().getApiInterfaceInstanceNotification(jwt, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .getFeatures(argument).execute().body()!!.statusCode
        }
        // With a positive second argument to createJWT, the token is accepted with 200.
        assertEquals(200, statusCode(PersonalJWTHelper.createJWT(keychain.jwtKeychain!!, 180000)))
        // A negative second argument gives a token that is already expired, and the server answers
        // 408.
        assertEquals(408, statusCode(PersonalJWTHelper.createJWT(keychain.jwtKeychain!!, -600000)))
        // The apiKey is the same but the jwtKey is wrong, so the signature does not verify and the
        // server answers 401.
        val forged = JWTKeychain().apply { apiKey = keychain.jwtKeychain!!.apiKey; jwtKey = "not the key" }
        assertEquals(401, statusCode(PersonalJWTHelper.createJWT(forged, 180000)))
    }

    /**
     * Asks the service for the locksmith with getLocksmith(true) and keeps only the
     * ROW_FROM_SERVICE_OK answer.
     */
    private fun fetchLocksmith(): Locksmith {
        var fetched: Locksmith? = null
        LocksmithRepository(context, locksmithCallback { locksmith, status -> if (status == ModelStatusCode.ROW_FROM_SERVICE_OK) fetched = locksmith }).getLocksmith(true)
        return await { fetched }
    }

    private fun login(locksmith: Locksmith, password: String): Pair<UserProfile, ModelStatusCode> {
        var result: Pair<UserProfile, ModelStatusCode>? = null
        // The login request is built with the collaborator login keychain from the locksmith.
        LoginRepository(context, locksmith.collaboratorLoginKeychain!!, object : LoginModelCallBack {
            override fun loginAnswerBack(token: UserProfile, loginStatus: ModelStatusCode) { result = token to loginStatus }
        }).doLogin(USER, md5(password))
        return await { result }
    }

    /** As the login screen does after a successful login. */
    private fun store(profile: UserProfile) {
        var inserted = false
        UserProfileRepository(context, profileCallback { inserted = it == DBActions.INSERT }).insert(profile)
        // takeIf turns false into null, so await keeps polling until the INSERT callback has
        // fired.
        await { inserted.takeIf { it } }
    }

    /**
     * getCurrent is called directly, so the call is made on a worker thread and blocks until the
     * rows are back.
     */
    private fun profileRows() = inBackground { PersonalDB.getInstance(context)!!.userProfileDao().getCurrent() }

    /**
     * Gives lowercase hex with two digits per byte, so a 16-byte MD5 digest becomes a 32-character
     * string.
     */
    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Only locksmithAnswerBack is passed on; validation answers and errors are dropped, so a fetch
     * that errors shows up as await's timeout.
     */
    private fun locksmithCallback(answer: (Locksmith, ModelStatusCode) -> Unit) = object : LocksmithModelCallBack {
        override fun locksmithAnswerBack(locsmith: Locksmith, status: ModelStatusCode) = answer(locsmith, status)
        override fun locksmithValidationAnswerBack(locsmith: Locksmith, status: ModelStatusCode) {}
        override fun errorLocksmith(message: String) {}
    }

    /**
     * Errors are dropped here too, so an insert that does not happen ends in await's timeout.
     */
    private fun profileCallback(success: (DBActions) -> Unit) = object : UserProfileCallBack {
        override fun userProfileError(data: Any, action: DBActions) {}
        override fun userProfileSucces(data: Any, action: DBActions) = success(action)
    }

    /**
     * Returns the first emitted value that done accepts; earlier emissions, such as an empty
     * table, are skipped.
     */
    private fun <T> stored(rows: LiveData<T>, done: (T) -> Boolean): T {
        var value: T? = null
        rows.observeForever { value = it }
        return await { value?.takeIf(done) }
    }

    /**
     * Each call uses a new executor; get() blocks the test thread and rethrows any failure wrapped
     * in an ExecutionException.
     */
    private fun <T> inBackground(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    /** Runs the main looper, where Retrofit, AsyncTask and Rx answer, until [value] gives something. */
    private fun <T> await(value: () -> T?): T {
        // The deadline is checked after each attempt, so the value is always tried at least once.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs every task queued on the main looper, so callbacks posted there can set the
            // awaited var.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer within 10 s" }
            // The short sleep lets worker threads move forward between polls.
            Thread.sleep(10)
        }
    }
}
