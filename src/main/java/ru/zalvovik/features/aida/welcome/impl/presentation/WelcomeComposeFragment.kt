/*
 * Renders a phone-number entry screen with an optional captcha, and routes every user action back
 * to the fragment's view model. Content takes a WelcomeState and passes it to WelcomeScreen,
 * together with callbacks bound to WelcomeViewModel methods. WelcomeScreen lays out a collapsing
 * top bar, the phone input, the captcha block (only when captcha state is present), a continue
 * button and a no-access link. The composables keep only focus and scroll state and redraw from
 * each new state. While isLoading is true, both the phone and captcha inputs are disabled.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.viewModels
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.features.aida.welcome.impl.WelcomeStrings
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpMediumTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.captcha.CpCaptchaComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyMd
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * The two type arguments tie WelcomeFragmentBase to this view model and state type, and Content
 * below supplies the fragment's Compose UI.
 */
internal class WelcomeComposeFragment : WelcomeFragmentBase<WelcomeViewModel, WelcomeState>() {

    /**
     * create takes no arguments and returns a new fragment, so nothing is passed in through the
     * factory.
     */
    companion object Factory {

        fun create() = WelcomeComposeFragment()
    }

    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this fragment's lifecycle.
     */
    override val viewModel: WelcomeViewModel by viewModels()

    @Composable
    override fun Content(state: WelcomeState) {
        // Each callback is a method reference on viewModel. Screen names and view model names
        // differ: continue goes to routeAfterPinCheck, captcha refresh goes to resetCaptcha and
        // the no-access link goes to onChangePhoneClick. Renaming a view model method therefore
        // means editing this mapping.
        WelcomeScreen(
            welcomeState = state,
            onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
            onCaptchaValueChanged = viewModel::setCaptchaInput,
            onRefreshCaptchaButtonClicked = viewModel::resetCaptcha,
            onContinueButtonClicked = viewModel::routeAfterPinCheck,
            onNoAccessToPhoneClicked = viewModel::onChangePhoneClick,
            onToolbarDebugButtonClicked = viewModel::showShakeMenu
        )
    }

    /**
     * The composable is stateless apart from focus and scroll. The debug callback defaults to an
     * empty lambda, so callers may omit it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun WelcomeScreen(
        welcomeState: WelcomeState,
        onPhoneNumberChanged: (TextFieldValue) -> Unit,
        onCaptchaValueChanged: (TextFieldValue) -> Unit,
        onRefreshCaptchaButtonClicked: () -> Unit,
        onContinueButtonClicked: () -> Unit,
        onNoAccessToPhoneClicked: () -> Unit,
        onToolbarDebugButtonClicked: () -> Unit = {}
    ) {
        // Theme colours come from the ThemeLocals composition local: textPrimary fills the input
        // backgrounds and textLink colours the no-access hint.
        val theme = ThemeLocals.current
        // remember keeps one FocusRequester across recompositions. A fresh instance on every
        // recomposition would not be the one attached to the phone input's modifier.
        val focusRequester = remember { FocusRequester() }
        // With enterAlwaysScrollBehavior the bar collapses as content scrolls up and comes back as
        // soon as scrolling reverses. It only reacts if its connection is installed on the
        // Scaffold below.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

        // nestedScroll forwards the column's scroll deltas to scrollBehavior. Without this
        // modifier the medium top bar would never collapse.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CpMediumTopAppBarComponent(
                    modifier = Modifier.testTag("topAppBar"),
                    title = stringResource(id = WelcomeStrings.welcome_title),
                    actions = {
                        // The debug menu entry is only shown in debug builds
                        if (BuildFlags.getDebugBuild()) {
                            // The button and icon are composed only when the debug flag is set, so
                            // release builds have no toolbarDebugButton node for tests to find.
                            IconButton(
                                onClick = onToolbarDebugButtonClicked,
                                modifier = Modifier.testTag("toolbarDebugButton")
                            ) {
                                // A null contentDescription leaves the icon without a spoken
                                // label.
                                Icon(imageVector = Icons.Filled.Build, contentDescription = null)
                            }
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            content = { paddingValues ->
                // Focus the phone input once the screen is shown
                LaunchedEffect(Unit) {
                    // LaunchedEffect runs after the composition is applied, so the requester is
                    // already attached to the phone input when focus is requested. The Unit key
                    // means this does not repeat on recomposition.
                    focusRequester.requestFocus()
                }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = paddingValues.calculateTopPadding())
                        .imePadding()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CpXsVerticalSpacer()

                    // The description is padded only horizontally, and the column centres it.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = CpSpaceLg)
                            .testTag("description"),
                        text = stringResource(id = WelcomeStrings.welcome_description),
                        style = CpBodyMd
                    )

                    Spacer(modifier = Modifier.height(CpSpaceMd))

                    // The background is drawn with rounded corners and then clip cuts the child
                    // input to the same shape, so the field cannot paint past the corners.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = CpSpaceLg)
                            .fillMaxWidth()
                            .background(
                                theme.textPrimary,
                                shape = RoundedCornerShape(CpSpaceXs)
                            )
                            .clip(
                                RoundedCornerShape(CpSpaceXs)
                            )
                    ) {
                        // The field is controlled: it shows welcomeState.phoneValue. A keystroke
                        // only appears after onPhoneNumberChanged leads to a new state, and while
                        // isLoading is true edits are refused.
                        CpInputComponent(
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .testTag("phoneInput"),
                            method = InputMethod.PhoneWithoutBrackets,
                            value = welcomeState.phoneValue,
                            onValueChange = onPhoneNumberChanged,
                            label = stringResource(id = WelcomeStrings.welcome_phone_input_title),
                            enabled = !welcomeState.isLoading,
                        )
                    }

                    // The check uses != against CaptchaState.empty, so any captcha state not equal
                    // to it brings in the block.
                    if (welcomeState.captchaState != CaptchaState.empty) {
                        // CaptchaContainer adds its own leading CpSpaceMd spacer, so the
                        // input-to-button gap grows from one CpSpaceMd to two plus the captcha
                        // height.
                        CaptchaContainer(
                            captcha = welcomeState.captchaState,
                            isLoading = welcomeState.isLoading,
                            onCaptchaChanged = onCaptchaValueChanged,
                            onRefreshCaptchaButtonClick = onRefreshCaptchaButtonClicked
                        )
                    }
                    Spacer(modifier = Modifier.height(CpSpaceMd))
                    // The button's look and state come from buttonState alone; the screen adds no
                    // enable rule of its own.
                    CpPrimaryButtonComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = CpSpaceLg)
                            .testTag("continueButton"),
                        text = stringResource(id = WelcomeStrings.welcome_continue_button_title),
                        state = welcomeState.buttonState,
                        onClick = onContinueButtonClicked
                    )
                    // Together with the hint's top padding, this gives a gap of two CpSpaceXs
                    // between the button and the hint.
                    Spacer(modifier = Modifier.height(CpSpaceXs))
                    // The CpSpaceXl bottom padding leaves room under the link at the end of the
                    // scrollable column.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = CpSpaceLg,
                                end = CpSpaceLg,
                                bottom = CpSpaceXl
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The hint is clickable through onClick and serves as the link for users
                        // without phone access.
                        CpTextHintComponent(
                            modifier = Modifier
                                .padding(top = CpSpaceXs)
                                .testTag("noAccessToPhoneButton"),
                            text = stringResource(id = WelcomeStrings.welcome_no_access_to_phone_button_title),
                            color = theme.textLink,
                            onClick = onNoAccessToPhoneClicked
                        )
                    }
                }
            }
        )
    }

    /**
     * The ColumnScope receiver lets it be called only inside a Column and makes align available
     * below. onCaptchaChanged defaults to a no-op.
     */
    @Composable
    fun ColumnScope.CaptchaContainer(
        captcha: CaptchaState,
        isLoading: Boolean,
        onCaptchaChanged: (TextFieldValue) -> Unit = {},
        onRefreshCaptchaButtonClick: () -> Unit
    ) {
        // This spacer separates the captcha box from the phone input box above it.
        Spacer(modifier = Modifier.height(CpSpaceMd))
        Box(
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .fillMaxWidth()
                .background(
                    ThemeLocals.current.textPrimary,
                    shape = RoundedCornerShape(CpSpaceXs)
                )
                .clip(
                    RoundedCornerShape(CpSpaceXs)
                )
        ) {
            // isError and the visibility of the hint below share one condition, a non-empty
            // errorMessage, so the field highlight and the error text show together. A null
            // captchaBitmap yields a null image.
            CpCaptchaComponent(
                modifier = Modifier
                    .testTag("captcha"),
                value = captcha.captchaValue,
                onValueChange = onCaptchaChanged,
                enabled = !isLoading,
                isError = captcha.errorMessage.isNotEmpty(),
                image = captcha.captchaBitmap?.asImageBitmap(),
                onRefreshClick = onRefreshCaptchaButtonClick
            )
        }

        // Inside a Column, AnimatedVisibility by default expands and shrinks vertically, so the
        // error row slides in rather than popping in.
        AnimatedVisibility(
            modifier = Modifier
                .padding(horizontal = CpSpaceXxl)
                .align(Alignment.CenterHorizontally),
            visible = captcha.errorMessage.isNotEmpty()
        ) {
            Spacer(
                modifier = Modifier
                    .height(CpSpaceXs)
            )

            // The text is the raw errorMessage from the state, shown in the theme's textDanger
            // colour.
            CpTextHintComponent(
                modifier = Modifier
                    .padding(top = CpSpaceXs)
                    .testTag("errorCaptchaHint"),
                text = captcha.errorMessage,
                color = ThemeLocals.current.textDanger
            )
        }
    }
}
