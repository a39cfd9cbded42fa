/*
 * Registers a set of key managers when the class loads. For each of eight factory classes, the
 * static block first builds a one-entry map keyed by the factory's primitive class, rejecting
 * duplicates. It then calls registerAll, which runs CJ0.a, registers seven or eight managers
 * through Jb1.f with the flag true and finishes with Jb1.g. Any GeneralSecurityException becomes
 * ExceptionInInitializerError, so a failed registration surfaces the first time the class is
 * touched.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class KeyManagerRegistrar {
    static {
        vz0.b[] factories = {new A4$a(q4.class)};
        HashMap hashMap = new HashMap();
        // Each array holds a single factory and the map starts empty, so the duplicate check
        // passes and each map ends with exactly one entry keyed by factory.a.
        for (int i = 0; i < 1; i++) {
            vz0.b factory = factories[i];
            if (hashMap.containsKey(factory.a)) {
                // The message names the primitive class, read from factory.a, that two factories
                // claimed.
                throw new IllegalArgumentException(ErrorMessages.withClassName(factory.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(factory.a, factory);
        }
        Class primitiveClass = factories[0].a;
        Collections.unmodifiableMap(hashMap);
        vz0.b[] factories2 = {new T4$a(q4.class)};
        HashMap hashMap2 = new HashMap();
        for (int i2 = 0; i2 < 1; i2++) {
            vz0.b factory2 = factories2[i2];
            if (hashMap2.containsKey(factory2.a)) {
                throw new IllegalArgumentException(ErrorMessages.withClassName(factory2.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap2.put(factory2.a, factory2);
        }
        Class primitiveClass2 = factories2[0].a;
        Collections.unmodifiableMap(hashMap2);
        vz0.b[] factories3 = {new X4$a(q4.class)};
        HashMap hashMap3 = new HashMap();
        vz0.b factory3 = factories3[0];
        if (hashMap3.containsKey(factory3.a)) {
            throw new IllegalArgumentException(ErrorMessages.withClassName(factory3.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap3.put(factory3.a, factory3);
        Class primitiveClass3 = factories3[0].a;
        Collections.unmodifiableMap(hashMap3);
        vz0.b[] factories4 = {new J4$a(q4.class)};
        HashMap hashMap4 = new HashMap();
        vz0.b factory4 = factories4[0];
        if (hashMap4.containsKey(factory4.a)) {
            throw new IllegalArgumentException(ErrorMessages.withClassName(factory4.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap4.put(factory4.a, factory4);
        Class primitiveClass4 = factories4[0].a;
        Collections.unmodifiableMap(hashMap4);
        vz0.b[] factories5 = {new Iz0$a(q4.class)};
        HashMap hashMap5 = new HashMap();
        vz0.b factory5 = factories5[0];
        if (hashMap5.containsKey(factory5.a)) {
            throw new IllegalArgumentException(ErrorMessages.withClassName(factory5.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap5.put(factory5.a, factory5);
        Class primitiveClass5 = factories5[0].a;
        Collections.unmodifiableMap(hashMap5);
        vz0.b[] factories6 = {new Oz0$a(q4.class)};
        HashMap hashMap6 = new HashMap();
        vz0.b factory6 = factories6[0];
        if (hashMap6.containsKey(factory6.a)) {
            throw new IllegalArgumentException(ErrorMessages.withClassName(factory6.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap6.put(factory6.a, factory6);
        Class primitiveClass6 = factories6[0].a;
        Collections.unmodifiableMap(hashMap6);
        vz0.b[] factories7 = {new Dy$a(q4.class)};
        HashMap hashMap7 = new HashMap();
        vz0.b factory7 = factories7[0];
        if (hashMap7.containsKey(factory7.a)) {
            throw new IllegalArgumentException(ErrorMessages.withClassName(factory7.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap7.put(factory7.a, factory7);
        Class primitiveClass7 = factories7[0].a;
        Collections.unmodifiableMap(hashMap7);
        vz0.b[] factories8 = {new S22$a(q4.class)};
        HashMap hashMap8 = new HashMap();
        vz0.b factory8 = factories8[0];
        if (hashMap8.containsKey(factory8.a)) {
            throw new IllegalArgumentException(ErrorMessages.withClassName(factory8.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap8.put(factory8.a, factory8);
        Class primitiveClass8 = factories8[0].a;
        Collections.unmodifiableMap(hashMap8);
        int configNameFieldNumber = Kb1.CONFIG_NAME_FIELD_NUMBER;
        try {
            // Once this throws, the JVM marks the class as failed, and any later use of it raises
            // NoClassDefFoundError instead of retrying the registration.
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The order is fixed: CJ0.a runs first, then the AES-based managers, the optional GCM-SIV one
     * and the remaining four, and Jb1.g comes last. Each manager gets its key class and a
     * one-element factory array built from q4.class.
     */
    public static void registerAll() throws GeneralSecurityException {
        CJ0.a();
        Jb1.f(new A4(y4.class, new vz0.b[]{new A4$a(q4.class)}), true);
        Jb1.f(new J4(H4.class, new vz0.b[]{new J4$a(q4.class)}), true);
        Jb1.f(new T4(R4.class, new vz0.b[]{new T4$a(q4.class)}), true);
        // The GCM-SIV key manager is only registered when the cipher is available
        gcmSiv:
        {
            try {
                // Only the probe matters, and the returned Cipher is dropped; this call can throw
                // only these two checked exceptions, and both end up in the catch.
                Cipher.getInstance("AES/GCM-SIV/NoPadding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                // Breaking out of the labeled block skips only the X4 registration; the managers
                // after it are still registered.
                break gcmSiv;
            }
            Jb1.f(new X4(V4.class, new vz0.b[]{new X4$a(q4.class)}), true);
        }
        Jb1.f(new Dy(By.class, new vz0.b[]{new Dy$a(q4.class)}), true);
        Jb1.f(new Iz0(Gz0.class, new vz0.b[]{new Iz0$a(q4.class)}), true);
        Jb1.f(new Oz0(Mz0.class, new vz0.b[]{new Oz0$a(q4.class)}), true);
        Jb1.f(new S22(Q22.class, new vz0.b[]{new S22$a(q4.class)}), true);
        // Jb1.g receives the s4 instance only after every key manager call has returned without
        // throwing.
        Jb1.g(new s4());
    }
}
