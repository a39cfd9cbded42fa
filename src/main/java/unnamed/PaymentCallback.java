package unnamed;

/** Hears the URL that the analytics service hands back for a link (its visitor info appended). */
public interface PaymentCallback {
    void onResult(String url);
}
