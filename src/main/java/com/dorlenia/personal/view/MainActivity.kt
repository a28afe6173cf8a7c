package com.dorlenia.personal.view

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging
import com.dorlenia.personal.R
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

/**
 * The app's only screen host: activity_main holds principal_container, whose background the
 * theme sets, and the NavHostFragment nav_host_fragment that shows every feature fragment.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LoginFragment's back press restarts this activity over the others with LOGOUT, to leave
        // the app.
        if (intent.getBooleanExtra("LOGOUT", false)) {
            // Returning early skips setContentView and the token fetch for an activity that is
            // closing.
            finish()
            return
        }
        // A tapped push notification hands its payload here; HomeFragment opens its detail.
        intent.getStringExtra("EXTRA_OPEN_NOTIFICATIONS")?.let {
            // The payload is kept in the private "pref" file so it outlives this intent until
            // HomeFragment reads it; apply writes it in the background.
            getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("EXTRA_OPEN_NOTIFICATIONS", it).apply()
        }
        setContentView(R.layout.activity_main)
        storeFirebaseToken()
    }

    /**
     * Keeps this device's push token, which HomeFragment registers with the notifications server.
     */
    private fun storeFirebaseToken() {
        // The fetch is asynchronous, so the token is stored after onCreate returns; a failed fetch
        // leaves the stored token as it was.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                PersonalPreferencesSingleton.getInstance(this).setFirebaseToken(task.result!!)
            }
        }
    }
}
