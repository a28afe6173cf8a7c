package com.dorlenia.personal

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.MainActivity
import com.dorlenia.personal.view.features.home.MenuButonsAdapter
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Base of the tests that run the program as its user does: the stand-in server on the port of
 * res/values/servers.xml with stubs/server/data.json, MainActivity started by the host, the log-in
 * typed into the login screen, the features tapped on home's grid.
 */
abstract class AppTest {

    /**
     * Robolectric gives each test a fresh Application, so this context belongs to the current test
     * only.
     */
    protected val context: Context = RuntimeEnvironment.getApplication()
    protected lateinit var server: StubServer
    /**
     * Only startApp sets this, so stopServer checks isInitialized because tests that never start
     * the activity leave it unset.
     */
    protected lateinit var controller: ActivityController<MainActivity>
    /**
     * This reads the controller on every use and throws until startApp has run.
     */
    protected val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        // The singletons and the database file are reset first, before the providers or the server
        // can reach them.
        startProgramAnew(context)
        // Android starts the manifest's providers (Firebase's from the app's settings, Picasso's for the
        // images); Robolectric leaves them to the test
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The port comes from the app's own server_api_url, so the app's requests reach this stub
        // server unchanged.
        server = StubServer(Uri.parse(context.getString(R.string.server_api_url)).port, DATA_FILE).start()
    }

    @After
    fun stopServer() {
        server.stop()
        // Driving the activity down to destroyed runs its teardown callbacks before the database
        // is closed.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // the program's database writes (AsyncTasks, run in order) end before the next test's database
        val written = CountDownLatch(1)
        // This task queues behind every AsyncTask already on the serial executor, so its countdown
        // means they have all ended.
        AsyncTask.SERIAL_EXECUTOR.execute { written.countDown() }
        // The await result is ignored, so after 10 s the database closes anyway.
        written.await(10, TimeUnit.SECONDS)
        // getInstance may answer null, hence the safe call.
        PersonalDB.getInstance(context)?.close()
    }

    protected fun startApp(): MainActivity {
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Starts the program (unless started) and logs in on its first screen, waiting for home. */
    protected fun logIn(user: Long = USER, password: String = PASSWORD): MainActivity {
        // An activity already running is reused, so its current screen must be the login screen.
        if (!::controller.isInitialized) startApp()
        typeLogIn(user.toString(), password)
        // The answer is a Boolean here, so waitFor returns only once home is current.
        waitFor { destination() == R.id.homeFragment }
        return activity
    }

    protected fun typeLogIn(user: String, password: String) {
        val view = fragment().requireView()
        view.findViewById<TextView>(R.id.et_user).text = user
        view.findViewById<TextView>(R.id.et_password).text = password
        // The button is found by its label, so this breaks if "Entrar" is reworded.
        click(withText(view, "Entrar"))
    }

    /** Taps the button of [feature] on home's grid and waits for the feature's screen. */
    protected fun openFeature(feature: Features, destination: Int) {
        val grid = fragment().requireView().findViewById<RecyclerView>(R.id.rv_features)
        // the grid is rebuilt as each feature row is stored: tap once the button's view holder stands
        click(waitFor {
            (grid.adapter as? MenuButonsAdapter)?.features?.indexOfFirst { it.featureId == feature.featureId }
                ?.takeIf { it >= 0 }?.let { holderAt(grid, it) }
        })
        // reached, though the screen may have moved on at once (a log-out, say)
        waitFor { runCatching { navController().getBackStackEntry(destination) }.isSuccess }
    }

    /**
     * Fails with a NullPointerException when no view holder comes up for the position.
     */
    protected fun at(list: RecyclerView, position: Int): View = holderAt(list, position)!!

    private fun holderAt(list: RecyclerView, position: Int): View? {
        // There is no real window size, so the list is given a fixed 1080 px width and up to 20000
        // px of height to lay its rows out in.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        // Scrolling binds the row even when it lies past the laid-out height, and idle() runs that
        // layout pass.
        list.scrollToPosition(position)
        idle()
        // The result is null when the position is outside the adapter or its row is not bound.
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    protected fun navController(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * This is null until the graph has a current destination.
     */
    protected fun destination(): Int? = navController().currentDestination?.id

    /**
     * The primary navigation fragment is the current destination's fragment; !! fails before
     * navigation is set up.
     */
    protected fun fragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    protected fun click(view: View) {
        // performClick runs the listener at once, and idle() then runs what the listener posted.
        view.performClick()
        idle()
    }

    /**
     * Hidden views count too, and first() throws NoSuchElementException when no TextView has
     * exactly this text.
     */
    protected fun withText(root: View, text: String): View =
        all(root).first { it is TextView && it.text.toString() == text }

    /**
     * Only each view's own visibility is checked, so a VISIBLE TextView inside a GONE parent is
     * still listed.
     */
    protected fun texts(root: View): List<String> =
        all(root).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

    /**
     * The walk is depth-first with each parent before its children, which gives the on-screen
     * order for simple layouts.
     */
    private fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    /** The text of the last dialog that the program showed (DORLENIABaseFragment.sendMessage). */
    protected fun lastMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * This runs only the main looper's tasks that are due now; delayed ones stay queued.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [value] gives an answer: the server and Room answer on other threads. */
    protected fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            (value() as? Boolean)?.let { if (it) @Suppress("UNCHECKED_CAST") return it as T } ?: value()?.let { return it }
            // Throws IllegalStateException once 10 s have passed without an answer.
            check(System.currentTimeMillis() < end) { "no answer within 10 s" }
            // The sleep lets the server and Room threads progress between rounds.
            Thread.sleep(10)
        }
    }

    companion object {
        /** The program's singletons outlive a test in this JVM: each test starts the program anew. */
        fun startProgramAnew(context: Context) {
            // Each static field is nulled by reflection, so renaming one makes getDeclaredField
            // throw NoSuchFieldException.
            listOf(PersonalDB::class.java to "INSTANCE", PersonalPreferencesSingleton::class.java to "sharedPreferences",
                CurrentSessionHelper::class.java to "sharedInstance", CurrentLocksmithHelper::class.java to "sharedInstance",
                // ViewModelProviders hands every ViewModel the Application of the first test that made one
                ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance")
                .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
            // The file is deleted after its instance is dropped, so no earlier test's rows are
            // read.
            context.deleteDatabase("personal_database")
        }

        const val DATA_FILE = "stubs/server/data.json"
        const val USER = 100001L
        const val PASSWORD = "demo1234"
    }
}
