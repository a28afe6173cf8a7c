/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.dorlenia.personal.model.repository.database.room.dao.benefits

class BenefitsDaoImpl
