/*
 * Maps deep-link query parameters to SbpAcceptanceParams by reading only the "id" key.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams

abstract class SbpAcceptanceLinkParser : ArgsNavigationScreenOwner<SbpAcceptanceParams> {
    companion object {
        /**
         * Removes every occurrence of "bank". For example, "bank12" becomes "12", and a missing id
         * becomes "".
         */
        fun parse(parameters: Map<String, String>) = SbpAcceptanceParams(bankMemberId = parameters["id"].orEmpty().replace("bank", ""))
    }
}
