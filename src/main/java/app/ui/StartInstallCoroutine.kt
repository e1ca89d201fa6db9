package app.ui

import android.view.View
import com.valbero.girl.mod.R
import com.valbero.guns.mod.fragments.InstallFragment

suspend fun StartInstallCoroutine(fragment: InstallFragment) {
    fragment.showInstallProgress()
    // 101 steps of 230 ms take about 23 seconds; values run 0 to 100.
    for (i in 0..100) {
        kotlinx.coroutines.delay(230)
        val fullProgress = i

        fragment.binding.progressBar.setProgress(fullProgress)
        fragment.binding.progressText.text = "$fullProgress%"
    }
    fragment.showPressButtonPrompt()

    fragment.binding.titleText.text = fragment.getString(R.string.check)
    fragment.binding.statusText.text = fragment.getString(R.string.install_completed)
    fragment.binding.descriptionText.text = fragment.getString(R.string.check_press_btn)
    fragment.binding.actionButton.text = fragment.getString(R.string.check)
    fragment.binding.completedLayout.visibility = View.VISIBLE
    // The button now starts the check phase; labels are updated before the listener is swapped.
    fragment.binding.actionButton.setOnClickListener(StartCheckClickListener(fragment, 1))
}
