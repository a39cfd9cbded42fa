/*
 * Three-argument callback that fills a captured ShellListComponent with an icon, a station name as
 * title and a provider as subtitle, then returns UnitValue.INSTANCE.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import kotlin.jvm.internal.Lambda;

public final class ShellListComponentUpdater extends Lambda implements TriFunction {
  public final ShellListComponent $this_apply;

  public ShellListComponentUpdater(ShellListComponent shellListComponent) {
    super(3);
    this.$this_apply = shellListComponent;
  }

  @Override
  public final Object invokeWith(Object iconResIdValue, Object stationNameValue, Object providerValue) {
    // Arguments arrive untyped: the first must be a Number and the others Strings, or the casts
    // throw ClassCastException.
    int iconResId = ((Number) iconResIdValue).intValue();
    String stationName = (String) stationNameValue;
    String provider = (String) providerValue;
    // A null station name or provider is rejected before the component is touched.
    Preconditions3.requireNonNullParameter(stationName, "stationName");
    Preconditions3.requireNonNullParameter(provider, "provider");
    ShellListComponent shellListComponent = this.$this_apply;
    Preconditions3.requireNonNullValue(shellListComponent, "$this_apply");
    // Sets the icon-and-subtitle layout before the three values are written.
    ShellListComponent.applyElementsWithDefaults(shellListComponent, LeadingElement.ICON,
        TextContentElement.SUBTITLE, null, 4);
    shellListComponent.setIconResId(iconResId);
    shellListComponent.setTitleText(stationName);
    shellListComponent.setSubtitleText(provider);
    return UnitValue.INSTANCE;
  }
}
