/*
 * Calls an interface's default method body on a proxy object through a method handle, which a
 * proxy's invocation handler needs when a default method is invoked.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DefaultMethodInvoker {

	/**
	 * Cached after the first call, so getDeclaredConstructor and setAccessible run only once.
	 */
	public static Constructor<MethodHandles.Lookup> lookupConstructor;

	/**
	 * Invoke the default method of the given method and interface with given arguments.
	 * @see Method#invoke(Object, Object...)
	 */
	@IgnoreJRERequirement
	public static Object invokeDefaultMethod(Method method, Class<?> interfaceClass, Object proxy, Object[] args)
			throws Throwable {

		Constructor<MethodHandles.Lookup> lookupConstructor = DefaultMethodInvoker.lookupConstructor;
		if (lookupConstructor == null) {
			lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
			lookupConstructor.setAccessible(true);
			DefaultMethodInvoker.lookupConstructor = lookupConstructor;
		}
		// A Lookup whose lookup class is the interface itself can use unreflectSpecial, which
		// binds to the default body instead of dispatching through the proxy again.
		return lookupConstructor
				.newInstance(interfaceClass, -1)
				.unreflectSpecial(method, interfaceClass)
				.bindTo(proxy)
				.invokeWithArguments(args);
	}

}
