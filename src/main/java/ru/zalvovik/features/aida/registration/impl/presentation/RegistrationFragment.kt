/*
 * Hosts a Compose registration form inside a fragment: a read-only phone, an email field with a
 * clear button and a hint, an offer checkbox with a linked word, and a continue button. The
 * fragment reads RegistrationParams from its arguments and hands them to the view model through a
 * Hilt creation callback. RegistrationState flows down into the composables, and every user action
 * flows back up as a lambda that calls one view model method. Create instances through
 * newInstance, which stores the params under the shared key; a fragment without them throws the
 * first time the params are read.
 */
package ru.zalvovik.features.aida.registration.impl.presentation

import ru.zalvovik.common.uicomponents.icons.IconSet
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.core.ui.utils.ClickablePartData
import ru.zalvovik.core.ui.utils.buildLinkedText
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.aida.registration.api.RegistrationParams
import ru.zalvovik.features.aida.registration.impl.RegistrationIcons
import ru.zalvovik.features.aida.registration.impl.RegistrationStrings
import ru.zalvovik.features.aida.registration.impl.presentation.RegistrationViewModel.RegistrationViewModelFactory
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpMediumTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.checkbox.CpCheckboxComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * Content overrides the base class hook: it renders the given state and maps each screen callback
 * to a single view model call, so all input handling and validation live in the view model.
 */
internal class RegistrationFragment :
    RegistrationBaseFragment<RegistrationViewModel, RegistrationState>() {

    // Reads the registration params from the fragment arguments.
    private val initParams: RegistrationParams by object : ReadOnlyProperty<Fragment, RegistrationParams> {
        // The delegate keeps no cache, so each access to initParams reads the arguments bundle
        // again; requireArguments throws IllegalStateException if the fragment was never given a
        // bundle.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): RegistrationParams {
            val arguments = thisRef.requireArguments()
            // From API 33 the typed getParcelable overload is used; older releases only have the
            // untyped form, which is deprecated on newer ones, hence the suppression on the else
            // branch.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(INIT_PARAMS_KEY, RegistrationParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<RegistrationParams>(INIT_PARAMS_KEY)
            }
            // A null here means no RegistrationParams was stored under INIT_PARAMS_KEY, for
            // example a fragment built without newInstance, so the read fails loudly instead of
            // passing null to the view model.
            return params ?: throw UnsupportedOperationException(
                "Require argument ${RegistrationParams::class.java} is null",
            )
        }
    }

    /**
     * The view model is created lazily on first access, and only then is initParams read; the
     * creation callback lets Hilt supply RegistrationViewModelFactory, and create3 builds the view
     * model from the fragment's params.
     */
    override val viewModel: RegistrationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RegistrationViewModelFactory> { factory ->
                factory.create3(initParams)
            }
        },
    )

    @Composable
    override fun Content(state: RegistrationState) = RegistrationScreen(
        state = state,
        onAdultAndOfferLinkClick = { viewModel.openOfferUrl() },
        onEmailInputChange = { viewModel.onEmailInput(it) },
        onClearInputClick = { viewModel.clearEmail() },
        onAdultAndOfferCheckedChange = { viewModel.onOfferCheckedChanged(it) },
        onContinueClick = { viewModel.goToSetupPin() },
        onBackClick = { viewModel.onBackPressed() },
    )

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RegistrationScreen(
        state: RegistrationState,
        onAdultAndOfferLinkClick: () -> Unit = {},
        onEmailInputChange: (TextFieldValue) -> Unit = {},
        onClearInputClick: () -> Unit = {},
        onAdultAndOfferCheckedChange: (Boolean) -> Unit = {},
        onContinueClick: () -> Unit = {},
        onBackClick: () -> Unit = {},
    ) {
        // Remembered so the same requester survives recomposition; it is attached to the email
        // field and used once by the effect below.
        val focusRequester = remember { FocusRequester() }
        // With exitUntilCollapsed, the medium app bar shrinks as the column scrolls up and expands
        // again only at the top; the nestedScroll modifier on Scaffold is what feeds it those
        // scroll events.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        Scaffold(
            modifier = Modifier.nestedScroll(connection = scrollBehavior.nestedScrollConnection),
            topBar = {
                CpMediumTopAppBarComponent(
                    modifier = Modifier.testTag("topAppBar"),
                    title = stringResource(id = RegistrationStrings.registration_title),
                    navigationIcon = {
                        CpTopAppBarNavigationIconWrapper(
                            icon = IconSet.Navigation.ArrowLeftBack,
                            modifier = Modifier.testTag("backButton"),
                            onClick = { onBackClick() },
                        )
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { paddingValues ->
            LaunchedEffect(key1 = Unit) {
                // Keyed on Unit, this runs once when the screen enters composition and not on
                // later recompositions. Effects run after composition is applied, so the email
                // field already has its focusRequester attached.
                focusRequester.requestFocus()
            }

            // Only the Scaffold's top padding is used, since there is no bottom bar. imePadding
            // keeps the content above the keyboard, and verticalScroll lets the form scroll when
            // the keyboard leaves too little room, which also drives the app bar collapse.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .imePadding()
                    .verticalScroll(rememberScrollState()),
            ) {
                CpXsVerticalSpacer()
                PhoneBox(
                    text = state.phone,
                )
                CpMdVerticalSpacer()
                // The same isError flag picks the hint string (error text or normal supporting
                // text) and, inside EmailContainer, the hint color, so the message and its color
                // always change together.
                EmailContainer(
                    text = state.email,
                    isEnabled = state.isEnabled,
                    onEmailChange = onEmailInputChange,
                    onClearClick = onClearInputClick,
                    supportingText = if (state.isError)
                        stringResource(id = RegistrationStrings.registration_email_input_error_text)
                    else
                        stringResource(id = RegistrationStrings.registration_email_input_supporting_text),
                    isError = state.isError,
                    focusRequester = focusRequester,
                )
                CpMdVerticalSpacer()
                AgeOfferContainer(
                    text = stringResource(id = RegistrationStrings.registration_checkbox_description),
                    isChecked = state.isOfferChecked,
                    isEnabled = state.isEnabled,
                    onCheckedChange = onAdultAndOfferCheckedChange,
                    onAdultAndOfferLinkClick = onAdultAndOfferLinkClick,
                    modifier = Modifier.padding(horizontal = CpSpaceLg),
                )
                CpMdVerticalSpacer()
                // Whether the button is enabled or busy comes entirely from state.buttonState, so
                // the view model decides when continuing is allowed.
                CpPrimaryButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = CpSpaceLg, end = CpSpaceLg, bottom = CpSpaceXl)
                        .testTag("continueButton"),
                    text = stringResource(id = RegistrationStrings.registration_continue_button_title),
                    state = state.buttonState,
                    onClick = onContinueClick,
                )
            }
        }
    }

    @Composable
    private fun ColumnScope.PhoneBox(
        text: String,
    ) {
        InputContainer {
            // A new TextFieldValue is built from the phone string on each composition. The no-op
            // onValueChange and enabled = false make the field display-only.
            val copyText = TextFieldValue(text = text)
            // Read-only field that only shows the phone number
            CpInputComponent(
                method = InputMethod.PhoneWithoutBrackets,
                value = copyText,
                onValueChange = {},
                modifier = Modifier.testTag("phoneInput"),
                label = stringResource(id = RegistrationStrings.registration_phone_input_title),
                enabled = false,
                maxLines = 1,
            )
        }
    }

    @Composable
    private fun ColumnScope.EmailContainer(
        text: TextFieldValue,
        isEnabled: Boolean,
        onEmailChange: (TextFieldValue) -> Unit,
        onClearClick: () -> Unit,
        supportingText: String,
        isError: Boolean,
        focusRequester: FocusRequester,
    ) {
        // Read once here because both the clear icon tint and the hint color below need it.
        val colors = LocalAppColors.current
        InputContainer {
            // Input is limited to 64 characters on one line. The clear button appears only while
            // the email text is non-empty, and it calls onClearClick instead of editing the value
            // itself.
            CpInputComponent(
                method = InputMethod.Email,
                value = text,
                onValueChange = { onEmailChange(it) },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .testTag("emailInput"),
                label = stringResource(id = RegistrationStrings.registration_email_input_title),
                hint = stringResource(id = RegistrationStrings.registration_email_input_hint),
                isError = isError,
                enabled = isEnabled,
                maxLines = 1,
                maxLength = 64,
                trailingIcon = if (text.text.isNotEmpty()) {
                    { iconModifier ->
                        IconButton(
                            onClick = { onClearClick() },
                            modifier = iconModifier.testTag("clearEmailButton"),
                        ) {
                            Icon(
                                painter = painterResource(id = RegistrationIcons.ic_close),
                                contentDescription = null,
                                tint = colors.iconNeutral,
                            )
                        }
                    }
                } else {
                    // With a null slot, no trailing icon is drawn for an empty email.
                    null
                },
            )
        }

        // The hint sits below the rounded container and is indented further (Xxl) than the
        // container's Lg padding, so it lines up with the text inside the field.
        CpTextHintComponent(
            text = supportingText,
            color = if (isError) colors.textDanger else colors.textSecondary,
            modifier = Modifier
                .padding(top = CpSpaceXs)
                .padding(horizontal = CpSpaceXxl)
                .testTag("textHintEmail"),
        )
    }

    @Composable
    private fun ColumnScope.AgeOfferContainer(
        text: String,
        isChecked: Boolean,
        isEnabled: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        onAdultAndOfferLinkClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Remembered so the toggleable row keeps one interaction source; with indication set to
        // null, tapping the row shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // The whole row is toggleable, so tapping the description text also flips the checkbox.
        // The new value goes to the same onCheckedChange that the checkbox uses, and Role.Checkbox
        // exposes the row to accessibility services as a checkbox.
        Row(
            modifier = modifier
                .testTag("containerAgeOffer")
                .padding(horizontal = CpSpaceMd, vertical = CpSpaceXs)
                .toggleable(
                    value = isChecked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled,
                    role = Role.Checkbox,
                    onValueChange = { onCheckedChange(it) },
                ),
        ) {
            CpCheckboxComponent(
                checked = isChecked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.testTag("checkboxOffer"),
                enabled = isEnabled,
            )
            CpSmHorizontalSpacer()
            // buildLinkedText styles the literal word "Оферты" inside the description as a link
            // that calls onAdultAndOfferLinkClick; the rest of the text keeps the secondary color.
            Text(
                text = buildLinkedText(
                    text,
                    ClickablePartData(
                        clickablePart = "Оферты",
                        spanStyle = SpanStyle(color = LocalAppColors.current.textLink),
                        onClick = onAdultAndOfferLinkClick,
                    ),
                ),
                style = CpBodySm,
                color = LocalAppColors.current.textSecondary,
                modifier = Modifier.testTag("textAgeOffer"),
            )
        }
    }

    @Composable
    private fun InputContainer(content: @Composable BoxScope.() -> Unit) {
        // Padding comes before background, so the surface color is inset from the screen edges.
        // The clip after it uses the same corner shape, so child content cannot draw past the
        // rounded corners.
        Box(
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .fillMaxWidth()
                .background(
                    color = LocalAppColors.current.backgroundSurface,
                    shape = RoundedCornerShape(CpSpaceXs),
                )
                .clip(RoundedCornerShape(CpSpaceXs)),
        ) { content() }
    }

    companion object {

        /**
         * The one key shared by newInstance, which writes the params, and the initParams delegate,
         * which reads them.
         */
        private const val INIT_PARAMS_KEY = "REGISTRATION_PARAMS_KEY"

        fun newInstance(params: RegistrationParams): RegistrationFragment {
            // withArguments puts the params into the new fragment's arguments under
            // INIT_PARAMS_KEY, which is exactly what initParams later requires.
            return RegistrationFragment().withArguments(INIT_PARAMS_KEY to params)
        }
    }
}
