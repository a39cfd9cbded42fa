package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class Definitions implements TextInputLayout.f {
    /**
     * Wraps the bean definition in a new descriptor, registers it with moduleBuilder, and returns
     * that same descriptor.
     */
    public static ModuleDescriptor createAndRegister(BeanDefinition beanDefinition, ModuleBuilder moduleBuilder) {
        ModuleDescriptor descriptor = new ModuleDescriptor<>(beanDefinition, 0);
        moduleBuilder.registerMapping(descriptor);
        return descriptor;
    }
}
