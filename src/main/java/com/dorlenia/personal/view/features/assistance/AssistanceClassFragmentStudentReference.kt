/*
 * Exposes the student property of one AssistanceClassFragment as a bound Kotlin mutable property
 * reference. get and set cast the receiver and reach the property directly, while the name,
 * signature and owner describe it for Kotlin reflection.
 */
package com.dorlenia.personal.view.features.assistance

import com.dorlenia.personal.model.entities.rollcall.RollcallStudent
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class AssistanceClassFragmentStudentReference(fragment: AssistanceClassFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (receiver as AssistanceClassFragment).student
    }

    override fun set(value: Any?) {
        (receiver as AssistanceClassFragment).student = value as RollcallStudent
    }

    override fun getName(): String {
        return "student"
    }

    override fun getSignature(): String {
        return "getStudent()Lcom/dorlenia/personal/model/entities/rollcall/RollcallStudent;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AssistanceClassFragment::class.java)
    }
}
