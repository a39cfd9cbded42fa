/*
 * A singleton one-argument lambda that checks its receiver is non-null, then ignores it and
 * returns a new SamsungPayArgs built from "0" on every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GoToSamsungPayActions extends Lambda implements ValueCallback3 {
	public static final GoToSamsungPayActions INSTANCE = new GoToSamsungPayActions(1);

	@Override
	public final Object invoke(Object receiver) {
		Preconditions3.checkNotNullParameter(receiver, "$this$goToSamsungPayActions");
		return new SamsungPayArgs("0");
	}

	public GoToSamsungPayActions(int arity) {
		super(arity);
	}
}
