/*
 * Callbacks for the directory view: render a contact list or signal no internet.
 */
package com.dorlenia.personal.view.features.directory

import com.dorlenia.personal.model.entities.directory.DirectoryItem

interface DirectoryInteface {
    fun constructView(contacts: List<DirectoryItem>)
    fun noInternet()
}
