/*
 * Callable reference to JavaClassMemberScope.searchMethodsByNameWithoutBuiltinMagic, bound to a
 * stored receiver; the name, owner and signature methods describe it for reflection.
 */
package unnamed;

public final class SearchMethodsByNameFunction extends FunctionReference implements ValueCallback3 {
    @Override
    public final String getName() {
        return "searchMethodsByNameWithoutBuiltinMagic";
    }

    @Override
    public final Marker getOwner() {
        return ServiceLoaderHolder.instance.getKotlinClass(JavaClassMemberScope.class);
    }

    @Override
    public final String getSignature() {
        return "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
    }

    public SearchMethodsByNameFunction(int i, Object obj) {
        super(i, obj);
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        // The argument must be a non-null Dependency, or the cast or the parameter check throws;
        // only then is the receiver cast to JavaClassMemberScope and the search run.
        Dependency dependency = (Dependency) obj;
        Preconditions3.checkNotNullParameter(dependency, "p0");
        return JavaClassMemberScope.searchMethodsByNameWithoutBuiltinMagic((JavaClassMemberScope) this.receiver, dependency);
    }
}
