package com.shell.sitibv.motorist.america.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.koin.core.context.GlobalContext;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import unnamed.AuthSessionStore;
import unnamed.ConfigurationCache;
import unnamed.SessionCache;
import unnamed.TransientCartStore;

/**
 * Koin's stop in every Robolectric test (robolectric.properties): the activities the test left open close first, while their Koin still stands;
 * what the app keeps for the process goes with it (the dynamic configuration it last read, ConfigurationCache; the signed-in session,
 * AuthSessionStore; the account's
 * loyalty profile and offers, TransientCartStore, and its AIS profile and entries, SessionCache), as the next test is a new start.
 */
@Implements(value = GlobalContext.class, isInAndroidSdk = false)
public class ShadowGlobalContext {
    @RealObject private GlobalContext real;

    @Implementation
    protected void stopKoin() {
        try {
            IdleKt.closeScreens();
        } finally {
            reflector(GlobalContextReflector.class, real).stopKoin();
            ConfigurationCache.dynamicConfiguration = null;
            new AuthSessionStore().clearSession();
            new TransientCartStore().clearAll();
            SessionCache.cachedSession = null;
            SessionCache.cachedItems = null;
        }
    }

    @ForType(GlobalContext.class)
    interface GlobalContextReflector {
        @Direct
        void stopKoin();
    }
}
