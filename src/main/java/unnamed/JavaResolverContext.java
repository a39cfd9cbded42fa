package unnamed;

/**
 * Groups the resolver components, a type-parameter resolver and the lazy default type qualifiers
 * into one context object.
 */
public final class JavaResolverContext {
    public final LazyTypeResolver lazyJavaContext;
    public final ResolverComponents components;
    public final TypeParamResolver typeParameterResolver;
    public final LazyValue<QualifierMap> defaultQualifierDelegate;
    public final LazyValue qualifierDelegate;

    public JavaResolverContext(final ResolverComponents components, final TypeParamResolver typeParameterResolver, final LazyValue<QualifierMap> delegateForDefaultTypeQualifiers) {
        // Each dependency is checked before it is stored, so a null argument fails here rather
        // than later inside the resolver.
        Preconditions3.checkNotNull(components, "components");
        Preconditions3.checkNotNull(typeParameterResolver, "typeParameterResolver");
        Preconditions3.checkNotNull(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.defaultQualifierDelegate = delegateForDefaultTypeQualifiers;
        // Both qualifier fields point to the same LazyValue, so reading either gives the same
        // value.
        this.qualifierDelegate = (LazyValue)delegateForDefaultTypeQualifiers;
        // The type resolver is built last and receives this, so by then every other field is
        // already assigned.
        this.lazyJavaContext = new LazyTypeResolver(this, this.typeParameterResolver);
    }
}
