package com.dorlenia.personal.model.repository.api.response

/**
 * Token feature state of the user on this device; each value is "S" or "N".
 */
class GetTokenResponse {
    var visibleInMenu: String? = null
    /**
     * Gson reads the key rgistered as the field is spelled; renaming the field drops the value.
     */
    var rgistered: String? = null
    var sameDevice: String? = null
}
