/*
 * Declares a class that takes a Context but has no body or members.
 */
package com.dorlenia.personal.model.repository.database.room.dao.gospel

import android.content.Context

class GospelDaoImp(application: Context)
