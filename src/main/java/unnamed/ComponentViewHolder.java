/*
 * Holds two ShellListComponent references for a list row and returns the first one as its view.
 * FaqQuestionAdapter passes the same inflated component for both, so the two fields can be one
 * object.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

public final class ComponentViewHolder implements ViewProvider {

    public final ShellListComponent rootComponent;
    public final ShellListComponent listComponent;

    public ComponentViewHolder(ShellListComponent component, ShellListComponent listComponent) {
        this.rootComponent = component;
        this.listComponent = listComponent;
    }

    @Override
    public final View getView() {
        return this.rootComponent;
    }
}
