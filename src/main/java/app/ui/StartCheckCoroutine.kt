package app.ui

import android.view.View
import com.valbero.girl.mod.R
import com.valbero.guns.mod.fragments.InstallFragment

suspend fun StartCheckCoroutine(fragment: InstallFragment) {
    // Progress is timed, not tied to any work: 101 steps of 170 ms, about 17 seconds.
    for (i in 0..100) {
        kotlinx.coroutines.delay(170)
        val fullProgress = i

        fragment.binding.progressBar.setProgress(fullProgress)
        fragment.binding.progressText.text = "$fullProgress%"
    }
    fragment.showPressButtonPrompt()

    fragment.binding.titleText.text = fragment.getString(R.string.activate)
    fragment.binding.statusText.text = fragment.getString(R.string.check_completed)
    fragment.binding.descriptionText.text = fragment.getString(R.string.activate)
    fragment.binding.actionButton.text =  fragment.getString(R.string.activate)
    fragment.binding.completedLayout.visibility = View.VISIBLE
    // The next press goes to InstallClickListener, after all labels are set.
    fragment.binding.actionButton.setOnClickListener(InstallClickListener(fragment, 1))
}
