/*
 * Navigator2 plus the reaccept terms screen's three exits, implemented by ReacceptTermsNavigator.
 */
package unnamed;

public interface ReacceptTermsRouter extends Navigator2 {
    void saveCredentials(String username, String password);

    void onComplete();

    void dismiss();
}
