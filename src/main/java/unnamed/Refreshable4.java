package unnamed;

public interface Refreshable4 extends BaseView {
  /**
   * Reloads the view's content.
   */
  void refresh();
}
