/*
 * Casts each argument to ObjectMap, passes it to the TutorialVideoDao's fillIds, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ResultForwarder implements ValueCallback3 {

    public final TutorialVideoDao handler;

    public ResultForwarder(TutorialVideoDao tutorialVideoDao) {
        this.handler = tutorialVideoDao;
    }

    public final Object invoke(Object obj) {
        ObjectMap map = (ObjectMap) obj;
        this.handler.fillIds(map);
        return UnitValue.INSTANCE;
    }
}
