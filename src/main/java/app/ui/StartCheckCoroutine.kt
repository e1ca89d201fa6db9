/*
 * Runs the check phase of the install screen. It advances the bar and percent text from 0 to 100,
 * then relabels the screen for activation and wires the next button to InstallClickListener.
 */
package app.ui

import android.view.View
import com.valbero.girl.mod.R
import com.valbero.guns.mod.fragments.InstallFragment

suspend fun StartCheckCoroutine(fragment: InstallFragment) {
    for (i in 0..100) {
        // 101 steps of 170 ms make the check last about 17.2 seconds.
        kotlinx.coroutines.delay(170)
        val fullProgress = i

        fragment.binding.installProgressBar.setProgress(fullProgress)
        fragment.binding.installProgressText.text = "$fullProgress%"
    }
    InstallFragment.showPressButtonPrompt(fragment)

    fragment.binding.installTitle.text = fragment.getString(R.string.activate)
    fragment.binding.installHintText.text = fragment.getString(R.string.check_completed)
    fragment.binding.installText.text = fragment.getString(R.string.activate)
    fragment.binding.nextBtn.text =  fragment.getString(R.string.activate)
    fragment.binding.doneImg.visibility = View.VISIBLE
    fragment.binding.nextBtn.setOnClickListener(InstallClickListener(fragment, 1))
}
