/*
 * View contract extending BaseView with dialog dismissal, title and subtitle access, coded
 * messages, and posting, delayed posting and removal of Runnables.
 */
package unnamed;

public interface ViewContract2 extends BaseView{
    void dismissDialog();

    String getTitle();

    String getSubtitle();

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void showMessage(Integer code, String message);

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delay);

    void removeCallbacks(Runnable runnable);
}
