/*
 * A BaseView that can also be told to refresh its content.
 */
package unnamed;

public interface RefreshableView extends BaseView {
  void refresh();
}
