/*
 * Builds an XML-like payload from card details and an optional location, then encrypts it with a
 * crypto service resolved lazily through Koin. encryptCardData fills a map of card fields and adds
 * a nested map of geolocation fields, serialized by toXmlString, as one value. It serializes the
 * outer map the same way and hands the text to CryptoService.Defaults.encrypt with the caller's
 * key. Element order follows HashMap iteration, so it is not fixed.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.LazyThreadSafetyMode;

public final class CardPayloadEncoder implements CardDataEncryptor {

  public static final KoinHolder koinHolder = new KoinHolder();

  @Override
  public final String encryptCardData(
      GeoCoordinates location, CardDetails card, String encryptionKey)
      throws InvalidKeyException,
          NoSuchAlgorithmException,
          InvalidKeySpecException,
          BadPaddingException,
          IllegalBlockSizeException,
          NoSuchPaddingException {

    // A new lazy holder is created on every call, so the service is looked up when getValue runs
    // at the end of the method.
    final LazyValue<CryptoService> cryptoService =
        LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new CryptoServiceInitializer(0));

    final HashMap<String, String> paymentTokenMap = new HashMap<>();

    String creditCardNumber = card.creditCardNumber;
    Preconditions3.checkParameterNotNull(creditCardNumber, "creditCardNumber");
    // A 14-character number gets the prefix 7575, so 12345678901234 becomes 757512345678901234.
    // Any other length, including empty, passes through unchanged.
    paymentTokenMap.put("account_nbr", 
        creditCardNumber.length() > 0 && creditCardNumber.length() == 14 ? 
            "7575".concat(creditCardNumber) : creditCardNumber);
    paymentTokenMap.put("name", card.name);
    paymentTokenMap.put("zip_code", card.zipCode);
    String expirationMonthAndYear = card.expirationDate;
    Preconditions3.checkParameterNotNull(expirationMonthAndYear, "expirationDate");
    // Every slash is removed, so 12/25 becomes 1225, and an empty date stays empty.
    paymentTokenMap.put("expiration_date", expirationMonthAndYear.length() != 0 ? 
            StringUtils2.replace(expirationMonthAndYear, "/", "", false) : "");
    paymentTokenMap.put("cvc2_code", card.cvc);

    HashMap<String, String> geoLocationMap = new HashMap<>();
    // availability_ind is always present, while latitude and longitude are added only when a
    // location is given.
    geoLocationMap.put("availability_ind", location != null ? "Y" : "N");
    if (location != null) {
      geoLocationMap.put("latitude", String.valueOf(location.latitude));
      geoLocationMap.put("longitude", String.valueOf(location.longitude));
    }
    // The nested map's tags are stored as plain text inside the geo_location element.
    paymentTokenMap.put("geo_location", toXmlString(geoLocationMap));

    String xmlPayload = toXmlString(paymentTokenMap);
    return CryptoService.Defaults.encrypt(cryptoService.getValue(), xmlPayload, encryptionKey, 12);
  }

  public static final class KoinHolder implements KoinComponent {
    @Override
    public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
    }
  }

  public static String toXmlString(HashMap<String, String> paymentTokenMap) {
    StringBuilder sb = new StringBuilder();
    Iterator<Map.Entry<String, String>> iterator = paymentTokenMap.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<String, String> entry = iterator.next();
      String key = entry.getKey();
      // Each entry becomes <key>value</key> with no separator, and a null value is printed as
      // null.
      sb.append(String.format("<%s>%s</%s>", Arrays.copyOf(new Object[] {key, entry.getValue(), key}, 3)));
    }
    String result = sb.toString();
    Preconditions3.checkValueNotNull(result, "toString(...)");

    return result;
  }
}
