/*
 * Fills a captured ShellListComponent as an icon row when called with an icon resource id and a
 * body text. The component gets a leading icon element, then the icon and title, and is then made
 * visible; the call returns UnitValue.INSTANCE.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import kotlin.jvm.internal.Lambda;

public final class ListItemBinder extends Lambda implements BinaryFunction {
   public final ShellListComponent component;

   public ListItemBinder(ShellListComponent component) {
      super(2);
      this.component = component;
   }

   @Override
   public Object invoke(Object iconResId, Object item3Body) {
      // The arguments arrive as Object, so the first must be a Number and the second a String, or
      // the casts throw ClassCastException.
      int iconRes = ((Number) iconResId).intValue();
      String body = (String) item3Body;
      Preconditions3.checkNotNull(body, "item3Body");
      ShellListComponent component = this.component;
      Preconditions3.checkNotNullValue(component, "$this_run");
      // The leading element is configured before the icon id and title text are set on the
      // component.
      ShellListComponent.applyElementsWithDefaults$default(component, LeadingElement.ICON, null, null, 6);
      component.setIconResId(iconRes);
      component.setTitleText(body);
      ViewUtils2.show(component);
      return UnitValue.INSTANCE;
   }
}
