/*
 * Encrypts and decrypts strings with AES under one fixed key that the static initializer builds
 * once for the class. encrypt returns the ciphertext as Base64 text, and decrypt takes that text
 * back to the plain string. Both methods return null instead of throwing when a listed crypto or
 * encoding exception occurs.
 */
package com.calnolin.sandals.utilities;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AES {
	
	private static final String MY_KEY = "AES_PASSPHRASE_PLACEHOLDER";
	private static byte[] key;
	private static SecretKeySpec secretKey;
	
	static{
		try {
			key = MY_KEY.getBytes("UTF-8");
			// The MD5 digest is always 16 bytes, so the passphrase of any length becomes a 128-bit
			// AES key.
			MessageDigest sha = MessageDigest.getInstance("MD5");
			key = sha.digest(key);
			secretKey = new SecretKeySpec(key, "AES");
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // If this fails, secretKey stays null and every later encrypt or decrypt call depends
            // on how Cipher.init handles a null key.
            System.out.println(e.getMessage());
		}
	}
	
	public static String encrypt(String str){
		try {
			// ECB with PKCS5 padding pads to 16-byte blocks, so a 5-byte input gives 16 cipher
			// bytes, which is 24 Base64 characters.
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			return new String(Base64.encodeBase64(cipher.doFinal(str.getBytes("UTF-8"))));
		} catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException | BadPaddingException
				| IllegalBlockSizeException | NoSuchPaddingException e) {
			// Callers must check for null, because any listed failure ends up here.
			return null;
		}
	}
	
	public static String decrypt(String str){
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			// Android Base64 DEFAULT decoding accepts the unchunked commons-codec output from
			// encrypt. A null str throws an uncaught NullPointerException.
			return new String(cipher.doFinal(android.util.Base64.decode(str.getBytes(), android.util.Base64.DEFAULT)), "UTF-8");
		} catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException | BadPaddingException
				| IllegalBlockSizeException | NoSuchPaddingException e) {
			return null;
		}
	}
}
