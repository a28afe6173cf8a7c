package com.dorlenia.personal.model.repository.api.request

/**
 * Body of the POST calls: the AES-encrypted JSON of the request.
 */
class PersonalAPIStandardRequest(val data: String)
