/*
 * Reply carrying one token string, which is null when the reply has none.
 */
package com.dorlenia.personal.model.repository.api.response

class PostTokenResponse {
    var token: String? = null
}
