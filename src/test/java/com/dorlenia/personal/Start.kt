package com.dorlenia.personal

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Not one of the tests (Surefire's default names leave it out): the README's start command. It starts
 * the stand-in server, then MainActivity under Robolectric, the host here, and prints what its first
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start : AppTest() {

    @Test
    fun start() {
        // The activity starts without logging in, so the printed texts are those of the login
        // screen.
        startApp()
        // Blank texts are dropped and the rest are joined in view-tree order.
        println("First screen: " + texts(activity.window.decorView).filter { it.isNotBlank() }.joinToString(" | "))
    }
}
