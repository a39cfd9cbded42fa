/*
 * Configures TLS application-layer protocol negotiation on an SSLSocket through the standard
 * SSLParameters API and reads back the negotiated protocol. It also decides once, at class load,
 * whether that API can be used. configureApplicationProtocols drops HTTP_1_0 and passes the
 * remaining protocols to the socket as strings. getSelectedProtocol returns the negotiated name,
 * or null when there is none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

public final class AlpnSupportPlatform extends Platform {
   /**
    * Set once in the static block. It is true for a parsed specification version of 9 or above.
    * When no version is parsed, it is true if SSLSocket has getApplicationProtocol.
    */
   public static final boolean SUPPORTS_ALPN;

   @Override
   public final void configureApplicationProtocols(SSLSocket socket, String hostname, List<Protocol> list) {
      Intrinsics.checkNotNullParameter(list, "protocols");
      SSLParameters sslParameters = socket.getSSLParameters();
      ArrayList arrayList = new ArrayList();
      Iterator it = list.iterator();
      while (it.hasNext()) {
         Object next = it.next();
         // HTTP_1_0 is left out of the list, and the remaining protocols keep their input order.
         if (((Protocol) next) != Protocol.HTTP_1_0) {
            arrayList.add(next);
         }
      }
      ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOf(arrayList));
      Iterator it2 = arrayList.iterator();
      while (it2.hasNext()) {
         // Each protocol's toString() result is the identifier passed to setApplicationProtocols.
         arrayList2.add(((Protocol) it2.next()).toString());
      }
      sslParameters.setApplicationProtocols((String[]) arrayList2.toArray(new String[0]));
      // Writes the edited parameters back to the socket; the protocol list takes effect through
      // this call.
      socket.setSSLParameters(sslParameters);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      try {
         String applicationProtocol = socket.getApplicationProtocol();
         // Null and the empty string both mean no protocol was agreed, so both are reported as
         // null.
         if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
         }
         return applicationProtocol;
      } catch (UnsupportedOperationException e) {
         return null;
      }
   }

   static {
      Integer version;
      String property = System.getProperty("java.specification.version");
      boolean supported = true;
      if (property != null) {
         version = IntegerParser.parse(property);
      } else {
         version = null;
      }
      if (version != null) {
         // For example, "11" parses to 11 and leaves support on, while 8 turns it off.
         if (version.intValue() < 9) {
            supported = false;
         }
      } else {
         try {
            // With no parsed version, support depends on whether SSLSocket has the
            // getApplicationProtocol method.
            SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
         } catch (NoSuchMethodException e) {
            supported = false;
         }
      }
      SUPPORTS_ALPN = supported;
   }
}
