/*
 * Shows a Compose screen, inside a Fragment, where the user enters a recipient phone number and an
 * optional message for an SBP payment, then presses continue. The Fragment reads
 * SbpRecipientParams from its arguments and passes them to the Hilt factory that creates
 * SbpRecipientViewModel. The base class supplies the state to Content, which draws the screen and
 * sends input, contact-picker taps and continue clicks to the view model. A contact picked on
 * another screen comes back through a fragment result listener and is passed to the view model as
 * a phone number. Payment SDK results come back through sdkLauncher, which the base class reaches
 * by key. Both back paths post an empty result under BACK_NAVIGATION_REQUEST_KEY before they
 * navigate.
 */
package ru.zalvovik.features.sbprecipient.impl

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.withResumed
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.sbprecipient.api.model.SbpRecipientParams
import ru.zalvovik.mobile.designsystem.R as DesignSystemR
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowValue
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.model.contactpicker.PhoneContact

/**
 * The screen's state type and its view model type are fixed here as the generic arguments of
 * SbpRecipientBaseFragment, which drives rendering through the Content override.
 */
internal class SbpRecipientFragment :
    SbpRecipientBaseFragment<SbpRecipientViewModel, SbpRecipientState>() {

    /**
     * getValue has no cache, so the arguments Bundle is read again on every access.
     * requireArguments throws if no arguments were set, so the fragment must be built through
     * newInstance, or at least get a Bundle with KEY_PARAMS, before anything reads initParams.
     */
    private val initParams: SbpRecipientParams by object : ReadOnlyProperty<Fragment, SbpRecipientParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SbpRecipientParams {
            val arguments = thisRef.requireArguments()
            // From API 33 (TIRAMISU) the class-typed getParcelable is used. Older devices fall
            // back to the deprecated untyped overload, which infers the type from the declared
            // return type.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(KEY_PARAMS, SbpRecipientParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(KEY_PARAMS)
            }
            // A Bundle that has no Parcelable under KEY_PARAMS fails at once here with
            // UnsupportedOperationException, so no null params ever reach the view model.
            return params
                ?: throw UnsupportedOperationException("Require argument ${SbpRecipientParams::class.java} is null")
        }
    }

    /**
     * The extras producer attaches a Hilt creation callback, so the assisted factory receives
     * initParams when the view model is first created. Arguments are therefore read at that
     * moment, not in onCreate.
     */
    override val viewModel: SbpRecipientViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SbpRecipientViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        },
    )

    /**
     * This is a lookup by string key. Only LAUNCHER_NAME_SDK resolves to a launcher, and every
     * other key gives null.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        return when (key) {
            LAUNCHER_NAME_SDK -> sdkLauncher
            else -> null
        }
    }

    /**
     * The launcher is built as a property initializer, so it exists once the fragment is
     * constructed. The SDK callback delivers an untyped result, which is cast to
     * PaymentProviderSdkContract.Result before the view model handles it.
     */
    private val sdkLauncher =
        ZalvovikPaymentSdk.createSdkLauncher(this) { result: Any ->
            viewModel.onPaymentResult(result as PaymentProviderSdkContract.Result)
        }

    /**
     * The empty fragment result goes out first, so a listener on BACK_NAVIGATION_REQUEST_KEY hears
     * about the exit even when the base implementation then consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        setFragmentResult(BACK_NAVIGATION_REQUEST_KEY, Bundle.EMPTY)
        return super.onBackPressed()
    }

    /**
     * Function references are bound here so that the screen composable depends only on plain
     * lambdas and the state, not on the fragment or the view model.
     */
    @Composable
    override fun Content(state: SbpRecipientState) {
        val onNavigationIconClicked = ::onNavigationIconClicked
        val onPhoneChanged: (TextFieldValue) -> Unit = viewModel::onPhoneChanged
        val onMessageChanged: (TextFieldValue) -> Unit = viewModel::onMessageChanged
        val onPickContactClicked = viewModel::openContactPicker
        val onContinueButtonClicked = viewModel::onSubmitClicked

        SpbRecipientScreen(
            state = state,
            onNavigationIconClicked = onNavigationIconClicked,
            onPhoneChanged = onPhoneChanged,
            onMessageChanged = onMessageChanged,
            onPickContactClicked = onPickContactClicked,
            onContinueButtonClicked = onContinueButtonClicked,
        )
    }

    /**
     * The listener is registered in onCreate, so it is in place before a contact picker result is
     * delivered to this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(CONTACT_PICKER_RESULT_KEY) { _, bundle ->
            val contact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(RESULT_CONTACT_KEY, PhoneContact::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<PhoneContact>(RESULT_CONTACT_KEY)
            }
            // A missing contact, or a contact with a null phone, is ignored. The view model is
            // called only with a non-null phone string.
            val phone = contact?.phone
            if (phone != null)
                viewModel.onPhoneNumberEntered(phone)
        }
    }

    /**
     * The toolbar arrow posts the same empty back result as onBackPressed, but then asks the view
     * model to navigate back instead of going through the base back handling.
     */
    private fun onNavigationIconClicked() {
        setFragmentResult(BACK_NAVIGATION_REQUEST_KEY, Bundle.EMPTY)
        viewModel.onBackPressed()
    }

    /**
     * Lays out a Scaffold with a pinned top bar, a scrolling column (input card, optional amount
     * breakdown, optional bottom logo), and a continue button fixed at the bottom. The Box uses
     * imePadding so the button stays above the keyboard.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("LongParameterList")
    @Composable
    fun SpbRecipientScreen(
        state: SbpRecipientState,
        onNavigationIconClicked: () -> Unit,
        onPhoneChanged: (TextFieldValue) -> Unit,
        onMessageChanged: (TextFieldValue) -> Unit,
        onPickContactClicked: () -> Unit,
        onContinueButtonClicked: () -> Unit,
    ) {
        // remember keeps the same FocusRequester across recompositions, so the focus request
        // launched later still targets the phone input.
        val phoneFocus = remember { FocusRequester() }
        // Pinned behaviour keeps the app bar in place. Wiring its nestedScrollConnection into the
        // Scaffold lets the bar react to the column's scrolling.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CpSmallTopAppBarComponent(
                    modifier = Modifier.testTag(TOP_APP_BAR_TEST_TAG),
                    title = state.topAppBarTitle,
                    navigationIcon = {
                        CpTopAppBarNavigationIconWrapper(
                            icon = IconSet.Navigation.ArrowLeftBack,
                            modifier = Modifier.testTag(NAVIGATION_ICON_TEST_TAG),
                            onClick = onNavigationIconClicked,
                        )
                    },
                    actions = {
                        if (state.sbpLogoPosition == SbpLogoPosition.TOP_APP_BAR) {
                            // The logo appears in the app bar actions only for TOP_APP_BAR. The
                            // BOTTOM branch further down uses the same drawable, size and test
                            // tag, so a test finds whichever of the two is shown.
                            Image(
                                painter = painterResource(DesignSystemR.drawable.cp_ic_sbp),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = CpSpaceMd)
                                    .size(width = 45.dp, height = 24.dp)
                                    .testTag(SBP_LOGO_TEST_TAG),
                            )
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { paddingValues ->
            Box(modifier = Modifier.imePadding()) {
                // Only the top Scaffold padding is applied here. The bottom inset is added to the
                // final spacer instead, so scrolled content can still clear the fixed button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = paddingValues.calculateTopPadding())
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CpXsVerticalSpacer()

                    // The phone input and the optional message input share one Card, so they
                    // appear as a single grouped block.
                    Card(modifier = Modifier.padding(horizontal = CpSpaceLg)) {
                        // The trailing address-book icon is clickable and asks the view model to
                        // open the contact picker. The picked contact returns through the listener
                        // set up in onCreate.
                        CpInputComponent(
                            method = InputMethod.Phone,
                            value = state.recipientPhone,
                            onValueChange = onPhoneChanged,
                            modifier = Modifier
                                .focusRequester(phoneFocus)
                                .testTag(PHONE_NUMBER_INPUT_TEST_TAG),
                            label = stringResource(R.string.sbp_recipient_phone_label),
                            hint = stringResource(R.string.sbp_recipient_phone_placeholder),
                            trailingIcon = {
                                Icon(
                                    painter = painterResource(R.drawable.addressbook),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(end = CpSpaceMd)
                                        .size(32.dp)
                                        .clip(RoundedCornerShape(CpSpaceXs))
                                        .clickable { onPickContactClicked() }
                                        .testTag(TRAILING_ICON_TEST_TAG),
                                    tint = LocalCpColors.current.iconNeutral,
                                )
                            }
                        )
                        // Focus the phone input once the fragment is resumed
                        LaunchedEffect(null) {
                            // The effect key is the constant null, so this runs once when the
                            // effect enters composition and is not restarted by recomposition.
                            lifecycle.withResumed {
                                // The withResumed block does not suspend, so `this` is the
                                // LaunchedEffect's coroutine scope. The delayed focus request is
                                // therefore cancelled if the effect leaves composition.
                                requestPhoneFocus(
                                    coroutineScope = this,
                                    focusRequester = phoneFocus
                                )
                            }
                        }

                        // The message field exists only while the state says it is visible, so its
                        // value is neither shown nor edited otherwise.
                        if (state.recipientMessageInputVisible) {
                            CpInputComponent(
                                method = InputMethod.TextMultiLine,
                                value = state.recipientMessage,
                                onValueChange = onMessageChanged,
                                modifier = Modifier.testTag(MESSAGE_INPUT_TEST_TAG),
                                label = stringResource(R.string.sbp_recipient_message_label),
                                hint = stringResource(R.string.sbp_recipient_message_placeholder),
                            )
                        }
                    }

                    // The amount breakdown appears only when amountDetails is non-null, with a
                    // small spacer above it.
                    state.amountDetails?.let {
                        CpXsVerticalSpacer()
                        AmountDetails(it)
                    }

                    // This is the bottom placement of the logo, shown under the amounts with extra
                    // spacing, and it is the counterpart of the TOP_APP_BAR branch.
                    if (state.sbpLogoPosition == SbpLogoPosition.BOTTOM) {
                        CpXlVerticalSpacer()
                        Image(
                            painter = painterResource(DesignSystemR.drawable.cp_ic_sbp),
                            contentDescription = null,
                            modifier = Modifier
                                .size(width = 45.dp, height = 24.dp)
                                .testTag(SBP_LOGO_TEST_TAG),
                        )
                    }

                    // Leaves room for the fixed button below the scrolling content
                    CpVerticalSpacer(88.dp + paddingValues.calculateBottomPadding())
                }

                // The button sits outside the scrolling Column and is aligned to the bottom of the
                // Box, so it stays in view while the content scrolls beneath it. Its title and
                // enabled or loading look come straight from the state.
                CpFixedButtonComponent(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    buttonModifier = Modifier.testTag(CONTINUE_BUTTON_TEST_TAG),
                    title = state.buttonTitle,
                    state = state.buttonState,
                    onClick = onContinueButtonClicked,
                )
            }
        }
    }

    /**
     * Focus is requested after a FOCUS_DELAY_MS pause, 150 ms, rather than at once. For example,
     * on resume the coroutine sleeps 150 ms, then calls requestFocus on the phone field.
     */
    private fun requestPhoneFocus(coroutineScope: CoroutineScope, focusRequester: FocusRequester) {
        coroutineScope.launch {
            delay(FOCUS_DELAY_MS)
            focusRequester.requestFocus()
        }
    }

    /**
     * Renders three rows (requested amount, fee, total) separated by dividers. Each value is a
     * preformatted String taken from the state and shown unchanged.
     */
    @Composable
    private fun AmountDetails(amountDetails: AmountDetails) {
        Column(
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
        ) {
            AmountRow(
                title = stringResource(R.string.sbp_recipient_amount_title),
                value = amountDetails.requestedAmount,
                testTag = SBP_REQUESTED_AMOUNT_TEST_TAG
            )

            CpHorizontalSeparatorComponent()

            AmountRow(
                title = stringResource(R.string.sbp_recipient_fee_title),
                value = amountDetails.paymentFee,
                testTag = SBP_FEE_AMOUNT_TEST_TAG
            )

            CpHorizontalSeparatorComponent()

            AmountRow(
                title = stringResource(R.string.sbp_recipient_total_amount_title),
                value = amountDetails.totalAmount,
                testTag = SBP_TOTAL_AMOUNT_TEST_TAG
            )
        }
    }

    /**
     * Shows one title and value pair. The test tag goes on the value Text, so tests can read the
     * displayed amount directly.
     */
    @Composable
    private fun AmountRow(
        title: String,
        value: String,
        testTag: String,
    ) {
        CpDataRowComponent(
            title = { Text(text = title) },
        trailingContent = {
            Text(
                text = value,
                modifier = Modifier.testTag(testTag),
                color = LocalCpColors.current.textPrimary,
                style = CpDataRowValue,
            )
        })
    }

    /**
     * Argument and result keys, screen test tags, and the focus delay used by this fragment.
     */
    companion object {
        private const val LAUNCHER_NAME_SDK = "ZALVOVIK_SDK_LAUNCHER_KEY"
        private const val KEY_PARAMS = "PARAMS_KEY"
        private const val BACK_NAVIGATION_REQUEST_KEY = "BACK_NAVIGATION_REQUEST_KEY"
        /**
         * The contact picker result is matched by this request key, and the PhoneContact is read
         * from the result Bundle under RESULT_CONTACT_KEY.
         */
        private const val CONTACT_PICKER_RESULT_KEY = "ContactPickerResult"
        private const val RESULT_CONTACT_KEY = "resultContact"

        /**
         * Stores params under KEY_PARAMS, the same key the initParams delegate reads, which makes
         * this the matching way to build the fragment.
         */
        fun newInstance(params: SbpRecipientParams): SbpRecipientFragment =
            SbpRecipientFragment().withArguments(KEY_PARAMS to params)

        /**
         * The test tags are applied through Modifier.testTag, so UI tests can find the app bar,
         * inputs, logo, button and each amount value.
         */
        private const val TOP_APP_BAR_TEST_TAG = "topAppBar"
        private const val NAVIGATION_ICON_TEST_TAG = "navigationIcon"
        private const val CONTINUE_BUTTON_TEST_TAG = "continueButton"
        private const val PHONE_NUMBER_INPUT_TEST_TAG = "phoneNumberInput"
        private const val TRAILING_ICON_TEST_TAG = "contactPickerIcon"
        private const val MESSAGE_INPUT_TEST_TAG = "messageInput"
        private const val SBP_LOGO_TEST_TAG = "sbpLogo"
        private const val SBP_REQUESTED_AMOUNT_TEST_TAG = "requestedAmountValue"
        private const val SBP_FEE_AMOUNT_TEST_TAG = "feeAmountValue"
        private const val SBP_TOTAL_AMOUNT_TEST_TAG = "totalAmountValue"

        /**
         * Delay in milliseconds between the fragment reaching resumed and the phone input asking
         * for focus.
         */
        private const val FOCUS_DELAY_MS = 150L
    }
}
