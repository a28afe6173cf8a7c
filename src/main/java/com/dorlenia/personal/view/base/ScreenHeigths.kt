package com.dorlenia.personal.view.base

/**
 * Screen size classes by the least screen height, in dp, that each one needs.
 */
enum class ScreenHeigths(val size: Int) {
    /**
     * The values are declared smallest first, so ordinal order matches size order.
     */
    LITTLE(480),
    MEDIUM(640),
    PLUS(800)
}
