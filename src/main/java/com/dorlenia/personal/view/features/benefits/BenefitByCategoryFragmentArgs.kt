/*
 * Holds the categoryId navigation argument and converts it to and from a Bundle under the key
 * "categoryId". fromBundle falls back to 0 when the key is absent, which matches the constructor
 * default.
 */
package com.dorlenia.personal.view.features.benefits

import android.os.Bundle

import androidx.navigation.NavArgs

data class BenefitByCategoryFragmentArgs(
    val categoryId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitByCategoryFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(BenefitByCategoryFragmentArgs::class.java.classLoader)
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 0
            }
            return BenefitByCategoryFragmentArgs(__categoryId)
        }
    }
}
