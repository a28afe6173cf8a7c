package com.dorlenia.personal.view.features.daily_schedule

/**
 * These keys are private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
