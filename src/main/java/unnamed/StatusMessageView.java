/*
 * Navigator view contract that can also display a title and a subtitle.
 */
package unnamed;

public interface StatusMessageView
extends Navigator2 {
    public void showTitle(String title);

    public void showSubtitle(String subtitle);
}
