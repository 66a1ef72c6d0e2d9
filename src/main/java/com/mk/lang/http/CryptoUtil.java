/*
 * Static helpers for AES-GCM encryption and decryption of UTF-8 strings, X25519 key generation and
 * key agreement, and HMAC-SHA256 signing, with keys and outputs passed as Base64 text. A class
 * initializer registers the Bouncy Castle provider and Tink's AEAD config before any method runs.
 * sharedSecret returns raw bytes, which is the same form that encrypt, decrypt and signature take
 * as key material.
 */
package com.mk.lang.http;

import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.subtle.Base64;
import com.google.crypto.tink.subtle.X25519;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CryptoUtil {
    /**
     * The output is a 12-byte nonce followed by the ciphertext with its 16-byte tag, then
     * Base64-encoded. For a 5-byte plaintext that is 12 + 5 + 16 = 33 bytes before encoding. The
     * key material must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
     */
    public static String encrypt(byte[] material, String data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        final SecretKey key = new SecretKeySpec(material, 0, material.length, "AES");
        final Cipher aead = Cipher.getInstance("AES/GCM/NOPadding");
        // 生成 12 字节的随机 IV.
        final byte[] nonce = SecureRandom.getInstance("SHA1PRNG").generateSeed(12);
        // The tag length is given in bits: 16 * 8 = 128, which matches the 16 tag bytes decrypt
        // expects. A fresh nonce is drawn on each call because GCM must not reuse a nonce under
        // the same key.
        aead.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(16 * 8, nonce));
        final byte[] cipherText = aead.doFinal(data.getBytes(StandardCharsets.UTF_8));
        final byte[] result = new byte[nonce.length + cipherText.length];
        // 输出内容是 nonce + 密文 + 16 字节 tag.
        System.arraycopy(nonce, 0, result, 0, nonce.length);
        System.arraycopy(cipherText, 0, result, nonce.length, cipherText.length);
        return Base64.encode(result);
    }

    /**
     * Reverses encrypt by treating the first 12 decoded bytes as the nonce and the rest as
     * ciphertext plus tag. Input that decodes to fewer than 12 bytes gives a negative array size
     * and throws NegativeArraySizeException. A wrong key or altered bytes fail the tag check in
     * doFinal with AEADBadTagException, which is a BadPaddingException.
     */
    public static String decrypt(byte[] material, String data) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        final Cipher aead = Cipher.getInstance("AES/GCM/NoPadding");
        final SecretKey key = new SecretKeySpec(material, 0, material.length, "AES");
        final byte[] ciphertextAndNonce = Base64.decode(data);
        final byte[] nonce = new byte[12];
        final byte[] ciphertext = new byte[ciphertextAndNonce.length - 12];
        // 12 字节的 nonce
        System.arraycopy(ciphertextAndNonce, 0, nonce, 0, 12);
        // 接下来是密文内容 + 16字节TAG
        System.arraycopy(ciphertextAndNonce, 12, ciphertext, 0, ciphertextAndNonce.length - 12);
        aead.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(16 * 8, nonce));
        final byte[] result = aead.doFinal(ciphertext);
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Returns a new random 32-byte X25519 private key as Base64.
     */
    public static String getBase64PrivateKey() {
        return Base64.encode(X25519.generatePrivateKey());
    }

    public static String getBase64PublicKey(String base64PrivateKey) throws InvalidKeyException {
        return Base64.encode(X25519.publicFromPrivate(Base64.decode(base64PrivateKey)));
    }
    /**
     * Takes two Base64 X25519 keys. Both parties get the same 32 bytes when each combines its own
     * private key with the other's public key.
     */
    public static byte[] sharedSecret(String base64PrivateKey,String base64OtherPublicKey) throws InvalidKeyException {
        return X25519.computeSharedSecret(Base64.decode(base64PrivateKey),Base64.decode(base64OtherPublicKey));
    }
    /**
     * Computes HMAC-SHA256 over the UTF-8 bytes of data and returns the 32-byte MAC as Base64.
     */
    public static String signature(byte[] material, String data) throws NoSuchAlgorithmException, InvalidKeyException {
        final Mac mac = Mac.getInstance("HmacSHA256");
        final SecretKeySpec hmacKey = new SecretKeySpec(material, "HmacSHA256");
        mac.init(hmacKey);
        return Base64.encode(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
    static {
        // 注册 BC 杂项加密算法.
        Security.addProvider(new BouncyCastleProvider());
        // 注册 Tink AEAD 算法.
        try {
            // Failure is wrapped in a RuntimeException, so it surfaces as
            // ExceptionInInitializerError the first time the class is used.
            AeadConfig.register();
        }catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
