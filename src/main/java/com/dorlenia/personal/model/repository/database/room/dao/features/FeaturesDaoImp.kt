/*
 * Declares a class that takes a Context but has no body or members.
 */
package com.dorlenia.personal.model.repository.database.room.dao.features

import android.content.Context

class FeaturesDaoImp(application: Context)
