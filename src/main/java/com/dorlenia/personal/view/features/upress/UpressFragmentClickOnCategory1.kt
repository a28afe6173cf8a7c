/*
 * Wraps the adapterItemsByCategory property of one UpressFragment as a mutable reflective property
 * reference bound to that fragment. get and set go straight to the fragment's property, and the
 * name, owner and signature identify it.
 */
package com.dorlenia.personal.view.features.upress

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class UpressFragmentClickOnCategory1(fragment : UpressFragment) : MutablePropertyReference0(fragment)  {


    override fun get(): Any? {
        return (this.receiver as UpressFragment).adapterItemsByCategory
    }

    override fun set(value: Any?) {
        (this.receiver as UpressFragment).adapterItemsByCategory = value as UpressItemsAdapter
    }

    override fun getName(): String { return "adapterItemsByCategory" }

    override fun getOwner(): KDeclarationContainer { return Reflection.getOrCreateKotlinClass(UpressFragment::class.java) }

    /**
     * This is the JVM descriptor of the property's getter: it takes no parameters and returns
     * UpressItemsAdapter.
     */
    override fun getSignature(): String { return "getAdapterItemsByCategory()Lcom/dorlenia/personal/view/features/upress/UpressItemsAdapter;" }
}
