/*
 * Registers a JCA provider named "AndroidKeyStore" offering a KeyStore and an AES KeyGenerator,
 * both backed by the one static KEYS map. The generator only accepts a KeyGenParameterSpec, then
 * makes a software AES key of the spec's size, 256 by default, and files it under the spec's
 * alias. The store's lookups, deletes and alias queries read that same map. install must run
 * before code asks for the provider by name, and it adds the provider at most once per JVM. Keys
 * outlive a single test, since only engineDeleteEntry removes them.
 */
package com.calnolin.sandals.host;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Host edge for the Android key store, which a Robolectric run lacks: the "AndroidKeyStore"
 * security provider a device has, with its keys held in memory. Its AES key generator makes the
 * key a KeyGenParameterSpec names and stores it under that alias, and its key store hands the key
 * back. On a device such a key also works only after the fingerprint check; here the fingerprint
 * manager's shadow stands for that check. A test that needs it calls install().
 */
public final class AndroidKeyStoreProvider extends Provider {
    /**
     * Provider name and key store type; code reaches these services by asking for
     * "AndroidKeyStore".
     */
    private static final String NAME = "AndroidKeyStore";
    /**
     * Shared by Generator and Store; a ConcurrentHashMap rejects null aliases with
     * NullPointerException.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    /**
     * Security.addProvider appends at the lowest priority, so a plain "AES" lookup still finds
     * earlier providers; only a request naming this provider reaches it.
     */
    public static void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android key store");
        // JCA maps "type.algorithm" to a class name and creates it by its public no-argument
        // constructor, which is why both nested classes are public and static.
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when the spec gives no positive key size.
         */
        private int size = 256;

        @Override
        protected void engineInit(SecureRandom random) {
            // Only the spec form below is accepted, because the alias comes from the spec.
            throw new IllegalStateException("the Android key store needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type throws ClassCastException here.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A size of zero or less keeps the 256 default.
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // A bare size carries no alias, so it is refused like the other form without a spec.
            throw new IllegalStateException("the Android key store needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE pins the software generator, so this lookup cannot land on this
                // class's own KeyGenerator.AES entry.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(size);
                SecretKey key = aes.generateKey();
                // Generating again under the same alias replaces the earlier key; without a prior
                // spec init the alias is null and put throws.
                KEYS.put(alias, key);
                return key;
            } catch (java.security.GeneralSecurityException e) {
                // The checked exceptions become unchecked, since engineGenerateKey may not throw
                // them.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored; an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are kept, so there are never certificates or creation dates.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Password and chain are ignored; the key is stored as given.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("not kept by this store");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("not kept by this store");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Walks the live key set, so aliases added or removed meanwhile may or may not appear.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key entry, so this matches engineContainsAlias.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android key store is not written to a stream");
        }

        /**
         * KeyStore refuses other calls until load has run; accepting any stream and password lets
         * callers do the usual load(null) step.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) throws NoSuchAlgorithmException {
            // Nothing to read: the keys live in memory.
        }
    }
}
