/*
 * Value object for a settings screen, holding its top-bar option, an optional title and a list of
 * setting items, with value-style equality, hashing and text form. copy builds a new section with
 * the same icon and title but another list.
 */
package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

import java.util.ArrayList;
import java.util.List;

public final class SettingsSection {
  public final ShellTopBar.NavigationOption topBarIcon;

  public final TextContent title;

  public final List<SettingsViewItem> settingsList;

  public SettingsSection(ShellTopBar.NavigationOption topBarIcon, TextContent title,
      List<SettingsViewItem> settingsList) {
    // The title may be null here; hashCode treats a null title as 0.
    Preconditions3.checkNotNullParameter(topBarIcon, "topBarIcon");
    // Only the icon and the list are checked at construction.
    Preconditions3.checkNotNullParameter(settingsList, "settingsList");
    this.topBarIcon = topBarIcon;
    this.title = title;
    this.settingsList = settingsList;
  }

  /** Returns a copy of the given section with another settings list. */
  public static SettingsSection copy(SettingsSection section, ArrayList settingsList) {
    // copy requires a non-null title even though the constructor accepts null, so copying a
    // section without a title fails this check.
    ShellTopBar.NavigationOption topBarIcon = section.topBarIcon;
    TextContent title = section.title;
    Preconditions3.checkNotNullParameter(topBarIcon, "topBarIcon");
    Preconditions3.checkNotNullParameter(title, "title");
    return new SettingsSection(topBarIcon, title, settingsList);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // instanceof also gives false for null, so equals(null) returns false.
    if (!(other instanceof SettingsSection)) {
      return false;
    }
    SettingsSection section = (SettingsSection) other;
    ShellTopBar.NavigationOption otherIcon = section.topBarIcon;
    // Icons are compared by reference, while title and list use Preconditions3.areEqual.
    if (this.topBarIcon != otherIcon) {
      return false;
    }
    if (!Preconditions3.areEqual(title, section.title)) {
      return false;
    }
    if (!Preconditions3.areEqual(settingsList, section.settingsList)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier combination: icon hash 2, null title and list hash 5 give (0 + 2 *
    // 31) * 31 + 5 = 1927.
    int result = topBarIcon.hashCode() * 31;
    int result1 = ((title == null ? 0 : title.hashCode()) + result) * 31;
    return settingsList.hashCode() + result1;
  }

  @Override
  public final String toString() {
    // The text form is labelled SettingsViewState rather than with the class name.
    return StringBuilders.appendAndBuild(new StringBuilder("SettingsViewState(topBarIcon=").append(topBarIcon)
        .append(", title=").append(title).append(", settingsList="), settingsList, ")");
  }
}
