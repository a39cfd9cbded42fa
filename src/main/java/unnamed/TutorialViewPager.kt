package unnamed

import androidx.viewpager.widget.ViewPager

/**
 * The tutorial's pager is AndroidX's ViewPager under the name the design system calls it by.
 */
typealias TutorialViewPager = ViewPager
