/*
 * Offers static helpers that fold a hash with an offset and a factor and that build a one-entry
 * HashMap. It also has two factory methods: create wraps the given map in a MapWrapper, ignoring
 * the position and the text, and get returns a field of the UAirship singleton.
 */
package unnamed;

import com.urbanairship.UAirship;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class HashKeyUtils implements MapFactory, ContactFactory {
   /**
    * Example: a string whose hashCode is 5, with offset 3 and factor 31, gives (5 + 3) * 31 = 248.
    * Int overflow wraps without an error.
    */
   public static int mixHash(int offset, int factor, String text) {
      return (text.hashCode() + offset) * factor;
   }

   /**
    * Same fold as mixHash for any field value: (value's hash + offset) * factor.
    */
   public static int hashKey(int offset, int factor, Object value) {
      return (value.hashCode() + offset) * factor;
   }

   /**
    * Returns a new mutable HashMap holding just this one type-to-value entry.
    */
   public static HashMap mapOfEntry(Class type, com.google.firebase.encoders.proto.a.a_2 value) {
      HashMap map = new HashMap();
      map.put(type, value);
      return map;
   }

   @Override
   public Object create(int position, LinkedHashMap map, String text) {
      return new MapWrapper(map);
   }

   @Override
   public Object get() {
      return UAirship.i().s;
   }
}
