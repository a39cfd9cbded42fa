package unnamed;

public interface Callback7 extends Navigator2 {
    void saveCredentials(String username, String password);

    void onComplete();

    void dismiss();
}
