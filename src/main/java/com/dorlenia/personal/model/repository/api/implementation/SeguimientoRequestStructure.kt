/*
 * Holds one optional followUp number that stays null unless set and is visible only inside this
 * module.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class SeguimientoRequestStructure(
        var followUp: Int? = null
)
