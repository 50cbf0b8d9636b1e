/*
 * Holds a stateless mapping from deep-link query parameters to IdentificationParams. Only the
 * "tab" key is read.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.presentation.identification.IdentificationParams
import ru.zalvovik.newwallet.presentation.identification.IdentificationType

abstract class IdentificationLinkParser : ArgsNavigationScreenOwner<IdentificationParams> {
    companion object {
        /**
         * Only a tab equal to IdentificationType.SIMPLE.value gives ANONYMOUS. A missing or
         * different tab gives UNKNOWN.
         */
        fun parse(parameters: Map<String, String>) = IdentificationParams(
            statusType = if (parameters["tab"] == IdentificationType.SIMPLE.value)
                AccountStatusType.ANONYMOUS else AccountStatusType.UNKNOWN
        )
    }
}
