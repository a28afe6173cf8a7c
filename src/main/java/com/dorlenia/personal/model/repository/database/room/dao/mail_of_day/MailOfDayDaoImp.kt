/*
 * Declares an empty class whose constructor takes a Context it does not keep.
 */
package com.dorlenia.personal.model.repository.database.room.dao.mail_of_day

import android.content.Context

class MailOfDayDaoImp(application: Context)
