/*
 * Sets the module on a built-ins holder once when invoked. A later attempt while a module is
 * present throws an AssertionError naming both modules.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public final class BuiltInsModuleSetter implements ResultSupplier {
    public final BuiltInsHolder builtInsHolder;
    public final BuiltInsModule module;

    public BuiltInsModuleSetter(JvmBuiltIns builtIns, BuiltInsModule module) {
        this.builtInsHolder = builtIns;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        // Null means unset; the first call stores the module and returns null.
        if (this.builtInsHolder.module == null) {
            this.builtInsHolder.module = this.module;
            return null;
        }
        throw new AssertionError("Built-ins module is already set: " + this.builtInsHolder.module + " (attempting to reset to " + this.module + ")");
    }
}
