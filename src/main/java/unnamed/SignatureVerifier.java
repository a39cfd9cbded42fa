/*
 * Contract that reports whether given bytes pass verification and exposes a certificate accessor.
 */
package unnamed;

public interface SignatureVerifier {

  ChargingCommandHandler getCertificate();

  boolean verify(byte[] data);
}
