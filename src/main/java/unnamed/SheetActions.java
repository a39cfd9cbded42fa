/*
 * Callbacks for expanding or collapsing a sheet and for toggling whether it can be dragged.
 */
package unnamed;

public interface SheetActions {

    void onExpand();

    void onCollapse();

    void setDraggable(boolean draggable);
}
