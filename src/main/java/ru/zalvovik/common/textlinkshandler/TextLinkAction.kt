/*
 * Maps a raw link string to a typed TextLinkAction; parse tests prefixes before exact screen
 * names, and the first matching branch wins.
 */
package ru.zalvovik.common.textlinkshandler

sealed class TextLinkAction {
    data class Url(val url: String) : TextLinkAction()
    data class Phone(val number: String) : TextLinkAction()
    data class Package(val packageName: String) : TextLinkAction()
    data class EsiaDigitalProfileFinal(val screen: String) : TextLinkAction()
    object IdentificationMethodsLink : TextLinkAction()
    object MainFormLink : TextLinkAction()
    object AccountSettingsLink : TextLinkAction()
    object FeedbackFormLink : TextLinkAction()

    companion object {
        // Unknown links fall back to the feedback form
        fun parse(data: String) = when {
            // The prefix is stripped, so "package:a.b" yields packageName "a.b".
            data.startsWith("package:") -> Package(data.substringAfter("package:"))
            data.startsWith("https://") || data.startsWith("http://") -> Url(data)
            data.startsWith("tel:") -> Phone(data.substringAfter("tel:"))
            // These two branches match by prefix, so variants such as "FeedbackForm?x" also land
            // here, unlike the exact comparisons below.
            data.startsWith("FeedbackForm") -> FeedbackFormLink
            data.startsWith("AccountSettings") -> AccountSettingsLink
            data == "IdentificationMethodsForm" -> IdentificationMethodsLink
            // The screen field always holds this exact string.
            data == "IdentificationEsiaDigitalProfileFinalScreen" -> EsiaDigitalProfileFinal(data)
            data == "MainForm" -> MainFormLink
            else -> FeedbackFormLink
        }
    }
}
