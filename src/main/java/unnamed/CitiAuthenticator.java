package unnamed;

import android.location.Location;

/**
 * The Citi card authentication that PaymentApiClient.authorizeCitiPayment runs before it validates a
 * card (declared nowhere; written from that call): the code that goes into the registration block.
 * Nothing implements it in the sources (the Citi SDK is not served), so nothing binds it.
 */
public interface CitiAuthenticator {
    String authenticate(Location location, CreditCardInfo creditCardInfo, String citiKey) throws Exception;
}
