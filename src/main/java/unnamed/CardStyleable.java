/*
 * Exposes the design system's styleable attribute arrays from R.styleable under local field names.
 * Each field is the same array object as its R.styleable entry, not a copy, and several are
 * renamed: LEADING_ICON is ShellCardLeadingIcon, ACTIVATION_VIEW is ShellCardActivationView,
 * SWITCH_STYLEABLE is ShellSwitch, modularTrackerAttrs is ShellModularTracker and
 * shellListComponent is ShellListComponent.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The design system's styleable arrays under the names its views read them by; the indices the
 * views use follow the order of each styleable in res/values/attrs.xml.
 */
public final class CardStyleable {
    public static final int[] ShellTextView = R.styleable.ShellTextView;
    public static final int[] ShellLottieView = R.styleable.ShellLottieView;
    public static final int[] ShellPrimaryButton = R.styleable.ShellPrimaryButton;
    public static final int[] ShellSecondaryButton = R.styleable.ShellSecondaryButton;
    public static final int[] ShellActionButton = R.styleable.ShellActionButton;
    public static final int[] ShellChip = R.styleable.ShellChip;
    /**
     * A renamed field still holds the same array, so an index constant from
     * R.styleable.ShellCardLeadingIcon_* applies unchanged to LEADING_ICON.
     */
    public static final int[] LEADING_ICON = R.styleable.ShellCardLeadingIcon;
    public static final int[] ACTIVATION_VIEW = R.styleable.ShellCardActivationView;
    public static final int[] ShellFAB = R.styleable.ShellFAB;
    public static final int[] ShellStickyButtons = R.styleable.ShellStickyButtons;
    public static final int[] ShellBannerTwoActions = R.styleable.ShellBannerTwoActions;
    public static final int[] ShellListAccordion = R.styleable.ShellListAccordion;
    public static final int[] SWITCH_STYLEABLE = R.styleable.ShellSwitch;
    public static final int[] ShellWebNavigationBar = R.styleable.ShellWebNavigationBar;
    public static final int[] ShellSliderComponent = R.styleable.ShellSliderComponent;
    public static final int[] ShellCurrencyTracker = R.styleable.ShellCurrencyTracker;
    public static final int[] USShellBottomBarComponent = R.styleable.USShellBottomBarComponent;
    public static final int[] modularTrackerAttrs = R.styleable.ShellModularTracker;
    public static final int[] shellListComponent = R.styleable.ShellListComponent;
}
