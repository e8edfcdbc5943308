package com.calnolin.sandals.helpers.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.fragments.fingerprint.FingerprintAuthenticationDialogFragment;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The key and cipher behind fingerprint login. The key lives in the Android key store and can be
 * used only after the user has authenticated with a fingerprint, so a cipher that encrypts
 * proves the fingerprint check passed.
 */
@SuppressWarnings("deprecation")
public class KeystoreHelper {

    private static final String DIALOG_FRAGMENT_TAG = "fingerprintDialogFragment";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "sandals_fingerprint_key";
    /**
     * What tryEncrypt encrypts. Only the success of the encryption matters, not its output.
     */
    private static final String SECRET_MESSAGE = "Very secret message";

    private KeyStore keyStore;
    private KeyGenerator keyGenerator;

    /**
     * True when the device has a fingerprint reader with at least one fingerprint enrolled. Any
     * failure asking the manager counts as false.
     */
    public static boolean isFingerprintEnabled(Context context) {
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        try {
            return fingerprintManager != null
                    && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Creates a fresh fingerprint-bound key, and with a cipher initialised on it opens the
     * fingerprint dialog. When the key store or the key can't be set up, or the key was
     * invalidated by a change of the enrolled fingerprints, no dialog opens and the user logs in
     * with the password.
     */
    public void configureKeystore(AppIndexActivity activity) {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        } catch (GeneralSecurityException e) {
            Logger.error(KeystoreHelper.class, "Failed to get the key store", e);
            return;
        }

        Cipher cipher;
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (GeneralSecurityException e) {
            Logger.error(KeystoreHelper.class, "Failed to get a cipher", e);
            return;
        }

        if (!createKey() || !initCipher(cipher)) {
            return;
        }

        FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
        fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
        fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT);
        fragment.show(activity.getFragmentManager(), DIALOG_FRAGMENT_TAG);
    }

    /**
     * Encrypts with the cipher the fingerprint dialog unlocked. True when it works; false when
     * the cipher refuses the data, which means the authentication did not unlock the key.
     */
    public boolean tryEncrypt(Cipher cipher) {
        try {
            cipher.doFinal(SECRET_MESSAGE.getBytes());
            return true;
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            Logger.error(KeystoreHelper.class, "Failed to encrypt the data with the generated key", e);
            return false;
        }
    }

    /**
     * Replaces any earlier key under KEY_NAME with a new AES key that needs a fingerprint for
     * every use.
     */
    private boolean createKey() {
        try {
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
            return true;
        } catch (GeneralSecurityException | IOException e) {
            Logger.error(KeystoreHelper.class, "Failed to create the key", e);
            return false;
        }
    }

    /**
     * Initialises the cipher for encryption with the stored key. False when the key is missing,
     * or was invalidated because fingerprints were added or removed.
     */
    private boolean initCipher(Cipher cipher) {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            Logger.error(KeystoreHelper.class, "The key was invalidated", e);
            return false;
        } catch (GeneralSecurityException | IOException e) {
            Logger.error(KeystoreHelper.class, "Failed to init the cipher", e);
            return false;
        }
    }
}
