package com.dorlenia.personal.model.repository.api.implementation

/**
 * Body of the notification filters request: the user's id.
 */
data class NotificationFilterRequestStructure(var id: Long? = null)
