package ru.zalvovik.newwallet.feature.digitalcard.main.domain

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalvovik.newwallet.utils.HexUtils

/**
 * Main card job (card requisites): the app sends a fresh RSA public key (hex of its X.509 form) to
 * the PCI host and decrypts the CVC2 it gets back (hex of the PKCS#1 ciphertext).
 */
class RsaCipherManagerTest {

    private fun encryptFor(publicKeyHex: String, text: String): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(HexUtils.hexToBytes(publicKeyHex)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return HexUtils.bytesToHex(cipher.doFinal(text.toByteArray()))
    }

    @Test
    fun decryptsWhatWasEncryptedForItsPublicKey() {
        val manager = RsaCipherManager()
        val publicKey = manager.generatePublicKey()

        assertTrue(publicKey.matches(Regex("[0-9a-f]+")))
        assertEquals("123", manager.decrypt(encryptFor(publicKey, "123")))
    }

    @Test(expected = Exception::class)
    fun aNewKeyPairCannotReadDataForTheOldOne() {
        val manager = RsaCipherManager()
        val oldKey = manager.generatePublicKey()
        manager.generatePublicKey()

        manager.decrypt(encryptFor(oldKey, "123"))
    }
}
