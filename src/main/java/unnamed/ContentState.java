/*
 * State contract for a content screen: header, sections, items, loading flag and footer.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ContentState extends StateModel {

  CardReference getHeader();

  List<EGiftPaymentType> getSections();

  Collection<Action> getItems();

  boolean isLoading();

  FooterModel getFooter();
}
