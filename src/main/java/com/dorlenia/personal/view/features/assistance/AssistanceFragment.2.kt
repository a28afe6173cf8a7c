package com.dorlenia.personal.view.features.assistance

/**
 * These keys are private, so only this file can read them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
