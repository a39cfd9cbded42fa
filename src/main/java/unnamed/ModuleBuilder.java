/*
 * Collects bean mappings and module descriptors for one module. Its identity is a random UUID
 * string created at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public final class ModuleBuilder {
    public final ArrayList entries;
    public final boolean observers;
    public final HashMap<String, BeanMapping<?>> pendingFactories;
    public final HashSet<ScopeKey> uuid;
    /**
     * Random UUID text that alone decides equals and hashCode, so two builders with identical
     * contents are still unequal.
     */
    public final String mappings;
    public final HashSet<ModuleDescriptor<?>> persistent;

    public ModuleBuilder(boolean observers) {
        this.observers = observers;
        String uuid2 = UUID.randomUUID().toString();
        Preconditions3.checkNotNullExpressionValue(uuid2, "toString(...)");
        this.mappings = uuid2;
        this.uuid = new HashSet<>();
        this.persistent = new HashSet<>();
        this.pendingFactories = new HashMap<>();
        this.entries = new ArrayList<>();
    }

    public ModuleBuilder() {
        this(false);
    }

    public final boolean getObservers() {
        return this.observers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ModuleBuilder.class != obj.getClass()) {
            return false;
        }
        return Preconditions3.areEqual(this.mappings, ((ModuleBuilder) obj).mappings);
    }

    /**
     * Goes into a HashSet, so a descriptor that is already present is not added twice.
     */
    public final void addPending(ModuleDescriptor<?> moduleDefinition) {
        this.persistent.add(moduleDefinition);
    }

    public final void registerMapping(BeanMapping<?> beanEntry) {
        BeanDefinition<?> beanDefinition = beanEntry.beanDefinition;
        // The key combines the definition's primary type, qualifier and scope qualifier;
        // HashMap.put lets a later mapping under an equal key replace the earlier one.
        String mapping = MappingKeys.indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier);
        Preconditions3.checkNotNullParameter(mapping, "mapping");
        this.pendingFactories.put(mapping, beanEntry);
    }

    @Override
    public final int hashCode() {
        return this.mappings.hashCode();
    }
}
