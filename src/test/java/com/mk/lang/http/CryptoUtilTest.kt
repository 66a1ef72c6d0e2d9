/*
 * Checks CryptoUtil's key agreement and encryption. Two generated private keys, each paired with
 * the other's public key, give the same secret. Text sealed under that secret opens only with the
 * same secret.
 */
package com.mk.lang.http

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import javax.crypto.AEADBadTagException

class CryptoUtilTest {

    @Test
    fun sharedSecretEncryptsAndDecryptsBothWays() {
        val mine = CryptoUtil.getBase64PrivateKey()
        val theirs = CryptoUtil.getBase64PrivateKey()
        // sharedSecret takes one side's private key and the other side's public key, derived from
        // its private key.
        val secret = CryptoUtil.sharedSecret(mine, CryptoUtil.getBase64PublicKey(theirs))
        assertArrayEquals(secret, CryptoUtil.sharedSecret(theirs, CryptoUtil.getBase64PublicKey(mine)))
        val sealed = CryptoUtil.encrypt(secret, "你好 hello")
        assertEquals("你好 hello", CryptoUtil.decrypt(secret, sealed))
    }

    /**
     * Opening text with a different secret must fail its tag check rather than return altered
     * text.
     */
    @Test(expected = AEADBadTagException::class)
    fun wrongKeyFails() {
        val secret = CryptoUtil.sharedSecret(CryptoUtil.getBase64PrivateKey(), CryptoUtil.getBase64PublicKey(CryptoUtil.getBase64PrivateKey()))
        val other = CryptoUtil.sharedSecret(CryptoUtil.getBase64PrivateKey(), CryptoUtil.getBase64PublicKey(CryptoUtil.getBase64PrivateKey()))
        CryptoUtil.decrypt(other, CryptoUtil.encrypt(secret, "text"))
    }
}
