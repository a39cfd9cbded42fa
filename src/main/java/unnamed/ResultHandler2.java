/*
 * Callback that casts its argument to ObjectMap, passes it to the presenter's fillTexts and
 * returns Unit.
 */
package unnamed;

public final class ResultHandler2 implements Func1 {

  public final TutorialVideoDao presenter;

  public ResultHandler2(TutorialVideoDao presenter) {
    this.presenter = presenter;
  }

  @Override public Object invoke(Object arg) {
    ObjectMap result = (ObjectMap) arg;
    this.presenter.fillTexts(result);
    return UnitObject.INSTANCE;
  }
}
