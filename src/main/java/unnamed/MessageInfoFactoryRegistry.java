/*
 * Builds one provider lookup that asks a default lookup first and then a descriptor-based factory
 * loaded by reflection, and keeps that chain in factory. When the reflective load fails, a
 * placeholder that supports no class takes the factory's place, so the chain still answers
 * supports without ever calling into a missing factory.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryRegistry {
    /**
     * Placeholder lookup whose supports always returns false, so a composite that checks supports
     * first never reaches its getProvider.
     */
    public static final ProviderLookup emptyFactory = new ProviderLookup() {
        @Override
        public MessageInfo getProvider(Class<?> cls) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public boolean supports(Class<?> cls) {
            return false;
        }
    };
    /**
     * The composite chain built in the constructor, with the default lookup ahead of the
     * descriptor factory or placeholder.
     */
    public final ProviderLookup factory;

    /**
     * The order of factories matters: the first lookup whose supports returns true wins. The array
     * must be set before either method runs, because iterating a null array throws.
     */
    public static final class CompositeProviderLookup implements ProviderLookup {
        public ProviderLookup[] factories;

        @Override
        public MessageInfo getProvider(Class<?> cls) {
            for (ProviderLookup lookup : this.factories) {
                if (lookup.supports(cls)) {
                    return lookup.getProvider(cls);
                }
            }
            // Reached only when no lookup in the array supports cls, which includes an empty
            // array.
            throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
        }

        @Override
        public boolean supports(Class<?> cls) {
            for (ProviderLookup lookup : this.factories) {
                if (lookup.supports(cls)) {
                    return true;
                }
            }
            return false;
        }
    }

    public MessageInfoFactoryRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ProviderLookup descriptorFactory;
        try {
            // Any exception from finding the class, finding the method or invoking it is caught,
            // and the placeholder is used instead.
            descriptorFactory = (ProviderLookup) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            descriptorFactory = emptyFactory;
        }
        ProviderLookup[] lookups = {DefaultProviderLookup.INSTANCE, descriptorFactory};
        CompositeProviderLookup compositeProviderLookup = new CompositeProviderLookup();
        compositeProviderLookup.factories = lookups;
        // Reading this static field makes sure the protobuf helper class is initialised.
        Charset charset = com.google.crypto.tink.shaded.protobuf.p.a_4;
        this.factory = compositeProviderLookup;
    }
}
