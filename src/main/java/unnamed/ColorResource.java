/*
 * Turns a JSON color definition into a required default color plus a list of Android-only
 * selectors, and picks a color for the current night mode. parse validates and filters the
 * selectors, and parseNamed reads the same structure from a nested key. resolve returns the color
 * of the first stored selector whose dark-mode flag matches the Context's night mode, or the
 * default when none matches.
 */
package unnamed;

import android.content.Context;

import com.urbanairship.android.layout.property.Platform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ColorResource {
    public final int defaultColor;
    public final List<ColorSelector> selectors;

    public ColorResource(ArrayList selectors, int defaultColor) {
        this.defaultColor = defaultColor;
        this.selectors = selectors;
    }

    public static ColorResource parse(JsonMap json) throws ServiceException {
        Integer defaultColor = ShellUtilsRoles.parseColorJson(json.opt("default").optMap());
        // A missing or unparseable default aborts the whole parse.
        if (defaultColor == null) {
            throw new ServiceException("Failed to parse color. 'default' may not be null! json = " + json, 0);
        } else {
            UrbanJsonList selectorsArray = json.opt("selectors").optList();
            ArrayList<ColorSelector> selectors = new ArrayList<>(selectorsArray.items.size());

            for (int i = 0; i < selectorsArray.items.size(); i++) {
                JsonMap selectorMap = selectorsArray.get(i).optMap();
                String platformName = selectorMap.opt("platform").optString("");
                // An empty or absent platform becomes null, so the selector is dropped by the
                // ANDROID filter below.
                Platform platform = platformName.isEmpty() ? null : Platform.from(platformName);
                boolean darkMode = selectorMap.opt("dark_mode").getBoolean(false);
                Integer color = ShellUtilsRoles.parseColorJson(selectorMap.opt("color").optMap());
                // The color is checked before the platform filter, so a bad color throws even on a
                // selector for another platform.
                if (color == null) {
                    throw new ServiceException("Failed to parse color selector. 'color' may not be null! json = '" + selectorMap + "'", 0);
                }

                ColorSelector selector = new ColorSelector(platform, darkMode, color);
                if (platform == Platform.ANDROID) {
                    selectors.add(selector);
                }
            }

            return new ColorResource(selectors, defaultColor);
        }
    }

    public static ColorResource parseNamed(JsonMap json, String key) throws ServiceException {
        if (json != null && !json.map.isEmpty()) {
            JsonMap itemMap = json.opt(key).optMap();
            // Returns null for a null or empty map, or when the key holds no non-empty map, so
            // callers must handle null.
            return itemMap.map.isEmpty() ? null : parse(itemMap);
        } else {
            return null;
        }
    }

    public final int resolve(Context context) {
        // Masking uiMode with 48 keeps the night-mode bits, and 32 means night mode is on.
        int nightModeFlags = context.getResources().getConfiguration().uiMode & 48;
        Iterator<ColorSelector> iterator = selectors.iterator();

        ColorSelector selector;
        do {
            if (!iterator.hasNext()) {
                return defaultColor;
            }

            selector = iterator.next();

        } while (selector.darkMode != (nightModeFlags == 32));

        return selector.color;
    }
}
