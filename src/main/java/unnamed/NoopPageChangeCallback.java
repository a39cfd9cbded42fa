/*
 * Implements ViewPager2.g with an empty body that overrides nothing.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class NoopPageChangeCallback implements ViewPager2.g {}
