/*
 * Declares one dispatch call that receives a scheduled callback, an action callback and
 * properties.
 */
package unnamed;

public interface ActionDispatcher2 {

    void dispatch(ScheduledCallback apiAction,
                  ActionCallback apiActionRequest,
                  StringBuilderUtils properties);
}
