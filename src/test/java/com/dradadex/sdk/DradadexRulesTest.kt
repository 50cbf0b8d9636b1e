/*
 * Plain JUnit tests of three Dradadex pieces: the stream cipher against a fixed test vector, the
 * failure threshold of CircuitBreaker, and how ConfigReader applies and rejects server values.
 * ConfigReader keeps its values between calls, so the last test reads them back through
 * ConfigReader.get after each applyConfig.
 */
package com.dradadex.sdk

import com.dradadex.sdk.exc.InvalidConfigurationException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DradadexRulesTest {

    /** The test vector of RFC 8439, section 2.4.2. */
    @Test
    fun streamCipherMatchesChaCha20() {
        val key = ByteArray(32) { it.toByte() }
        val nonce = ByteArray(12).also { it[7] = 0x4a }
        val text = ("Ladies and Gentlemen of the class of '99: If I could offer you only one tip " +
            "for the future, sunscreen would be it.").toByteArray()
        val expected = ("6e2e359a2568f98041ba0728dd0d6981e97e7aec1d4360c20a27afccfd9fae0bf91b65c5524733ab" +
            "8f593dabcd62b3571639d624e65152ab8f530c359f0861d807ca0dbf500d6a6156a38e088a22b65e52bc514d" +
            "16ccf806818ce91ab77937365af90bbf74a35be6b40b8eedf2785e42874d")
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        val ours = ByteArray(text.size)
        StreamCipher(key, nonce, 1).encrypt(ours, text, text.size)
        assertArrayEquals(expected, ours)

        val back = ByteArray(text.size)
        // A fresh cipher with the same key, nonce and counter argument, applied to the ciphertext,
        // must restore the text, so one call serves both directions.
        StreamCipher(key, nonce, 1).encrypt(back, ours, ours.size)
        assertArrayEquals(text, back)
    }

    @Test
    fun circuitBreakerOpensAfterFiveFailures() {
        val breaker = CircuitBreaker()
        // FAILURES - 1 failures keep it closed and one more opens it, pinning the threshold to the
        // constant.
        repeat(CircuitBreaker.FAILURES - 1) { breaker.recordFailure() }
        assertFalse(breaker.isOpen)

        breaker.recordFailure()
        assertTrue(breaker.isOpen)
    }

    @Test
    fun serverConfigIsAppliedAndAnInvalidValueRejected() {
        ConfigReader.applyConfig(JSONObject().put("tracking_max_interval", "120000"))
        assertEquals("120000", ConfigReader.get(ConfigurationKey.TRACKING_MAX_INTERVAL))

        val rejected = runCatching { ConfigReader.applyConfig(JSONObject().put("tracking_min_interval", "-5")) }
        assertTrue(rejected.exceptionOrNull() is InvalidConfigurationException)
        // The rejected negative value leaves the min interval reading 10000, so an invalid config
        // changes nothing there.
        assertEquals("10000", ConfigReader.get(ConfigurationKey.TRACKING_MIN_INTERVAL))
    }
}
