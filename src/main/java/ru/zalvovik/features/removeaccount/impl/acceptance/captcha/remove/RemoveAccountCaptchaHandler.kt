/*
 * Deletes the account named by accountId, using a captcha code given with the request, and on
 * success takes the user out to the welcome screen. accountId comes from the assisted factory, and
 * the use case, session API, messenger and navigators come from the graph. The deletion Result is
 * returned unchanged, so the caller handles failures.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics
import ru.zalvovik.features.removeaccount.api.domain.RemoveAccountUseCase
import ru.zalvovik.features.removeaccount.impl.RemoveAccountResIds

class RemoveAccountCaptchaHandler @AssistedInject constructor(
    @Assisted private val accountId: String,
    private val router: MainRouter,
    private val analytics: RemoveAccountAnalytics,
    private val accountRepository: RemoveAccountUseCase,
    private val customerRepository: CustomerSessionApi,
    private val messageDisplayer: ActivityMessenger,
    private val welcomeNavigation: WelcomeNavigator,
) : CaptchaVerifier {

    @AssistedFactory
    interface RemoveAccountCaptchaHandlerFactory {
        fun create(
            accountId: String,
        ): RemoveAccountCaptchaHandler
    }

    /**
     * The use case gets accountId together with the code. On failure none of the follow-up steps
     * run.
     */
    override suspend fun verifyCaptcha(code: String): Result<*> {
        return accountRepository.invoke(accountId, code)
            .onSuccess {
                // On success, the result event is tracked first and then customer session info is
                // fetched again. After that, the success message is shown and the welcome screen
                // is opened. All of these run in this order inside onSuccess.
                analytics.trackDeleteAccountResult()
                customerRepository.fetchSessionInfo()
                messageDisplayer.showWarningMessageResource(RemoveAccountResIds.remove_account_success_message)
                router.openScreen(welcomeNavigation.getScreen())
            }
    }
}
