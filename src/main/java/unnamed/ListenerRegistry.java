/*
 * Contract for keeping a Faq listener and a token, with key removal, clearing and a retry hook.
 */
package unnamed;

public interface ListenerRegistry {
    void clear();

    Faq getListener();

    void removeKey(String key);

    void setListener(Faq listener);

    void setToken(String token);

    void onRetry();
}
