/*
 * Keeps string settings in a private SharedPreferences file, either as plain text or encrypted
 * with an AES key held in the Android keystore. storeSecure uses the preference key itself as the
 * keystore alias. encryptValue replaces any key under that alias with a fresh one, saves the new
 * CBC IV under the key plus _IV, and returns Base64 ciphertext; retrieveSecure reverses this with
 * the saved IV. The shared instance from getInstance seeds default environment and language
 * entries. Crypto failures come back as an empty string or false, not as exceptions.
 */
package com.braletec.payments.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

public class SecureStorage {

    public SharedPreferences preferences;
    /**
     * The instance is created from the application context on the first getInstance call. Later
     * calls reuse it and ignore the context they pass.
     */
    public static SecureStorage instance = null;
    public static Context appContext;

    public SecureStorage(Context context)
    {
        this.preferences = context.getSharedPreferences("application.preferences", Context.MODE_PRIVATE);
        appContext = context;
    }

    public static SecureStorage getInstance(Context context){
        if(instance == null){
            instance = new SecureStorage(context.getApplicationContext());
        }
        // The defaults are checked on every call, not only on creation. A removed
        // CURRENT_ENVIRONMENT or languagePref entry is restored as production or en the next time
        // any caller asks for the instance.
        if(instance.retrieve("CURRENT_ENVIRONMENT") == null){
            instance.store("CURRENT_ENVIRONMENT","production");
        }
        if(instance.retrieve("languagePref") == null){
            instance.store("languagePref","en");
        }
        return instance;
    }

    private boolean createEncryptionKey(String alias){
        try{
            // The key's validity ends 30 calendar years after it is created.
            int DEFAULT_END_DATE_OFFSET = 30;
            Calendar notBefore = Calendar.getInstance();
            Calendar notAfter = Calendar.getInstance();
            notAfter.add(Calendar.YEAR,DEFAULT_END_DATE_OFFSET);

            // create the keys
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setCertificateSubject(new X500Principal("CN=Sample Crypto, O=Sample Wallet"))
                    .setEncryptionPaddings("PKCS7Padding")
                    .setKeySize(256)
                    .setCertificateSerialNumber(BigInteger.ONE)
                    .setBlockModes("CBC")
                    .setKeyValidityEnd(notAfter.getTime())
                    .build();

            // A failure while building the spec or generating the key ends in false, which makes
            // encryptValue return an empty string.
            if(generateAesKey(spec))
                return true;
        }
        catch(Exception e)
        {
            Log.getStackTraceString(e);
        }
        return false;
    }

    public static boolean generateRsaKeyPair(KeyPairGeneratorSpec spec){
        try{
            PRNGFixes.apply();
            // The RSA key pair is generated inside the Android keystore under the spec's alias.
            // Only success or failure is reported to the caller.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            generator.initialize(spec);
            generator.generateKeyPair();
            return true;
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return false;
    }

    public static boolean generateAesKey(KeyGenParameterSpec spec){
        try{
            PRNGFixes.apply();
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(spec);
            generator.generateKey();
            return true;
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return false;
    }

    private String encryptValue(String valueString, String keyAlias)
    {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            
            // Every encryption re-keys. The old key under this alias is dropped first, so
            // ciphertext made with it can no longer be decrypted.
            if (!(keyStore.getEntry(keyAlias, null) == null)) {
                keyStore.deleteEntry(keyAlias);
            }

            if (!createEncryptionKey(keyAlias)) {
                return "";
            }

            KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null);
            String tranformationType = "AES/CBC/PKCS7Padding";

            Cipher inputCipher = Cipher.getInstance(tranformationType);

            inputCipher.init(Cipher.ENCRYPT_MODE, entry.getSecretKey());

            // the IV is stored so the value can be decrypted later
            byte[] iv = inputCipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV();

            // The cipher picks the IV at init because none is supplied. It is stored before the
            // ciphertext is produced, under the same _IV name that delete removes.
            store(keyAlias + "_IV", Base64.encodeToString(iv, Base64.DEFAULT));
            
            return encryptWithCipher(inputCipher, valueString);
        }
        catch(Exception e)
        {
            Log.getStackTraceString(e);
        }

        return "";
    }


    private String decryptValue(String valueString, String keyAlias) {
        try {

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // Without the key the value cannot be decrypted. The empty result leads retrieveSecure
            // to delete the stored entry.
            if (keyStore.getEntry(keyAlias, null) == null) {
                return "";
            }

            KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null);

            // If the _IV entry is missing, decoding null throws and the catch returns an empty
            // string.
            IvParameterSpec decryptingSpec = new IvParameterSpec(Base64.decode(retrieve(keyAlias + "_IV"), Base64.DEFAULT));

            String tranformationType = "AES/CBC/PKCS7Padding";
            Cipher outputCipher = Cipher.getInstance(tranformationType);
            outputCipher.init(Cipher.DECRYPT_MODE, entry.getSecretKey(), decryptingSpec);

            return decryptWithCipher(outputCipher, valueString);
        }
        catch(Exception e)
        {
            Log.getStackTraceString(e);
        }
        return "";
    }

    public void delete(String keyName){
        //delete key from shared prefs
        this.preferences.edit().remove(keyName).commit();
        // This removes the value and its IV entry. The keystore key under the same alias is left
        // in place.
        this.preferences.edit().remove(keyName + "_IV").commit();
    }

    public String retrieve(String keyName){
        //handle prefs data
        return this.preferences.getString(keyName, null);
    }

    public String retrieveSecure(String keyName){
        if(this.preferences.contains(keyName)) {
            String temp = this.preferences.getString(keyName, "");
            String finalString = this.decryptValue(temp, keyName);
            String test = new String(finalString);
            // An empty result is handled like a failure: the entry and its IV are deleted and null
            // is returned. An empty original also decrypts to empty text, so a value stored
            // securely as an empty string reads back as null and is removed.
            if(finalString != null && !finalString.isEmpty())
                return finalString;
            else
            {
                this.delete(keyName);
            }
        }
        return null;
    }

    public boolean store(String keyName, String keyValue){
        return this.preferences.edit().putString(keyName, keyValue).commit();
    }

    public boolean storeSecure(String keyName, String keyValue){
        String temp = this.encryptValue(keyValue, keyName);
        // encryptValue reports every failure as an empty string, so nothing is written and false
        // is returned.
        if (temp != null && !temp.isEmpty())
            // the encrypted value is stored as Base64
            return this.store(keyName, temp);
        return false;
    }

    public static String encryptWithCipher(Cipher cipher, String cleartext)
    {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);

            // Closing the stream finishes the cipher and adds the PKCS7 padding block. For
            // example, 5 UTF-8 bytes become one 16-byte block, which is 24 Base64 characters plus
            // a trailing line break under DEFAULT.
            cipherOutputStream.write(cleartext.getBytes("UTF-8"));
            cipherOutputStream.close();

            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        }
        catch(Exception e)
        {
            e.getMessage();
        }

        return "";
    }

    public static String decryptWithCipher(Cipher cipher, String cipherText)
    {
        try {
            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(cipherText, Base64.DEFAULT)), cipher);

            ArrayList<Byte> values = new ArrayList<Byte>();
            int nextByte;
            // The stream is read one byte at a time until -1, into a list that is then copied to
            // an array for UTF-8 decoding. Any stream or decoding exception ends in an empty
            // string.
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; ++i)
            {
                bytes[i] = values.get(i);
            }

            return new String(bytes, 0, bytes.length, "UTF-8");
        }
        catch(Exception e)
        {
            e.getMessage();
        }

        return "";
    }
}
