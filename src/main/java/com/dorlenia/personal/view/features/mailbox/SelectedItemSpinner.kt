/*
 * Pairs an optional parent id with an optional selected value string.
 */
package com.dorlenia.personal.view.features.mailbox

data class SelectedItemSpinner(
    val idParent: Int? =null,
    val selectionValues:String? = null

)
