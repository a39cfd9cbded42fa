/*
 * Exposes the Wallet Api handle, built once in the static initializer from a client builder and
 * client key. It also defines the options that go with it. WalletOptions takes its environment
 * from a Builder and always uses theme 1 with a transparent theme. equals and hashCode compare
 * those values.
 */
package unnamed;

import com.google.android.gms.internal.wallet.zzab;
import com.google.android.gms.internal.wallet.zzr;
import com.google.android.gms.internal.wallet.zzz;

import java.util.Arrays;
import java.util.Locale;

public final class WalletConstants {
    public static final Api<WalletOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        WalletClientBuilder clientBuilder = new WalletClientBuilder();
        // The Api is named "Wallet.API" and pairs the builder with the key.
        API = new Api<>("Wallet.API", clientBuilder, clientKey);
        new zzr();
        new zzab();
        new zzz();
    }

    public static final class WalletOptions implements Api.ApiOptions.HasOptions {
        public final int environment;
        public final int theme;
        public final boolean useTransparentTheme;

        public WalletOptions(Builder builder) {
            this.environment = builder.environment;
            // Theme and transparency are fixed here. Only the environment varies between
            // instances.
            this.theme = 1;
            this.useTransparentTheme = true;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof WalletOptions) {
                WalletOptions walletOptions = (WalletOptions) obj;
                if (EqualityChecks.equal(this.environment, walletOptions.environment) && EqualityChecks.equal(this.theme, walletOptions.theme) && EqualityChecks.equal(null, null) && EqualityChecks.equal(this.useTransparentTheme, walletOptions.useTransparentTheme)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same values that equals compares, in the same order.
            return Arrays.hashCode(new Object[]{Integer.valueOf(this.environment), Integer.valueOf(this.theme), null, Boolean.valueOf(this.useTransparentTheme)});
        }

        public WalletOptions() {
            // Uses the Builder's default environment, 3.
            this(new Builder());
        }

        public static final class Builder {
            /**
             * Default used when setEnvironment is never called.
             */
            public int environment = 3;

            public final void setEnvironment(int environment) {
                if (environment != 0) {
                    if (environment != 0) {
                        // Accepted values are 0, 1, 2, 3 and 23. For example, 5 is rejected with
                        // an IllegalArgumentException whose message starts "Invalid environment
                        // value ".
                        if (environment != 2 && environment != 1 && environment != 23 && environment != 3) {
                            Locale locale = Locale.US;
                            String message = MessageText.withPrefix(environment, "Invalid environment value ");
                            throw new IllegalArgumentException(message);
                        }
                    } else {
                        environment = 0;
                    }
                }
                this.environment = environment;
            }
        }
    }
}
