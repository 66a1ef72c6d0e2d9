package com.mk.lang.http

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import javax.crypto.AEADBadTagException

class EdeUtilTest {

    @Test
    fun sharedSecretEncryptsAndDecryptsBothWays() {
        val mine = EdeUtil.getBase64PrivateKey()
        val theirs = EdeUtil.getBase64PrivateKey()
        val secret = EdeUtil.sharedSecret(mine, EdeUtil.getBase64PublicKey(theirs))
        assertArrayEquals(secret, EdeUtil.sharedSecret(theirs, EdeUtil.getBase64PublicKey(mine)))
        val sealed = EdeUtil.encrypt(secret, "你好 hello")
        assertEquals("你好 hello", EdeUtil.decrypt(secret, sealed))
    }

    @Test(expected = AEADBadTagException::class)
    fun wrongKeyFails() {
        val secret = EdeUtil.sharedSecret(EdeUtil.getBase64PrivateKey(), EdeUtil.getBase64PublicKey(EdeUtil.getBase64PrivateKey()))
        val other = EdeUtil.sharedSecret(EdeUtil.getBase64PrivateKey(), EdeUtil.getBase64PublicKey(EdeUtil.getBase64PrivateKey()))
        EdeUtil.decrypt(other, EdeUtil.encrypt(secret, "text"))
    }
}
