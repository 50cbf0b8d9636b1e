/*
 * Turns the chat info sheet's actions into analytics events plus navigation; the router and
 * messenger go to the base view model, which provides navigate.
 */
package ru.zalvovik.newwallet.presentation.chat.infodialog

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics

class ChatInfoViewModel(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val chatAnalytics: ChatAnalytics
) : BaseViewModel<ChatInfoDialogState>(
    ChatInfoDialogState(),
    router,
    activityInteractionAssistant
) {
    /**
     * Both web actions log the tap before opening a fixed page.
     */
    fun openContacts() {
        chatAnalytics.logContactsLinkTap()
        navigate(WebSiteScreen("https://wallet.example/info/contacts"))
    }

    fun openHelp() {
        chatAnalytics.logHelpLinkTap()

        navigate(WebSiteScreen("https://wallet.example/info/help"))
    }

    fun close() {
        // Opens the dialer first and logs afterwards, the reverse of the order in the web actions.
        navigate(DialPhoneScreen())
        chatAnalytics.logSupportPhoneTap()

    }
}
