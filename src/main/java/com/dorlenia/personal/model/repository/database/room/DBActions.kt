/*
 * Names the four kinds of database operation: insert, delete, update, select.
 */
package com.dorlenia.personal.model.repository.database.room

enum class DBActions {
    INSERT, DELETE, UPDATE, SELECT
}
