/*
 * Status values that services pass to ServiceBaseModelCallback.answerBack; CalendarsService
 * reports only OK, DATA_NOT_FOUND and SERVICE_ERROR.
 */
package com.dorlenia.personal.model.repository.api

enum class APIStatusCode {
    DATA_NOT_FOUND,
    SERVICE_ERROR,
    OK,
    LOGIN_SUCCESS,
    INCORRECT_USER_OR_PASSWORD,
    SERVER_ERROR,
    JSON_DECODE_ERROR,
    DECRYPT_RESPONSE_ERROR,
    ADD_ROW,
    DELETE_ROW,
    UPDATE_ROW,
    ADD_ROW_FAIl,
    ADD_ROW_SOME_FAIl,
    ADD_ROW_UNIQUE,
    DELETE_ROW_FAIL,
    UPDATE_ROW_FAIL,
    GET_ALL_ROWS,
    ERROR_LOCKSMITH
}
