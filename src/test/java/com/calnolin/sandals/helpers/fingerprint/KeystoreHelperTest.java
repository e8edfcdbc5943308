package com.calnolin.sandals.helpers.fingerprint;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Fingerprint login's two checks: the device offers fingerprints only with a reader and an
 * enrolled finger, and a login goes on only when the cipher the dialog returns can encrypt.
 * Robolectric has no Android key store, so the cipher here is built on a software key.
 */
@RunWith(RobolectricTestRunner.class)
public class KeystoreHelperTest {

    @Test
    public void fingerprintNeedsAReaderAndAnEnrolledFinger() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager manager = Shadow.extract(app.getSystemService(FingerprintManager.class));

        manager.setIsHardwareDetected(true);
        assertFalse(KeystoreHelper.isFingerprintEnabled(app));

        manager.setDefaultFingerprints(1);
        assertTrue(KeystoreHelper.isFingerprintEnabled(app));
    }

    @Test
    public void onlyACipherThatEncryptsLetsTheLoginGoOn() throws Exception {
        SecretKey key = KeyGenerator.getInstance("AES").generateKey();
        KeystoreHelper helper = new KeystoreHelper();

        Cipher unlocked = Cipher.getInstance("AES/CBC/PKCS5Padding");
        unlocked.init(Cipher.ENCRYPT_MODE, key);
        assertTrue(helper.tryEncrypt(unlocked));

        // A cipher that refuses the data (here one set to decrypt) must not log the user in.
        Cipher refusing = Cipher.getInstance("AES/CBC/PKCS5Padding");
        refusing.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[16]));
        assertFalse(helper.tryEncrypt(refusing));
    }
}
