/*
 * Verifies a captcha by asking the tokenization repository to tokenize the card with the captcha
 * token, then opens the SMS code screen with the phone number, the card number and the returned
 * Long. The two strings come from the assisted factory, and Dagger supplies the router and the
 * repository.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository
import ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeParams
import ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeScreen

internal class TokenizationCaptchaHandler @AssistedInject constructor(
    @Assisted private val phoneNumber: String,
    @Assisted private val cardNumber: String,
    private val router: MainRouter,
    private val repository: CardTokenizationRepository,
) : CaptchaVerifier {

    /**
     * Callers must go through this factory because the constructor needs the two assisted strings
     * at runtime.
     */
    @AssistedFactory
    interface TokenizationCaptchaHandlerFactory {
        fun create(
            phoneNumber: String,
            cardNumber: String
        ): TokenizationCaptchaHandler
    }

    // Opens the SMS code screen when the card tokenization request succeeds.
    override suspend fun verifyCaptcha(token: String): Result<Long> {
        // onSuccess hands back the same Result, so a failure reaches the caller and no navigation
        // happens.
        return repository.tokenizeCardWithOtp(token).onSuccess {
            router.openScreen(
                TokenizationSmsCodeScreen(
                    TokenizationSmsCodeParams(
                        phoneNumber,
                        cardNumber,
                        it
                    )
                ))
        }
    }
}
