package com.dorlenia.personal.model.repository.api.implementation

/**
 * Private at top level, so only this file can construct or reference it.
 */
private data class NotificationFilterRequestStructure(var id: Long? = null)
