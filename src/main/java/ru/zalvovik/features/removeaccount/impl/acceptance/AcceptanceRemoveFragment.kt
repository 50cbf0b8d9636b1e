/*
 * Shows the account-removal confirmation screen: a title, a bulleted list of consequences, a
 * toggle the user must switch on to accept, and a primary button that submits the removal. Content
 * receives the screen state and passes its two flags, together with the view model's
 * setAcceptOffer, submitRemoval and onBackPressed, into the stateless AcceptanceRemoveContent. The
 * isLoading flag drives two elements: it disables the toggle and puts the button into its loading
 * state, so acceptance cannot change while a submission is running. The button is enabled only
 * when the offer is accepted and nothing is loading. Test tags are attached to each element.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance

import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.IconSet
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonComponentDefaults
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonType
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.modifiers.fadedBackground
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpLgVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.CpDataRowSwitchComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingXl
import ru.zalvovik.features.removeaccount.impl.RemoveAccountResIds
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Binds the generic base fragment to RemoveAccountAcceptanceViewModel and AcceptanceRemoveState,
 * so Content below is typed to this screen's state.
 */
internal class AcceptanceRemoveFragment : AcceptanceBaseFragment<RemoveAccountAcceptanceViewModel, AcceptanceRemoveState>() {

    companion object {

        /**
         * Takes no arguments and sets no arguments bundle, so the screen depends only on what the
         * view model supplies.
         */
        fun create(): ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceRemoveFragment {
            return ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceRemoveFragment()
        }

    }

    /**
     * The viewModels delegate creates the view model lazily on first access, scopes it to this
     * fragment and keeps it across configuration changes.
     */
    override val viewModel by viewModels<RemoveAccountAcceptanceViewModel>()

    @Composable
    override fun Content(
        state: AcceptanceRemoveState,
    ) {
        // Passes plain values and method references rather than the view model, so the layout
        // composable only sees flags and callbacks; setAcceptOffer receives the new toggle value
        // as its Boolean argument.
        AcceptanceRemoveContent(
            isAcceptOffer = state.isAcceptOffer,
            isLoading = state.isLoading,
            onCheckedChange = viewModel::setAcceptOffer,
            onRemoveClick = viewModel::submitRemoval,
            onBackPressed = viewModel::onBackPressed,
        )
    }

    /**
     * Stateless layout driven entirely by its parameters; the callbacks default to no-ops, so it
     * can be called with just the two flags.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun AcceptanceRemoveContent(
        isAcceptOffer: Boolean,
        isLoading: Boolean,
        onCheckedChange: (Boolean) -> Unit = {},
        onRemoveClick: () -> Unit = {},
        onBackPressed: () -> Unit = {}
    ) {
        // Theme colors from the composition local; they supply the remove button's container and
        // ripple colors below.
        val appTheme = ThemeLocals.current
        // The same behavior is handed to the app bar and, via its nestedScrollConnection, to the
        // Scaffold, so the pinned bar can react to scrolling of the content without collapsing.
        val scrollBehavior =
            TopAppBarDefaults.pinnedScrollBehavior()
        // Only the top inner padding from the Scaffold is applied; bottom insets are handled
        // separately by imePadding and navigationBarsPadding on the inner layouts.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CpSmallTopAppBarComponent(
                    modifier = Modifier
                        .testTag("topAppBar"),
                    navigationIcon = {

                        val modifier = Modifier
                            .testTag("backButton")

                        CpTopAppBarNavigationIconWrapper(
                            icon = IconSet.Navigation.ArrowLeftBack,
                            modifier = modifier,
                            onClick = onBackPressed,
                        )
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            content = { padding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = padding.calculateTopPadding())
                        .imePadding()
                        .testTag("rootContainer"),
                ) {
                    // Main Content
                    Column(
                        modifier = Modifier
                            .padding(
                                start = CpSpaceLg,
                                top = CpSpaceXs,
                                end = CpSpaceLg
                            )
                            .navigationBarsPadding()
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // Title


                        Text(
                            text = stringResource(id = RemoveAccountResIds.remove_acceptance_title),
                            modifier = Modifier.testTag("title"),
                            style = CpHeadingXl
                        )

                        // Description

                        val spaceMediumPadding = CpSpaceMd

                        // The description points get an extra medium inset on the start, top and
                        // end, relative to the title above them.
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = spaceMediumPadding,
                                    top = spaceMediumPadding,
                                    end = spaceMediumPadding
                                )
                                .testTag("removePoints"),
                        ) {
                            // Removing description content, numbered from 1

                            descriptionIds
                                .onEachIndexed { index, it ->
                                    PointItem(
                                        textRes = it,
                                        index = index + 1
                                    )
                                    // A spacer follows every point, the last one included, so the
                                    // list ends with a small gap before the large spacer below.
                                    CpSmVerticalSpacer()
                                }
                        }
                        // Separates the description list from the acceptance toggle.
                        CpLgVerticalSpacer()

                        // Passing isEnabled as the negation of isLoading freezes the acceptance
                        // choice while removal is being submitted.
                        OfferCheckBoxContainer(
                            modifier = Modifier
                                .testTag("checkboxContainer"),
                            isChecked = isAcceptOffer,
                            onCheckedChange = onCheckedChange,
                            isEnabled = !isLoading
                        )

                    }

                    // Bottom Content
                    Box(
                        modifier = Modifier
                            .fadedBackground()
                            .align(Alignment.BottomCenter)
                            .navigationBarsPadding()
                            .padding(
                                horizontal = CpSpaceLg,
                                vertical = CpSpaceMd,
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // State precedence is loading, then accepted, then disabled: with
                        // isLoading true the button shows LOADING even if the offer is not
                        // accepted; with isLoading false and isAcceptOffer true it is ENABLED;
                        // with both false it is DISABLED. The ripple uses the same 0.5 alpha for
                        // all four interaction states.
                        CpPrimaryButtonComponent(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 56.dp)
                                .testTag("removeButton"),
                            colors =  ButtonDefaults.buttonColors(
                                containerColor = appTheme.buttonPrimary,
                                disabledContainerColor =
                                CpButtonComponentDefaults.disabledContainerColor(
                                    CpButtonType.PRIMARY,
                                ),
                            ),
                            rippleConfiguration = RippleConfiguration(
                                color = appTheme.buttonPrimaryTouch,
                                rippleAlpha = RippleAlpha(0.5f, 0.5f, 0.5f, 0.5f)
                            ),
                            text = stringResource(id = RemoveAccountResIds.remove_acceptance_button_title),
                            state = if (isLoading) CpButtonState.LOADING
                            else if (isAcceptOffer) CpButtonState.ENABLED
                            else CpButtonState.DISABLED,
                            onClick = onRemoveClick
                        )

                    }

                }
            },
        )
    }

    /**
     * One bullet row; index only feeds the test tags, so with the default of -1 the tags become
     * point-1 and removeDescription-1.
     */
    @Composable
    fun PointItem(
        modifier: Modifier = Modifier,
        @StringRes textRes: Int,
        index: Int = -1
    ) {
        val appTheme = ThemeLocals.current
        Row(
            modifier = modifier,
        ) {
            // The bullet uses the theme's primary color while the description text keeps the
            // style's default color.
            Text(
                text = "\u2022", // Bullet point character
                modifier = Modifier
                    .testTag("point$index"),
                style = CpBodySm,
                color = appTheme.primary
            )

            // Extra-small horizontal gap between the bullet and its text.
            CpXsHorizontalSpacer()

            Text(
                text = stringResource(id = textRes),
                modifier = Modifier
                    .testTag("removeDescription$index"),
                style = CpBodySm
            )
        }
    }

    /**
     * The acceptance can change in two ways: tapping the row calls onCheckedChange with the
     * inverse of isChecked, but only when isEnabled is true; toggling the switch passes the
     * switch's own new value, and the switch is disabled through its enabled flag. Background is
     * drawn with the 8dp rounded shape and then clipped to the same shape, so anything drawn
     * inside the row is cut to the rounded corners too.
     */
    @Composable
    fun OfferCheckBoxContainer(
        modifier: Modifier = Modifier,
        isChecked: Boolean = false,
        onCheckedChange: (Boolean) -> Unit = {},
        isEnabled: Boolean = true
    ) {
        val appTheme = ThemeLocals.current
        CpDataRowComponent(
            modifier = modifier
                .background(
                    color = appTheme.backgroundContainerLowest,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(
                    shape = RoundedCornerShape(8.dp)
                ),
            title = { Text(stringResource(id = RemoveAccountResIds.remove_acceptance_description_toggle)) },
            onClick = {
                if (isEnabled) onCheckedChange(!isChecked)
            },

            trailingContent = {
                CpDataRowSwitchComponent(
                    modifier = Modifier
                        .testTag("checkbox"),
                    checked = isChecked,
                    onCheckedChange = onCheckedChange,
                    enabled = isEnabled
                )

            }
        )
    }

    /**
     * List order sets the numbering: the first entry gets index 1, giving test tags point1 and
     * removeDescription1, and the fourth gets index 4. An added entry appears as a further point
     * with the next number and no other changes.
     */
    private val descriptionIds = listOf(
        RemoveAccountResIds.remove_acceptance_description_1,
        RemoveAccountResIds.remove_acceptance_description_2,
        RemoveAccountResIds.remove_acceptance_description_3,
        RemoveAccountResIds.remove_acceptance_description_4
    )

}
