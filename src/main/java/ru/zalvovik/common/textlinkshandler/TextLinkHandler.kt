/*
 * Routes a tapped text link by letting TextLinkAction.parse classify the string and sending each
 * action to one collaborator. Web pages and the dialer go through MainRouter, and tab switches go
 * through TabsRouter. The identification methods screen goes through IdentificationNavigation, and
 * the ESIA final screen goes through NavigationDispatcher.dispatchReplace. Package links open the
 * Google Play store listing. Strings the parser does not recognise end up on the Support tab.
 */
package ru.zalvovik.common.textlinkshandler

import android.content.Context
import ru.zalvovik.common.utils.MarketLauncher
import ru.zalvovik.common.utils.MarketStore
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.DialerScreen
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.features.identification.api.EsiaDigitalProfileFinalNavigation
import ru.zalvovik.features.identification.api.IdentificationNavigation
import ru.zalvovik.features.identification.api.IdentificationParams
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.model.profile.VerificationStatus

class TextLinkHandler(
    private val navigator: MainRouter,
    private val tabRouter: TabsRouter,
    private val identificationRouter: IdentificationNavigation,
    private val identificationFlow: EsiaDigitalProfileFinalNavigation,
    private val bridge: NavigationDispatcher,
) {
    /**
     * context is used only by the Package branch, to launch the store.
     */
    fun handleLink(context: Context, link: String) {
        // Every TextLinkAction subtype has a branch here, so any new subtype added to the sealed
        // class must also be handled in this when.
        when (val action = TextLinkAction.parse(link)) {
            is TextLinkAction.Url -> navigator.navigateTo(WebSiteScreen(action.url))
            is TextLinkAction.IdentificationMethodsLink -> identificationRouter.navigateTo(IdentificationParams(
                VerificationStatus.UNKNOWN
            ))
            is TextLinkAction.MainFormLink -> tabRouter.selectTab(SelectedTab.Main)
            TextLinkAction.AccountSettingsLink -> tabRouter.selectTab(SelectedTab.Account)
            TextLinkAction.FeedbackFormLink -> tabRouter.selectTab(SelectedTab.Support)
            is TextLinkAction.EsiaDigitalProfileFinal -> bridge.dispatchReplace(identificationFlow, navigator)
            is TextLinkAction.Package -> MarketLauncher.INSTANCE.openStore(context, action.packageName, MarketStore.GOOGLE_PLAY, null)
            is TextLinkAction.Phone -> navigator.navigateTo(DialerScreen(action.number))
        }
    }
}
