/*
 * Theme identifiers, each passed as the first argument of the matching Theme object.
 */
package com.dorlenia.personal.view.themes

enum class Themes {
    DARK,
    LIGTH
}
