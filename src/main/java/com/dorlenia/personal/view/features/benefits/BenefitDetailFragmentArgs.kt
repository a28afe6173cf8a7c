/*
 * Reads and writes the benefit detail screen's serviceId argument under the key "serviceId", the
 * same key the detail action writes into its Bundle.
 */
package com.dorlenia.personal.view.features.benefits

import android.os.Bundle

import androidx.navigation.NavArgs

data class BenefitDetailFragmentArgs(
    val serviceId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("serviceId", this.serviceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitDetailFragmentArgs {
            bundle.setClassLoader(BenefitDetailFragmentArgs::class.java.classLoader)
            val __serviceId : Int
            // For example, actionBenefitsByCatToDetail(12) yields 12 here, and a Bundle without
            // the key yields 0.
            if (bundle.containsKey("serviceId")) {
                __serviceId = bundle.getInt("serviceId")
            } else {
                __serviceId = 0
            }
            return BenefitDetailFragmentArgs(__serviceId)
        }
    }
}
