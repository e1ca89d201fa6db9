/*
 * Runs the install phase. It shows the progress views and fills the bar from 0 to 100, then
 * relabels the screen to offer the check step and points the next button at
 * StartCheckClickListener.
 */
package app.ui

import android.view.View
import com.valbero.girl.mod.R
import com.valbero.guns.mod.fragments.InstallFragment

suspend fun StartInstallCoroutine(fragment: InstallFragment) {
    fragment.showInstallProgress()
    for (i in 0..100) {
        // 101 steps of 230 ms make the install last about 23.2 seconds.
        kotlinx.coroutines.delay(230)
        val fullProgress = i

        fragment.binding.installProgressBar.setProgress(fullProgress)
        fragment.binding.installProgressText.text = "$fullProgress%"
    }
    InstallFragment.showPressButtonPrompt(fragment)

    fragment.binding.installTitle.text = fragment.getString(R.string.check)
    fragment.binding.installHintText.text = fragment.getString(R.string.install_completed)
    fragment.binding.installText.text = fragment.getString(R.string.check_press_btn)
    fragment.binding.nextBtn.text = fragment.getString(R.string.check)
    fragment.binding.doneImg.visibility = View.VISIBLE
    // setOnClickListener replaces any earlier listener on this button.
    fragment.binding.nextBtn.setOnClickListener(StartCheckClickListener(fragment, 1))
}
