/*
 * Feeds raw strings to CBRMessage.ServerMessage.parse with a lenient Json that ignores unknown
 * keys, and checks which subtype comes back for known, blank, unknown, incomplete and malformed
 * input.
 */
package ru.fendatia.cbr.internal.core.data.model

import android.app.Application
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CBRMessageTest {

    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun knownMessagesAreDecodedWithTheirPayload() {
        // A known type with a matching payload decodes to its own subtype, with the payload filled
        // in.
        val status = CBRMessage.ServerMessage.parse(json, """{"type":"applicantStatusChange","payload":{"status":"approved","newToken":"t2"}}""")
        assertTrue(status is CBRMessage.ServerMessage.ApplicantStatusChange)
        assertEquals("approved", (status as CBRMessage.ServerMessage.ApplicantStatusChange).payload?.status)

        assertTrue(CBRMessage.ServerMessage.parse(json, """{"type":"welcome"}""") is CBRMessage.ServerMessage.Welcome)
        // Blank text becomes EmptyMessage rather than a parse failure.
        assertTrue(CBRMessage.ServerMessage.parse(json, "  ") is CBRMessage.ServerMessage.EmptyMessage)
    }

    @Test
    fun unknownOrBrokenMessagesBecomeUnknown() {
        val unknown = CBRMessage.ServerMessage.parse(json, """{"type":"somethingNew"}""")
        // Unknown types keep the type name they carried.
        assertEquals("somethingNew", (unknown as CBRMessage.ServerMessage.Unknown).messageType)

        // A moderator name without its payload is not a valid ModeratorName.
        val noPayload = CBRMessage.ServerMessage.parse(json, """{"type":"moderatorName"}""")
        assertEquals("moderatorName", (noPayload as CBRMessage.ServerMessage.Unknown).messageType)

        val broken = CBRMessage.ServerMessage.parse(json, "{not json")
        // Text that is not JSON at all gives Unknown with a null type, since no type could be
        // read.
        assertEquals(null, (broken as CBRMessage.ServerMessage.Unknown).messageType)
    }
}
