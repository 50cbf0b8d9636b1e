/*
 * Builds the navigation screen for the digital card load step: by default it opens the plain load
 * fragment, and when constructed with issue set to true it opens the issue flow instead.
 */
package ru.zalvovik.features.main.digitalcard.impl.load

import androidx.fragment.app.Fragment
import ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardFragment
import ru.zalvovik.features.main.digitalcard.impl.issue.router.IssueDigitalCardArgs
import ru.zalvovik.newwallet.feature.digitalcard.load.DigitalCardLoadFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal class LoadDigitalCardScreen(private val issue: Boolean = false) : SupportAppScreen() {

    override fun getFragment(): Fragment =
        if (!issue) DigitalCardLoadFragment.create() else IssueDigitalCardFragment.newInstance(IssueDigitalCardArgs(true, true))
}
