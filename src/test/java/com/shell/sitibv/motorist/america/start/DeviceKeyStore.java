package com.shell.sitibv.motorist.america.start;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.KeyStoreSpi;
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
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's key store, which Robolectric lacks: an "AndroidKeyStore" provider whose AES key
 * generator takes a {@link KeyGenParameterSpec} and keeps the key under its alias, in memory, for the
 * process. The app's encrypted preferences (Tink's master key) use it as they use the device's. Its RSA
 * key pair generator keeps the pair under its alias likewise; the entry's certificate only carries the
 * public key (the SSO store's string cipher encrypts with it).
 */
public final class DeviceKeyStore extends Provider {
    /**
     * Secret keys by alias; written by AesGenerator and the setKeyEntry methods, read by Store.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();
    /**
     * RSA pairs by alias, written only by RsaGenerator; Store turns them into private key entries.
     */
    static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "the device key store, in memory");
        // Services are registered by class name and the JCA creates them reflectively, so each
        // class must be public with a no-argument constructor.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;

        @Override
        public void initialize(int keysize, SecureRandom random) {
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // The cast throws ClassCastException for any spec other than KeyGenParameterSpec.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // The work goes to the JDK's SunRsaSign provider at 2048 bits, whatever size or
                // spec was given.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                // After only the int initializer the alias stays null, so the pair is returned but
                // never kept.
                if (alias != null) {
                    PAIRS.put(alias, pair);
                }
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A key pair's certificate: only its public key. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            // "X.509" is only the type label; getEncoded yields the public key's own encoding.
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "certificate of " + key;
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }

    /** Adds the provider once for the process. */
    public static synchronized void install() {
        // The synchronized check keeps a second install from adding a duplicate; addProvider
        // places it last, so callers reach it by naming the provider.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Applies when no size or spec is given, giving a 32-byte key.
         */
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            this.random = random;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A spec with no positive key size falls back to 256; for example, 128 gives bits of
            // 128 and a 16-byte key.
            bits = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            bits = keysize;
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Key length is bits / 8 bytes, so 256 gives 32 random bytes.
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Keys made without a spec alias are returned but not stored.
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) throws java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.UnrecoverableEntryException {
            // Pairs are checked first; a secret-key alias falls through to the default KeyStoreSpi
            // lookup, which uses engineIsKeyEntry and engineGetKey.
            KeyPair pair = PAIRS.get(alias);
            return pair != null ? new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{new PublicKeyCertificate(pair.getPublic())})
                    : super.engineGetEntry(alias, protection);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored; an RSA alias or unknown alias yields null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Reports the current time, not when the key was made, and null for RSA aliases.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Casts to SecretKey, so only secret keys can be set this way.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
            // Clears the alias from both maps, so either kind of entry can be deleted.
            PAIRS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Lists secret-key aliases only; engineSize and engineIsKeyEntry likewise count KEYS
            // alone, while engineContainsAlias checks both maps.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias) || PAIRS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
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
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
