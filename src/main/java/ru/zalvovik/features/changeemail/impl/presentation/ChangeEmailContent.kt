/*
 * Draws the change-email screen: a top app bar with a back button, a scrollable column holding the
 * email input card and a description, and a save button pinned to the bottom. The composable holds
 * no screen data of its own. The email, the error flag, the enabled flag and the button state all
 * come from ChangeEmailState, and user actions leave only through the three callbacks, which
 * default to no-ops. Keyboard focus is moved to the email input once, when the content first
 * enters composition.
 */
package ru.zalvovik.features.changeemail.impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.features.changeemail.impl.ChangeEmailStrings
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * The opt-in is required because TopAppBarDefaults.enterAlwaysScrollBehavior is marked as
 * experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeEmailContent(
    state: ChangeEmailState,
    onEmailChange: (TextFieldValue) -> Unit = {},
    onSaveClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Remembered so that the requester attached to the input and the one used by the
    // LaunchedEffect stay the same object across recompositions.
    val focusRequester = remember { FocusRequester() }
    // The library remembers the bar state inside this call, so calling it again on recomposition
    // keeps the same collapse offset; the result is handed only to the top bar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The test tags placed on this screen let UI tests locate the root, the app bar, the back
    // button, the input, the description and the save button.
    Scaffold(
        modifier = Modifier.testTag("changeEmailContent"),
        topBar = {
            CpSmallTopAppBarComponent(
                modifier = Modifier.testTag("topAppBar"),
                title = stringResource(ChangeEmailStrings.change_email_label),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.ArrowLeftBack,
                        modifier = Modifier.testTag("backButton"),
                        onClick = onBackClick,
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
        content = { paddingValues ->
            LaunchedEffect(Unit) {
                // LaunchedEffect keyed on Unit runs once when the content enters composition. It
                // runs after the composition is applied, so the focusRequester modifier is already
                // attached to the input when requestFocus is called; calling it on a requester
                // that is not attached would throw.
                focusRequester.requestFocus()
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding()),
            ) {
                // Only the Scaffold's top padding is applied to the Box; the bottom inset is
                // handled by navigationBarsPadding here and on the save button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Leaves a small gap between the app bar and the input card.
                    CpXsVerticalSpacer()
                    Card(
                        modifier = Modifier
                            .padding(horizontal = CpSpaceLg)
                            .testTag("emailInputContainer"),
                        shape = RoundedCornerShape(CpSpaceXs),
                    ) {
                        // The input takes a TextFieldValue, so cursor and selection travel with
                        // state.email through onEmailChange. Input is limited to one line and 64
                        // characters, and the field is disabled whenever state.isEnabled is false.
                        CpInputComponent(
                            method = InputMethod.Email,
                            value = state.email,
                            onValueChange = onEmailChange,
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .testTag("emailInput"),
                            label = if (state.isError) {
                                // The error reuses the label slot. When state.isError is true, the
                                // label shows the wrong-email text and the field uses error
                                // styling; otherwise it shows the normal label.
                                stringResource(ChangeEmailStrings.change_email_wrong_email)
                            } else {
                                stringResource(ChangeEmailStrings.change_email_label)
                            },
                            hint = stringResource(ChangeEmailStrings.change_email_input_hint),
                            isError = state.isError,
                            enabled = state.isEnabled,
                            maxLines = 1,
                            maxLength = 64,
                        )
                    }

                    // Indented with CpSpaceXxl, wider than the card's CpSpaceLg inset.
                    CpTextHintComponent(
                        modifier = Modifier
                            .padding(top = CpSpaceXs)
                            .padding(horizontal = CpSpaceXxl)
                            .testTag("descriptionText"),
                        text = stringResource(ChangeEmailStrings.change_email_description),
                        color = ThemeLocals.current.textSecondary,
                    )

                    // Adds trailing space at the end of the scrolling column.
                    CpMdVerticalSpacer()
                }

                // The button is declared after the Column, so it is drawn over it, anchored to the
                // bottom centre above the navigation bar. onSaveClick passes no email, so the
                // handler must read it from state.
                CpFixedButtonComponent(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .testTag("saveButton"),
                    title = stringResource(ChangeEmailStrings.change_email_save_button_title),
                    state = state.buttonState,
                    onClick = onSaveClick,
                )
            }
        }
    )
}
