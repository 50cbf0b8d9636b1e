/*
 * Shows a Compose screen for entering a one-time SMS code and connects it to a view model created
 * through Hilt. The view model's strategy and analytics are chosen from injected maps, keyed by
 * the runtime class of the parcelable params stored in the fragment's arguments. The screen draws
 * OtpState: a description, the code input, an error hint, a resend timer or resend link, two help
 * links and an optional logo. User taps, SMS retriever codes and fragment results from the
 * captcha, intercepted-code and biometry dialogs all end up in view model methods. Arguments must
 * be set, as newInstance does, before initParams or viewModel is first read, because both go
 * through requireArguments.
 */
package ru.zalvovik.features.otp.common.impl.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.withResumed
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.common.uicomponents.icons.navigation.CloseIcon
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.aida.biometric.BiometricAuthHelper
import ru.zalvovik.features.aida.biometric.BiometricCrypto
import ru.zalvovik.features.aida.biometric.BiometricResult
import ru.zalvovik.features.captcha.api.domain.utils.clearResultOnDestroy
import ru.zalvovik.features.otp.common.api.domain.OtpEvents as OtpAnalytics
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory as OtpStrategyFactory
import ru.zalvovik.features.otp.common.api.domain.model.OtpLogoPosition
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams
import ru.zalvovik.features.otp.common.impl.OtpResources as OtpR
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.globalloading.CpGlobalLoadingComponent
import ru.zalvovik.mobile.designsystem.compose.components.smscode.CpSmsCodeComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyMd
import ru.zalvovik.mobile.smsretriever.ZalvovikSmsRetrieverFactory
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

internal class OtpFragment : OtpBaseFragment<OtpViewModel, OtpState>() {

    companion object {
        /**
         * Stores the params under "PARAMS_KEY", the same key initParams reads; if the two keys
         * differ, every read of initParams throws.
         */
        fun newInstance(params: OtpParams) =
            OtpFragment().withArguments("PARAMS_KEY" to params)
    }

    /**
     * The delegate has no cache, so each access unparcels the params from the arguments bundle
     * again.
     */
    val initParams: OtpParams by InitParamsDelegate("PARAMS_KEY")

    @Inject
    lateinit var biometricAuthenticator: BiometricAuthHelper

    @Inject
    lateinit var strategies: Map<
            @JvmSuppressWildcards Class<out OtpParams>,
            @JvmSuppressWildcards OtpStrategyFactory
            >

    /**
     * Keyed the same way as strategies, so lookup is by exact class: a params subclass needs its
     * own entry in both maps.
     */
    @Inject
    lateinit var analytics: Map<
            @JvmSuppressWildcards Class<out OtpParams>,
            @JvmSuppressWildcards OtpAnalytics
            >

    /**
     * The creation callback runs only when a new view model is created; a view model already in
     * the store is reused and the map lookups below are skipped.
     */
    override val viewModel: OtpViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OtpViewModel.OtpViewModelFactory> { factory ->
                val params = initParams
                // Strategy and analytics are picked by the concrete type of the params
                val strategy = strategies[initParams::class.java]?.create(initParams)
                    ?: throw NullPointerException("OtpStrategy not found by ${initParams::class.simpleName}")
                // A missing analytics entry stops view model creation with a NullPointerException
                // that names the params class.
                val otpAnalytics = analytics[initParams::class.java]
                    ?: throw NullPointerException("Analytics not found by ${initParams::class.simpleName}")
                // The assisted factory gets the raw params together with the strategy and
                // analytics chosen for their class.
                factory.create(params, strategy, otpAnalytics)
            }
        }
    )

    /**
     * Enabled from the start, so system back is always intercepted and sent to the same view model
     * call as the close icon.
     */
    override val backPressedCallback: OnBackPressedCallback
        get() = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onOpenFragment(this@OtpFragment)
            }
        }

    /**
     * No access to the phone maps to onChangePhoneClick and no SMS maps to onNotSmsClick; code
     * edits and resend go straight through.
     */
    @Composable
    override fun Content(state: OtpState) {
        OtpScreen(
            state = state,
            onNavigateBack = {
                viewModel.onOpenFragment(this@OtpFragment)
            },
            onOtpChanged = viewModel::onOtpChanged,
            onResendClick = viewModel::onResendClick,
            onNoAccessToPhone = viewModel::onChangePhoneClick,
            onNoSms = viewModel::onNotSmsClick
        )
    }

    /**
     * Keeps only local remembered UI state; everything else is read from the given OtpState on
     * each recomposition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OtpScreen(
        state: OtpState,
        onNavigateBack: () -> Unit,
        onOtpChanged: (String) -> Unit,
        onResendClick: () -> Unit,
        onNoAccessToPhone: () -> Unit,
        onNoSms: () -> Unit,
    ) {
        val colors = LocalAppTheme.current
        // enterAlways hides the app bar while content scrolls up and shows it again on any
        // downward scroll; the Scaffold's nestedScroll modifier feeds it the scroll deltas.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .testTag("otpContent"),
            topBar = {
                CpSmallTopAppBarComponent(
                    modifier = Modifier.testTag("topAppBar"),
                    title = state.topAppBarTitle,
                    navigationIcon = {
                        CpTopAppBarNavigationIconWrapper(
                            IconSet.Navigation.Close,
                            Modifier.testTag("navigationIcon"),
                            colors.iconNeutral,
                            onClick = onNavigateBack
                        )
                    },
                    actions = {
                        if (state.sbpLogoPosition == OtpLogoPosition.TOP_END) {
                            // Shown only for TOP_END; a null contentDescription marks the logo as
                            // decorative for accessibility.
                            Image(
                                painter = painterResource(R.drawable.cp_ic_sbp),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .size(45.dp, 24.dp)
                                    .testTag("sbpLogo")
                            )
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            }
        ) { paddingValues ->
            val focusRequester = remember { FocusRequester() }
            // Starts from state.otpError and is overwritten whenever state.otpError is non-null.
            // When state.otpError becomes null, the last text stays, so the hint still shows it
            // while fading out.
            var otpText by remember { mutableStateOf(state.otpError ?: "") }
            state.otpError?.let { otpText = it }
            // Keeps the last remaining-seconds text, so when the state switches to Available, the
            // timer hint that is fading out still shows a number instead of going blank.
            var timerText by remember { mutableStateOf("") }

            val resendOtpState = state.resendOtpState
            if (resendOtpState is ResendOtpState.Unavailable) {
                timerText = resendOtpState.remainingSeconds
            }

            // The loading component wraps the whole column; the Scaffold padding keeps it below
            // the top bar.
            CpGlobalLoadingComponent(
                state.globalLoadingVisible,
                Modifier.padding(paddingValues)
            ) {
                Column {
                    Text(
                        text = state.description,
                        modifier = Modifier
                            .padding(horizontal = CpSpaceLg)
                            .testTag("description"),
                        style = CpBodyMd
                    )
                    CpMdVerticalSpacer()
                    // The focus requester attached here is the one the effect below uses to focus
                    // the code field.
                    CpSmsCodeComponent(
                        state.otpInputLength,
                        state.otp,
                        onOtpChanged,
                        Modifier
                            .padding(horizontal = CpSpaceLg)
                            .focusRequester(focusRequester)
                            .testTag("smsView"),
                        state.otpInputEnabled,
                        CpSpaceSm
                    )
                    // A constant key means the effect starts once when it enters composition and
                    // is not restarted by recomposition. It waits until the fragment is resumed to
                    // focus the field, then focuses it again on every refreshFlow emission. The
                    // focus launches run in the effect's own scope, so they are cancelled when the
                    // effect leaves composition and not when collectLatest moves to a newer value.
                    LaunchedEffect(null) {
                        lifecycle.withResumed {
                            requestFocusDelayed(focusRequester)
                        }
                        viewModel.refreshFlow.collectLatest {
                            requestFocusDelayed(focusRequester)
                        }
                    }
                    CpXsVerticalSpacer()
                    // Visibility follows otpError, while the text comes from otpText, so the
                    // message does not disappear before the fade-out ends.
                    AnimatedVisibility(
                        visible = state.otpError != null,
                        modifier = Modifier.padding(horizontal = CpSpaceLg),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        CpTextHintComponent(
                            otpText,
                            colors.textDanger,
                            Modifier
                                .padding(vertical = CpSpaceXs)
                                .testTag("otpError")
                        )
                    }
                    // Both resend hints sit in the same Box, so one fades out where the other
                    // fades in; when the state is neither Unavailable nor Available, the Box shows
                    // nothing.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = CpSpaceLg)
                    ) {
                        // ColumnScope and BoxScope are DSL-marked layout scopes, so inside the Box
                        // the Column's AnimatedVisibility overload can only be reached through an
                        // explicit this@Column receiver.
                        this@Column.AnimatedVisibility(
                            visible = state.resendOtpState is ResendOtpState.Unavailable,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // Formats the timer string with timerText, the last remaining-seconds
                            // value, not with the current state.
                            CpTextHintComponent(
                                stringResource(OtpR.resent_code_timer_title, timerText),
                                colors.textSecondary,
                                Modifier
                                    .padding(top = CpSpaceXs)
                                    .testTag("resendCodeTimer")
                            )
                        }
                        this@Column.AnimatedVisibility(
                            visible = state.resendOtpState is ResendOtpState.Available,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // The only clickable resend control; it appears only while resending
                            // is Available.
                            CpTextHintComponent(
                                stringResource(OtpR.resent_code_title),
                                colors.textAccent,
                                Modifier
                                    .padding(top = CpSpaceXs)
                                    .testTag("resendCodeButton"),
                                onResendClick
                            )
                        }
                    }
                    CpTextHintComponent(
                        stringResource(OtpR.no_sms_title),
                        colors.textTertiary,
                        Modifier
                            .padding(top = CpSpaceXs)
                            .padding(horizontal = CpSpaceLg)
                            .testTag("noSmsButton"),
                        onNoSms
                    )
                    CpTextHintComponent(
                        stringResource(OtpR.no_access_to_phone_title),
                        colors.textTertiary,
                        Modifier
                            .padding(top = CpSpaceXs)
                            .padding(horizontal = CpSpaceLg)
                            .testTag("noAccessToPhoneButton"),
                        onNoAccessToPhone
                    )
                    // The weighted spacer takes the height the Column has left, so the logo is
                    // placed under it at the bottom and centred horizontally.
                    if (state.sbpLogoPosition == OtpLogoPosition.BOTTOM) {
                        Spacer(Modifier.weight(1f))
                        Image(
                            painter = painterResource(R.drawable.cp_ic_sbp),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 24.dp)
                                .size(45.dp, 24.dp)
                                .testTag("sbpLogo")
                        )
                    }
                }
            }
        }
    }

    /**
     * Fragment result listeners are registered in onCreate, so results set while this fragment was
     * stopped are delivered once it is started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside with, this is the result key string taken from the params, used both as the
        // request key and as the bundle key.
        with(initParams.resendSmsCaptchaSuccessResultKey) {
            setFragmentResultListener(this) { _, bundle ->
                if (bundle.containsKey(this)) {
                    viewModel.onTimeoutChanged(bundle.getLong(this))
                }
            }
            clearResultOnDestroy(this)
        }
        // A code picked in the intercepted-code dialog takes the same onSmsReceived path as the
        // SMS retriever; a result without the string is ignored.
        setFragmentResultListener("OTP_INTERCEPTED_DIALOG_REQUEST_KEY") { _, bundle ->
            bundle.getString("OTP_INTERCEPTED_DIALOG_RESULT_KEY")?.let { res ->
                viewModel.onSmsReceived(res)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Codes found by the SMS retriever are sent straight to onSmsReceived; the retriever is
        // created with this fragment each time a view is created.
        ZalvovikSmsRetrieverFactory
            .create(this, viewModel::onSmsReceived)
            .observeSmsCode()
        // A missing flag reads as false through getBoolean, so it takes the cancelled branch just
        // as a declined confirmation does.
        setFragmentResultListener("BIOMETRY_CONFIRMATION_REQUEST_KEY") { _, bundle ->
            if (bundle.getBoolean("BIOMETRY_CONFIRMATION_RESULT_KEY")) {
                // Only a successfully created cipher starts biometric encryption of the PIN. If
                // creation fails, the view model gets a cancelled result.
                BiometricCrypto.createEncryptCipher().onSuccess { cipher ->
                    biometricAuthenticator.createEncryptPrompt(
                        this@OtpFragment,
                        cipher,
                        initParams.pin,
                        viewModel::handleBiometryResult,
                        viewModel::handleBiometryState
                    )
                }.onFailure {
                    viewModel.handleBiometryResult(BiometricResult.Cancelled)
                }
            } else {
                // Declining biometry reports Cancelled, the same result the view model gets when
                // cipher creation fails.
                viewModel.handleBiometryResult(BiometricResult.Cancelled)
            }
        }
    }

    // Gives the SMS code field focus after a short delay
    fun CoroutineScope.requestFocusDelayed(focusRequester: FocusRequester) {
        // The withResumed block cannot suspend, so the delay runs in a new coroutine; the caller
        // returns at once and focus is requested after 150 ms.
        launch {
            delay(150)
            focusRequester.requestFocus()
        }
    }

    /**
     * Reads the params from the fragment's arguments; default is null here, so a missing value
     * always throws.
     */
    private class InitParamsDelegate(
        private val key: String,
        private val default: OtpParams? = null
    ) : ReadOnlyProperty<Fragment, OtpParams> {

        /**
         * Returning Nothing lets this call end the elvis chain below while the getter still
         * returns a non-null OtpParams.
         */
        private fun throwMissingArgument(): Nothing {
            throw UnsupportedOperationException("Require argument ${OtpParams::class.java} is null")
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): OtpParams {
            // Throws IllegalStateException when the fragment has no arguments bundle at all; a
            // bundle that lacks the key falls through to default and then to the throw.
            val bundle = thisRef.requireArguments()
            return when {
                // From API 33 the typed getParcelable is used; older versions use the deprecated
                // untyped call, cast to OtpParams by the type argument.
                Build.VERSION.SDK_INT >= 33 -> bundle.getParcelable(
                    key,
                    OtpParams::class.java
                )
                else -> @Suppress("DEPRECATION") bundle.getParcelable<OtpParams>(
                    key
                )
            } ?: default ?: throwMissingArgument()
        }
    }
}
