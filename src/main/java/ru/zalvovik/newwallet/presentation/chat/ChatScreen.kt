/*
 * Navigation screen that builds a ChatFragment, passing the url, empty by default, inside
 * ChatParams.
 */
package ru.zalvovik.newwallet.presentation.chat

import ru.terrakok.cicerone.android.support.SupportAppScreen

class ChatScreen(
    private val url: String = "",
): SupportAppScreen() {

    override fun getFragment(): ChatFragment {
        return ChatFragment.newInstance(ChatParams(url))
    }
}
