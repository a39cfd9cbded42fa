/*
 * One-argument callback that holds a link. When invoked, it does not otherwise use the receiver it
 * is given and returns HttpParams for that link with a GET request.
 */
package unnamed;

import com.telnono.b2c.designsystem.webnavigator.HttpMethod;

public final class WebLinkRequest extends ArityLambda implements ValueCallback3 {
   public final String $link;

   @Override
   public final Object invoke(Object $this$goToScreen) {
      Preconditions3.h($this$goToScreen, "$this$goToScreen");
      return new HttpParams(this.$link, HttpMethod.GET, null, true, true, null, 100);
   }

   public WebLinkRequest(String link) {
      super(1);
      this.$link = link;
   }
}
