package unnamed;

@Deprecated
public interface LifecycleAware extends LifecycleOwner {
    androidx.lifecycle.l getLifecycle();
}
