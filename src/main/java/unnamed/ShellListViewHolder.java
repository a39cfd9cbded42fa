/*
 * RecyclerView holder whose item view is the list component itself; it keeps that component and a
 * string-taking click callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

public final class ShellListViewHolder extends RecyclerView.ViewHolder {
    public final ValueCallback3<String, UnitValue> onClick;

    public final ShellListComponent listComponent;

    public ShellListViewHolder(ShellListComponent listComponent, ValueCallback3<? super String, UnitValue> onClick) {
        super(listComponent);
        this.listComponent = listComponent;
        // The cast only narrows the wildcard type; it is unchecked and adds no runtime check.
        this.onClick = (ValueCallback3<String, UnitValue>) onClick;
    }
}
