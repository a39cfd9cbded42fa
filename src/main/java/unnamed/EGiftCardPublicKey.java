/*
 * Immutable value object wrapping a possibly null public key string. Its equality, hashing and
 * printing depend only on that string.
 */
package unnamed;

public final class EGiftCardPublicKey {
    public final String publicKey;

    /**
     * Defaults to a null key.
     */
    public EGiftCardPublicKey() {
        this(null);
    }

    public EGiftCardPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EGiftCardPublicKey)) {
            return false;
        }
        return Preconditions3.areEqual(this.publicKey, ((EGiftCardPublicKey) obj).publicKey);
    }

    public int hashCode() {
        String key = this.publicKey;
        // A null key hashes to 0; otherwise the string's own hash is used.
        if (key == null) {
            return 0;
        }
        return key.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.append(new StringBuilder("USPaymentEGiftCardPublicKey(publicKey="), this.publicKey, ")");
    }
}
