/*
 * Tests how ConfigurationDefinition picks the static and dynamic configuration classes for a
 * market id, and the feature rules those classes apply. build runs the definition the way Koin
 * would, with a new Koin, a scope and empty parameters. ConfigurationCache.dynamicConfiguration is
 * static state shared by every test, so clearCache resets it after each one. Otherwise a cached
 * dynamic part from one test would be returned by builds in the next. The car wash test formats
 * dates relative to the current time, so its 10- and 31-day cases stay on either side of the
 * 30-day limit whenever it runs.
 */
package com.telnono.fireblade.domain.model.dynamo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationCa;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationTestus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationTestus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import unnamed.ConfigurationCache;
import unnamed.ConfigurationDefinition;

/** The market's configuration classes are chosen by market id, and the rules they feed. */
public class ConfigurationSelectionTest {

    private static Configuration build(String market) {
        // Nothing is registered in this Koin, so the definition gets no collaborators from the
        // scope and works only from the market id.
        Scope scope = new Scope(new StringQualifier("test"), "test", true, new Koin());
        return new ConfigurationDefinition(market).invoke(scope, new ParametersHolder());
    }

    @After
    public void clearCache() {
        // Resetting to null makes the next build create its own dynamic part.
        ConfigurationCache.dynamicConfiguration = null;
    }

    @Test
    public void picksTheCountryClassesByMarketIdAndPrefersACachedDynamicPart() {
        // The lower-case id "testus" resolves to the Testus classes, a test market that also
        // counts as the USA.
        Configuration testUs = build("testus");
        assertTrue(testUs.getStaticConfiguration() instanceof StaticConfigurationTestus);
        assertTrue(testUs.getDynamicConfiguration() instanceof DynamicConfigurationTestus);
        assertTrue(testUs.getStaticConfiguration().isTestMarket());
        assertTrue(testUs.getStaticConfiguration().isUSA());

        // With a dynamic part in the cache, the definition returns that same instance, as
        // assertSame checks, instead of building a new one.
        DynamicConfigurationCa cached = new DynamicConfigurationCa();
        ConfigurationCache.dynamicConfiguration = cached;
        // The upper-case id "CA" resolves to the Ca classes, just as the lower-case "testus"
        // resolved to Testus ones.
        Configuration ca = build("CA");
        assertSame(cached, ca.getDynamicConfiguration());
        assertTrue(ca.getStaticConfiguration() instanceof StaticConfigurationCa);
        assertTrue(ca.getStaticConfiguration().isCanada());

        // A market with no matching class makes the lookup throw ClassNotFoundException out of
        // build, so the classes are found by name.
        assertThrows(ClassNotFoundException.class, () -> build("fr"));
    }

    @Test
    public void featureRulesFollowTheMarket() {
        // These instances are created directly, without the definition, to test their rules alone.
        StaticConfigurationCa ca = new StaticConfigurationCa();
        StaticConfigurationUs us = new StaticConfigurationUs();
        // Subscriptions need both the subscription and the beacon flag.
        assertTrue(ca.isCarWashSubscriptionEnabled());
        assertFalse(us.isCarWashSubscriptionEnabled());
        // The gift card needs the US market and the method in the US payments block.
        assertTrue(us.isEGiftCardEnabled());
        assertFalse(ca.isEGiftCardEnabled());
        // The mandatory mobile number flag counts only in the US market.
        assertTrue(us.isMobileNumberMandatory());
        // Changing the market code on a Us instance to "ca" turns the mandatory-number rule off,
        // because the rule checks the market code, not the class.
        us.setMarketCode("ca");
        assertFalse(us.isMobileNumberMandatory());
        // Only the Testus market uses imperial units here; Ca does not.
        assertFalse(ca.isImperial());
        assertTrue(new StaticConfigurationTestus().isImperial());
    }

    @Test
    public void carWashRenewalShowsOnlyWithinThirtyDaysAndWithAPrice() {
        DynamicConfigurationCa configuration = new DynamicConfigurationCa();
        // With no car wash set, the renewal date is not shown.
        assertFalse(configuration.isCarWashRenewalDateEnabled());

        // A renewal 10 days ahead with a price is within the window.
        configuration.setCarWash(new CarWash(inDays(10), 9.99));
        assertTrue(configuration.isCarWashRenewalDateEnabled());
        // 31 days is past the 30-day window.
        configuration.setCarWash(new CarWash(inDays(31), 9.99));
        assertFalse(configuration.isCarWashRenewalDateEnabled());
        // A missing price hides the renewal even inside the window.
        configuration.setCarWash(new CarWash(inDays(10), null));
        assertFalse(configuration.isCarWashRenewalDateEnabled());
        // An unparsable date yields a null renewal date instead of an exception.
        configuration.setCarWash(new CarWash("not a date", 9.99));
        assertEquals(null, configuration.getCarWashRenewalDate());
    }

    private static String inDays(int days) {
        // The 'Z' is a literal but the zone is the default one, so a parser reading in the same
        // zone sees exactly now plus the given days; the fixed locale keeps the digits ASCII. The
        // L suffix keeps the product in long: 25 days is 2,160,000,000 ms, which is more than the
        // int maximum of 2,147,483,647.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }
}
