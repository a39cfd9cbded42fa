package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the answer of the QR step's language check in the reference the step reads, which holds
 * "en" until then (written from PaymentPresenter, its caller).
 */
public final class LocaleSetter extends Lambda implements ValueCallback3 {
    public final ObjectRef<String> locale;
    public final PaymentPresenter presenter;

    public LocaleSetter(ObjectRef<String> locale, PaymentPresenter presenter) {
        super(1);
        this.locale = locale;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        String value = (String) ResultMapper.valueOrNull((Result) o);
        if (value != null) {
            this.locale.element = value;
        }
        return UnitValue.INSTANCE;
    }
}
