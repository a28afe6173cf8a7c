package com.dorlenia.personal.view.base

/**
 * Kind of action a confirm dialog carries with its data; no screen defines one yet.
 */
enum class DialogActionTypes
