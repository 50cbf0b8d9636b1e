/*
 * Turns each PaymentActionData into an effect on the shared view model, choosing the effect by the
 * kind of action it carries. Success, Fail and unusable QR codes open the payment status screen.
 * Form, Wait and NotParsable only change view state through vm.updateState with a reducer. QR code
 * actions first update the state and then pick one of three targets: the error status screen, an
 * external link, or a bank redirect screen. The choice depends on the universal link and the
 * selected bank. The view model supplies the router, the logger, the payment summary and the
 * selected bank.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.NavigateCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.OpenScreenCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentActionData
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusFragmentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.FailState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusScreenStateFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.BankRedirectScreen

internal class PaymentActionHandler(
    private val vm: PaymentActionsViewModel,
) : suspend (PaymentActionData) -> Unit {

    override suspend fun invoke(actionData: PaymentActionData) {
        val action = actionData.action
        // An action whose type is not listed in this when has no effect.
        when (action) {
            is PaymentAction.Success, is PaymentAction.Fail -> {
                // Success and Fail share one path. StatusScreenStateFactory builds the status
                // state from the action and the current payment summary, and the router opens that
                // status screen.
                vm.navigation.router.navigate(
                    OpenScreenCommand(
                        StatusFragmentFactory(
                            StatusScreenStateFactory.createState(action, vm.paymentSummary),
                        )
                    )
                )
            }
            is PaymentAction.Form -> {
                LogFacade.verbose(vm.logger, GotFormActionMessage)
                // A Form action only logs a message and clears the view state. Nothing is
                // navigated.
                vm.updateState(ClearViewStateLambda)
            }
            is PaymentAction.QrCode -> {
                // The QR view state is applied before any navigation, so it is set even when the
                // link later turns out to be unusable.
                vm.updateState(QrCodeViewStateLambda(action))
                with(vm.navigation) {
                    val universalLink = action.universalLink
                    // Branches are tried in order. A null or blank link is handled before the bank
                    // check. Otherwise BankRedirectScreen receives the selected bank's id and web
                    // client URL together with the link and the QR id.
                    when {
                        universalLink.isNullOrBlank() -> {
                            // orEmpty logs a null link as empty text. The status screen then shows
                            // FailState with the default error title and message.
                            LogFacade.info(vm.logger, UniversalLinkMessage(universalLink.orEmpty()))
                            router.navigate(
                                OpenScreenCommand(
                                    StatusFragmentFactory(
                                        StatusParams(
                                            icon = R.drawable.cpsb_ic_error_red,
                                            iconTint = R.color.cp_icon_danger,
                                            title = ResId(R.string.cpsb_error_title),
                                            message = ResId(R.string.cpsb_default_error),
                                            statusCase = FailState(),
                                            paymentSummary = vm.paymentSummary,
                                        )
                                    )
                                )
                            )
                        }
                        // When there is a usable link but no bank is selected, the code logs an
                        // error and hands the link to UrlIntentProvider instead of opening the
                        // bank redirect screen.
                        vm.selectedBank == null -> {
                            LogFacade.error(vm.logger, NullBankQrCodeMessage)
                            router.navigate(NavigateCommand(UrlIntentProvider(universalLink)))
                        }
                        else -> router.navigate(
                            NavigateCommand(
                                BankRedirectScreen(
                                    vm.selectedBank!!.bankId,
                                    universalLink,
                                    action.qrcId,
                                    vm.selectedBank!!.webClientUrl,
                                )
                            )
                        )
                    }
                }
            }
            is PaymentAction.Wait -> {
                // A Wait action shows its own title and message in the loader through
                // WaitStateReducer.
                vm.updateState(WaitStateReducer(action))
            }
            is PaymentAction.NotParsable -> {
                // A NotParsable action logs the whole action data, then hides any
                // client-confirmation wait panel and leaves the loader as it is.
                LogFacade.error(vm.logger, UnexpectedActionMessage(actionData))
                vm.updateState(HideWaitStateReducer)
            }
        }
    }
}
