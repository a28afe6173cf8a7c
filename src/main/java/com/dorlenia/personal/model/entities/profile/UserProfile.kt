package com.dorlenia.personal.model.entities.profile

/**
 * The logged-in user. userId, password and token come from the login; the rest from the general
 * data service.
 */
data class UserProfile(
    var userId: Long? = null,
    var token: String? = null,
    var password: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var age: String? = null,
    var personalEMail: String? = null,
    var studentEMail: String? = null,
    var birthdate: String? = null,
    var gender: String? = null
) {
    /**
     * First and last name separated by a space; a missing part is left out.
     */
    fun name(): String = listOfNotNull(firstName, lastName).joinToString(" ")
}
