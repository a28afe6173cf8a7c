package com.dorlenia.personal.view.features.mail_of_day

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
