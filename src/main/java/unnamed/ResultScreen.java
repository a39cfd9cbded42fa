/*
 * View contract with two operations: refreshing, and showing a ResultPresentModel.
 */
package unnamed;

public interface ResultScreen {

    void refresh();
    void showResult(ResultPresentModel presentModel);
}
