package com.dorlenia.personal.model.base

/**
 * Outcome a repository reports to its model callback: a login result, or whether a row came from
 * the local database or from the service.
 */
enum class ModelStatusCode {
    LOGIN_SUCCESS,
    INCORRECT_USER_OR_PASSWORD,
    SERVER_ERROR,
    /**
     * The ROW_ codes name the source of the row and whether reading it worked.
     */
    ROW_FROM_DB_OK,
    ROW_FROM_DB_FAIL,
    ROW_FROM_SERVICE_OK,
    ROW_FROM_SERVICE_FAIL
}
