package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * What the OTP info screen shows (OtpInfoDetailsBuilder builds it): the title, the four hints with
 * their icons, the two resend buttons with their countdowns, the dividers and the help row. The
 * first hint (and its icon) is there only without a phone number; the primary button and the
 * secondary countdown only with one.
 */
public final class OtpInfoDetailsUiModel {
    public final String title;
    public final Integer item1Icon;
    public final String item1Title;
    public final String item2Title;
    public final String item3Title;
    public final String item4Title;
    public final boolean buttonEnabled;
    public final String secondaryButtonText;
    public final String primaryCountdownText;
    public final String primaryButtonText;
    public final String secondaryCountdownText;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final String helpItemTitle;
    public final int item2Icon = R.drawable.ic_clock;
    public final int item3Icon = R.drawable.ic_security;
    public final int item4Icon = R.drawable.ic_refresh;
    public final int helpItemIcon = R.drawable.ic_help_filled;
    public final int helpItemTrailIcon = R.drawable.ic_chevron_right;

    public OtpInfoDetailsUiModel(String title, Integer item1Icon, String item1Title, String item2Title, String item3Title, String item4Title, boolean buttonEnabled, String secondaryButtonText, String primaryCountdownText, String primaryButtonText, String secondaryCountdownText, String subtitle, String description, String footer, String helpItemTitle) {
        this.title = title;
        this.item1Icon = item1Icon;
        this.item1Title = item1Title;
        this.item2Title = item2Title;
        this.item3Title = item3Title;
        this.item4Title = item4Title;
        this.buttonEnabled = buttonEnabled;
        this.secondaryButtonText = secondaryButtonText;
        this.primaryCountdownText = primaryCountdownText;
        this.primaryButtonText = primaryButtonText;
        this.secondaryCountdownText = secondaryCountdownText;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.helpItemTitle = helpItemTitle;
    }
}
