/*
 * Supplies a list of section items and one footer for a section.
 */
package unnamed;

import java.util.List;

public interface SectionProvider {
    List<SectionItem> getItems();

    SectionFooter getFooter();
}
