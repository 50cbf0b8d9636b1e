/*
 * Checks how TextLinkAction.parse turns link text into an action: web addresses, tel: and package:
 * prefixes each map to their own case, the exact word MainForm maps to the main form, and anything
 * else falls back to the feedback form.
 */
package ru.zalvovik.common.textlinkshandler

import org.junit.Assert.assertEquals
import org.junit.Test

class TextLinkActionTest {
    @Test
    fun linksMapToTheirActions() {
        assertEquals(TextLinkAction.Url("https://example.com/a"), TextLinkAction.parse("https://example.com/a"))
        assertEquals(TextLinkAction.Phone("88005553535"), TextLinkAction.parse("tel:88005553535"))
        assertEquals(TextLinkAction.Package("ru.example.app"), TextLinkAction.parse("package:ru.example.app"))
        assertEquals(TextLinkAction.MainFormLink, TextLinkAction.parse("MainForm"))
    }

    @Test
    fun unknownLinksOpenTheFeedbackForm() {
        assertEquals(TextLinkAction.FeedbackFormLink, TextLinkAction.parse("ftp://example.com"))
        // The match is exact, so one extra character after MainForm is enough to fall back.
        assertEquals(TextLinkAction.FeedbackFormLink, TextLinkAction.parse("MainFormX"))
    }
}
