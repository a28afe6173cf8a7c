@file:JvmName("AssistanceCoursesAdapterKt")

package com.dorlenia.personal.view.features.assistance

/**
 * These keys are private, so only code in this file can refer to them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
