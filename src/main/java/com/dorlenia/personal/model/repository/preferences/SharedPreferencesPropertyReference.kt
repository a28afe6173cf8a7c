/*
 * Exposes the companion's sharedPreferences as a mutable Kotlin property reference with no
 * receiver, so reading or writing it through the reference goes straight to
 * PersonalPreferencesSingleton's static field.
 */
package com.dorlenia.personal.model.repository.preferences

import android.content.SharedPreferences
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SharedPreferencesPropertyReference constructor(companion: PersonalPreferencesSingleton.Companion) : MutablePropertyReference0(companion) {
    override fun get(): Any? {
        return PersonalPreferencesSingleton.sharedPreferences;
    }

    override fun set(value: Any?) {
        // Any value that is not a SharedPreferences, null included, fails the cast and throws
        // before the field changes.
        PersonalPreferencesSingleton.Companion.sharedPreferences = value as SharedPreferences
    }

    override fun getName(): String {
        return "sharedPreferences"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PersonalPreferencesSingleton.Companion::class.java)
    }

    override fun getSignature(): String {
        return "getSharedPreferences()Landroid/content/SharedPreferences;"
    }
}
