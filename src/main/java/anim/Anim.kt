/*
 * View extensions that start a one-shot view animation on the receiver. Each ends at zero offset
 * and full opacity, which is the view's resting state, so nothing needs keeping once it finishes.
 */
package anim

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

/** Starts [offset] px aside and transparent, then slides and fades into place. */
fun View.slideIn(duration: Long, offset: Float) {
    // Passing true makes the slide and the fade share the set's interpolator.
    val animation = AnimationSet(true)
    animation.addAnimation(TranslateAnimation(offset, 0f, 0f, 0f))
    animation.addAnimation(AlphaAnimation(0f, 1f))
    animation.duration = duration
    startAnimation(animation)
}

fun View.fadeIn(duration: Long) {
    val animation = AlphaAnimation(0f, 1f)
    animation.duration = duration
    startAnimation(animation)
}
