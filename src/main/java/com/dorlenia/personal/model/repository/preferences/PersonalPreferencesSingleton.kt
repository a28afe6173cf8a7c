/*
 * Stores app settings and session values in one private SharedPreferences file named after the
 * package, reached through a single shared instance. getInstance must run before any accessor,
 * because it opens the file into the companion field that every method reads and writes. Each
 * setter changes one key and calls apply, so the in-memory value changes at once while the disk
 * write happens in the background. Each getter reads one key and falls back to a fixed default
 * when the key is absent. The theme is stored as an integer code and mapped back to a theme
 * object, and a few property forms wrap the getter functions.
 */
package com.dorlenia.personal.model.repository.preferences

import android.content.Context
import android.content.SharedPreferences

import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.themes.DarkTheme
import com.dorlenia.personal.view.themes.LigthTheme
import com.dorlenia.personal.view.themes.Themes

class PersonalPreferencesSingleton private constructor() {
    companion object {
        /**
         * Shared by the one instance and assigned only once by getInstance, so the Context passed
         * on the first call decides which file is used for the rest of the process.
         */
        private lateinit var sharedPreferences: SharedPreferences

        /**
         * Key names for the stored values. Each getter and setter pair must use the same key, and
         * clearAll drops every one of them.
         */
        private var CUSTOM_THEME = "CUSTOM_THEME"
        private var MASTER_AES_KEY = "JWT_KEY"
        private var PRIVACY_POLICY = "PRIVACY_POLICY"
        private var NORMATIVITY = "NORMATIVITY"
        private var WELCOME_NEST = "WELCOME_NEST"
        private var LIBRARY = "LIBRARY"
        private var SECURITY = "SECURITY"
        private var IS_LOGED = "RJ45"
        private var COME_FROM_APP = "COME_FROM_APP"
        private var PLACE_OBJ = "place_obj"
        private var UPRESS_HOME = "UPRESS_HOME"
        private var INITIAL_LOCKSMITH = "INITIAL_LOCKSMITH"
        private var USER_MAIL = "USER_MAIL"
        private var AUTH_NOTIFICATIONS = "AUTH_NOTIFICATIONS"
        private var TOKEN_FIREBASE = "TOKEN_FIREBASE"
        private var UNREAD_NOTIFICATIONS= "UNREAD_NOTIFICATIONS"

        /**
         * Created eagerly with the companion. The private constructor leaves getInstance as the
         * only way for callers to reach it, which ensures the file is opened before any accessor
         * runs.
         */
        private val sharePref = PersonalPreferencesSingleton()

        fun getInstance(context: Context): PersonalPreferencesSingleton {
            // Double-checked locking: the unlocked test skips the lock once the file is open, and
            // the second test inside the lock stops two threads that both saw it unset from
            // assigning it twice. Contexts passed on later calls are ignored.
            if (!(::sharedPreferences.isInitialized)) {
                synchronized(PersonalPreferencesSingleton::class.java){
                    if(!(::sharedPreferences.isInitialized)) {
                        sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                    }
                }
            }
            return sharePref
        }
    }

    /**
     * Key used to crypt sensitive data
     */

    fun setMasterAESKey(key: String) {
        val editor = sharedPreferences.edit()
        editor.putString(MASTER_AES_KEY, key)
        editor.apply()
    }

    fun getMasterAESKey(): String? {
        return sharedPreferences.getString(MASTER_AES_KEY, "1234567")
    }

    fun getCurrentTheme(): Theme {
        // A missing key defaults to code 1. Any code other than 2 yields LigthTheme; for example,
        // stored 2 gives DarkTheme, while stored 0 or 1 gives LigthTheme.
        return when(sharedPreferences.getInt(CUSTOM_THEME, 1)){
            1 ->  LigthTheme
            2 ->  DarkTheme
            else ->  LigthTheme
        }
    }

    fun setCurrentTheme(newThemeId: Themes){
        // These codes must match getCurrentTheme: LIGTH is stored as 1 and DARK as 2. Any other
        // value is stored as 0, which getCurrentTheme reads back as the light theme.
        val id = when (newThemeId){
            Themes.LIGTH -> 1
            Themes.DARK -> 2
            else -> 0
        }
        val editor = sharedPreferences.edit()
        editor.putInt(CUSTOM_THEME, id)
        editor.apply()
    }

    /**
     * Key used to save privacy policy
     */
    fun getPrivacyPolicy(): String? {
        return sharedPreferences.getString(PRIVACY_POLICY, "")
    }


    fun setPrivacyPolicy(privacyPolicy: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PRIVACY_POLICY, privacyPolicy)
        editor.apply()
    }


    /**
     * Key used to save normativity
     */
    fun getNormativity(): String? {
        return sharedPreferences.getString(NORMATIVITY, "")
    }

    /**
     * Key used to save normativity
     */

    fun setNormativity(privacyPolicy: String) {
        val editor = sharedPreferences.edit()
        editor.putString(NORMATIVITY, privacyPolicy)
        editor.apply()
    }


    /**
     * Key used to save security
     */
    fun getSecurity(): String? {
        return sharedPreferences.getString(SECURITY, "")
    }

    /**
     * Key used to save security
     */

    fun setSecurity(privacyPolicy: String) {
        val editor = sharedPreferences.edit()
        editor.putString(SECURITY, privacyPolicy)
        editor.apply()
    }

    /**
     * Key used to save welcome nest
     */
    fun getWelcomeNest(): String? {
        return sharedPreferences.getString(WELCOME_NEST, "")
    }

    /**
     * Key used to save welcome nest
     */

    fun setWelcomeNest(welcomNest: String) {
        val editor = sharedPreferences.edit()
        editor.putString(WELCOME_NEST, welcomNest)
        editor.apply()
    }

    /**
     * Key used to save library
     */
    fun getLibrary(): String? {
        return sharedPreferences.getString(LIBRARY, "")
    }

    /**
     * Key used to save library
     */

    fun setLibrary(library: String) {
        val editor = sharedPreferences.edit()
        editor.putString(LIBRARY, library)
        editor.apply()
    }

    /**
     * Key used for user session
     */
    fun isLoged(): Boolean {
        return sharedPreferences.getBoolean(IS_LOGED, false)
    }

    fun setLoged(value: Boolean): Boolean {
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_LOGED, value)
        editor.apply()
        // Reading right after apply returns the value just written, because apply updates the
        // in-memory map before the background disk write. The result therefore echoes the argument
        // rather than confirming that it reached storage.
        return sharedPreferences.getBoolean(IS_LOGED, false)
    }

    /**
     * Key used for upress home
     */

    fun isFromHome(): Boolean {
        return sharedPreferences.getBoolean(UPRESS_HOME, false)
    }

    fun setFromHome(value: Boolean): Boolean {
        val editor = sharedPreferences.edit()
        editor.putBoolean(UPRESS_HOME, value)
        editor.apply()
        // Same echo as setLoged: this returns the in-memory value that apply has just set, not
        // proof of a disk write.
        return sharedPreferences.getBoolean(UPRESS_HOME, false)
    }

    /**
     * Key used in initial locksmith
     */

    fun getInitialLockSmith(): String? {
        return sharedPreferences.getString(INITIAL_LOCKSMITH, "")
    }


    fun setInitialLockSmith(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(INITIAL_LOCKSMITH, value)
        editor.apply()
    }

    /**
     * Key used to save a place
     */

    fun getPlaceObj(): String?{
        return sharedPreferences.getString(PLACE_OBJ, "")
    }

    fun savePlaceObj(placeObjStr: String) {
        // Same single-key edit-and-apply as the other setters, written as one chained call.
        sharedPreferences.edit().putString(PLACE_OBJ, placeObjStr).apply()
    }

    fun removePlaceObj() {
        // Deleting the key, rather than storing some blank value, makes getPlaceObj return its
        // default on the next read.
        sharedPreferences.edit().remove(PLACE_OBJ).apply()
    }

    //Clear All Preferences
    fun clearAll() {
        // Removes every key in the file. Afterwards the session flag reads false, the theme reads
        // as LigthTheme and each stored text returns its default.
        sharedPreferences.edit().clear().apply()
    }


    /**
     * Key used in user mail
     */

    fun getUserMail(): String? {
        return sharedPreferences.getString(USER_MAIL, "")
    }


    fun setUserMail(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(USER_MAIL, value)
        editor.apply()
    }

    /**
     * Key used in come from app
     */

    fun isFromApp(): Boolean {
        return sharedPreferences.getBoolean(COME_FROM_APP, false)
    }

    fun setComeFromApp(value: Boolean){
        val editor = sharedPreferences.edit()
        editor.putBoolean(COME_FROM_APP, value)
        editor.apply()
    }

    /**
     * Key used in auth Notifications
     */

    fun getAuthNotifications(): String? {
        return sharedPreferences.getString(AUTH_NOTIFICATIONS, "")
    }

    fun setAuthNotifications(value: String){
        val editor = sharedPreferences.edit()
        editor.putString(AUTH_NOTIFICATIONS, value)
        editor.apply()
    }

     /**
     * Key used in Firebase Token
     */

    fun getFirebaseToken(): String? {
        return sharedPreferences.getString(TOKEN_FIREBASE, "")
    }

    fun setFirebaseToken(value: String){
        val editor = sharedPreferences.edit()
        editor.putString(TOKEN_FIREBASE, value)
        editor.apply()
    }

    fun getUnreadNotifications(): Int? {
        // A missing count reads as 0. Although the return type is nullable, getInt returns a plain
        // Int here.
        return sharedPreferences.getInt(UNREAD_NOTIFICATIONS, 0)
    }

    fun setUnreadNotifications(value: Int){
        val editor = sharedPreferences.edit()
        editor.putInt(UNREAD_NOTIFICATIONS, value)
        editor.apply()
    }

    // Property forms of the accessors above, as most callers use them; JvmName keeps their JVM
    // names apart from those functions.
    val currentTheme: Theme
        /**
         * Each property getter simply delegates to the matching function, so both forms always
         * read the same key.
         */
        @JvmName("currentTheme") get() = getCurrentTheme()
    val initialLockSmith: String?
        @JvmName("initialLockSmith") get() = getInitialLockSmith()
    val authNotifications: String?
        @JvmName("authNotifications") get() = getAuthNotifications()
    var unreadNotifications: Int
        /**
         * The elvis fallback to 0 only matters if getUnreadNotifications returns null. Assigning
         * this property stores the value through setUnreadNotifications.
         */
        @JvmName("unreadNotifications") get() = getUnreadNotifications() ?: 0
        @JvmName("unreadNotifications") set(value) = setUnreadNotifications(value)
}
