/*
 * Exposes the infoUser property of one CredentialFragment as a bound, mutable Kotlin property
 * reference. get and set go straight to the fragment's field, and set casts the value to a
 * nullable PushNotificationFilter; name, signature and owner describe that property to Kotlin
 * reflection.
 */
package com.dorlenia.personal.view.features.credential

import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class CredentialFragmentGenerateQr1(receiver: CredentialFragment) : MutablePropertyReference0(receiver) {

    override fun get(): PushNotificationFilter? {
        return (this.receiver as CredentialFragment).infoUser
    }

    override fun set(value: Any?) {
        (this.receiver as CredentialFragment).infoUser = value as PushNotificationFilter?
    }

    override fun getName() = "infoUser"

    override fun getSignature() = "getInfoUser()Lcom/dorlenia/personal/model/entities/pushNotifications/PushNotificationFilter;"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(CredentialFragment::class.java)
}
