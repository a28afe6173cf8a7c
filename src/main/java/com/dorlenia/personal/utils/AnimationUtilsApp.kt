package com.dorlenia.personal.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object AnimationUtilsApp {

    /**
     * Rotates the view from one angle to another, in degrees; the caller starts it.
     */
    fun createRotateAnimator(target: View, from: Float, to: Float): Animator {
        // The animator drives the View's rotation property by name; no duration is set, so the
        // animator's default applies.
        return ObjectAnimator.ofFloat(target, "rotation", from, to)
    }
}
