/*
 * Renders an about screen with Compose inside a fragment and sends the user's taps to its
 * presenter. Content receives an AboutState and lays out three parts in one full-size Box: a top
 * app bar pinned to the top, the app icon with its name and version in the centre, and a card of
 * link rows pinned to the bottom. Each tap only calls a presenter method (back, privacy, offer,
 * license), and the screen does not handle any result itself. The only value read from state is
 * personalDataPolicyName, which becomes the title of the last link row.
 */
package ru.zalvovik.features.aboutscreen.impl

import androidx.compose.material3.ExperimentalMaterial3Api
import ru.zalvovik.common.uicomponents.icons.IconSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent

internal class AboutFragment : HiltInjectableFragment<AboutPresenter, AboutState>() {

    companion object {

        /**
         * Builds the fragment with no arguments bundle, so everything shown comes from the
         * presenter's state or from resources.
         */
        fun create() = AboutFragment()
    }

    /**
     * The viewModels delegate fetches the presenter lazily on first access and scopes it to this
     * fragment, so it outlives configuration changes.
     */
    override val viewModel: AboutPresenter by viewModels()

    @Composable
    override fun Content(state: AboutState) {
        // A Box stacks its children instead of flowing them, so each child places itself. AppInfo
        // sets no align modifier and so falls back to contentAlignment Center. Children declared
        // later draw above earlier ones where they overlap.
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            AppBar()
            AppInfo()
            LinksContainer(state.personalDataPolicyName)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BoxScope.AppBar() {
        // The BoxScope receiver lets the bar align itself to the top. The back icon calls
        // viewModel.onBackPressed, and the test tags give UI tests a way to find the bar and the
        // back button.
        CpSmallTopAppBarComponent(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .testTag("toolbarAbout"),
            title = stringResource(id = ru.zalvovik.features.about.impl.R.string.settings_about_title),
            navigationIcon = {
                CpTopAppBarNavigationIconWrapper(
                    icon = IconSet.Navigation.ArrowLeftBack,
                    modifier = Modifier.testTag("backButton"),
                    onClick = { viewModel.onBackPressed() }
                )
            })
    }

    @Composable
    private fun AppInfo() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services skip the image. Clipping
            // after size rounds a 64dp square to 16dp corners.
            Image(
                painter = painterResource(id = ru.zalvovik.features.about.impl.R.drawable.app_icon_about),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .testTag("icon")
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = ru.zalvovik.features.about.impl.R.string.settings_about_app_name),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("appName"),
                color = colorResource(id = ru.zalvovik.features.about.impl.R.color.dark)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The two literals fill the format placeholders of settings_about_version in order.
            // The text uses the same dark colour as the name at 60% alpha and 14sp, so it reads as
            // secondary.
            Text(
                // Version name and build number
                text = stringResource(
                    id = ru.zalvovik.features.about.impl.R.string.settings_about_version,
                    "2.42.2",
                    "1625106"
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("appVersion"),
                color = colorResource(id = ru.zalvovik.features.about.impl.R.color.dark).copy(alpha = 0.6f),
                fontSize = 14.sp
            )
        }
    }

    @Composable
    private fun BoxScope.LinksContainer(appVersion: String) {
        // Padding comes before navigationBarsPadding, so the bottom gap is 24dp plus the system
        // navigation bar inset and the card never sits under that bar.
        Card(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .navigationBarsPadding()
        ) {
            // Rows show privacy, offer and then personal data policy. Each forwards its click to a
            // separate presenter method, and the chevron only decorates the row.
            CpDataRowComponent(
                modifier = Modifier.testTag("policy"),
                title = { Text(stringResource(id = ru.zalvovik.features.about.impl.R.string.settings_about_conf)) },
                onClick = { viewModel.onPrivacyClick() },
                trailingContent = { Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null) }
            )
            // The start padding indents the separator 16dp.
            CpHorizontalSeparatorComponent(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .testTag("divider_1")
            )
            CpDataRowComponent(
                modifier = Modifier.testTag("offer"),
                title = { Text(stringResource(id = ru.zalvovik.features.about.impl.R.string.settings_about_offert)) },
                onClick = { viewModel.onOfferClick() },
                trailingContent = { Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null) }
            )
            CpHorizontalSeparatorComponent(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .testTag("divider_2")
            )
            // The title is the appVersion parameter, which Content fills with
            // state.personalDataPolicyName. A click goes to onLicenseClick.
            CpDataRowComponent(
                modifier = Modifier.testTag("personalDataPolicy"),
                title = { Text(appVersion) },
                onClick = { viewModel.onLicenseClick() },
                trailingContent = { Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null) }
            )
        }
    }
}
