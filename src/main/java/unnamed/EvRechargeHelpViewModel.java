/*
 * Immutable description of a help screen: a top-bar navigation option, title texts, and an email
 * contact row and a phone contact row. All strings come from the caller and must be non-null. The
 * two row icons are always set from fixed drawable resources, not from arguments. equals, hashCode
 * and toString give value semantics over all twelve fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Intrinsics;

public final class EvRechargeHelpViewModel {
    public final ShellTopBar.NavigationOption navIcon;
    public final String screenTitle;
    public final String screenSubtitle;
    public final String dividerText;
    /**
     * Always R.drawable.ic_message, set by the constructor. There is no way to pass a different
     * icon.
     */
    public final int emailRowIcon;
    public final String emailRowTitle;
    public final String emailAddress;
    public final String emailSubject;
    public final String phoneRowTitle;
    public final String phoneRowSubtitle;
    /**
     * Always R.drawable.ic_phone, fixed in the same way as the email icon.
     */
    public final int phoneRowIcon;
    public final String phoneNumber;

    /**
     * Takes ten arguments for twelve fields. Each string and the nav option are null-checked by
     * Kotlin intrinsics, which throw before any field is assigned.
     */
    public EvRechargeHelpViewModel(ShellTopBar.NavigationOption navIcon, String screenTitle, String screenSubtitle, String dividerText, String emailRowTitle, String emailAddress, String emailSubject, String phoneRowTitle, String phoneRowSubtitle, String phoneNumber) {
        Intrinsics.checkNotNullParameter(navIcon, "navIcon");
        Intrinsics.checkNotNullParameter(screenTitle, "screenTitle");
        Intrinsics.checkNotNullParameter(screenSubtitle, "screenSubtitle");
        Intrinsics.checkNotNullParameter(dividerText, "dividerText");
        Intrinsics.checkNotNullParameter(emailRowTitle, "emailRowTitle");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(emailSubject, "emailSubject");
        Intrinsics.checkNotNullParameter(phoneRowTitle, "phoneRowTitle");
        Intrinsics.checkNotNullParameter(phoneRowSubtitle, "phoneRowSubtitle");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.navIcon = navIcon;
        this.screenTitle = screenTitle;
        this.screenSubtitle = screenSubtitle;
        this.dividerText = dividerText;
        this.emailRowIcon = R.drawable.ic_message;
        this.emailRowTitle = emailRowTitle;
        this.emailAddress = emailAddress;
        this.emailSubject = emailSubject;
        this.phoneRowTitle = phoneRowTitle;
        this.phoneRowSubtitle = phoneRowSubtitle;
        this.phoneRowIcon = R.drawable.ic_phone;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EvRechargeHelpViewModel)) {
            return false;
        }
        EvRechargeHelpViewModel other = (EvRechargeHelpViewModel) o;
        // The navigation option is compared by reference. Every other object field goes through
        // Intrinsics.areEqual.
        if (this.navIcon != other.navIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenTitle, other.screenTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenSubtitle, other.screenSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dividerText, other.dividerText)) {
            return false;
        }
        // The icon fields are included even though any two instances built by this constructor
        // hold the same resource ids.
        if (this.emailRowIcon != other.emailRowIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailRowTitle, other.emailRowTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailAddress, other.emailAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailSubject, other.emailSubject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneRowTitle, other.phoneRowTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneRowSubtitle, other.phoneRowSubtitle)) {
            return false;
        }
        if (this.phoneRowIcon != other.phoneRowIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, each step using multiplier 31, so instances
        // that are equal also get equal hashes.
        int result = HashCodes.combine(HashCodes.combine(HashCodes.combine(this.navIcon.hashCode() * 31, 31, this.screenTitle), 31, this.screenSubtitle), 31, this.dividerText);
        int result2 = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(StringFormatter.combine(this.emailRowIcon, result, 31), 31, this.emailRowTitle), 31, this.emailAddress), 31, this.emailSubject), 31, this.phoneRowTitle), 31, this.phoneRowSubtitle);
        int result3 = StringFormatter.combine(this.phoneRowIcon, result2, 31);
        // The last field is added without a further multiply, which closes the 31-based chain.
        return this.phoneNumber.hashCode() + result3;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, icon ids as raw ints. The phone number and
        // closing parenthesis are appended by the helper.
        return StringBuilders.appendAndBuild(new StringBuilder("EvRechargeHelpViewModel(navIcon=").append(this.navIcon).append(", screenTitle=").append(this.screenTitle)
                .append(", screenSubtitle=").append(this.screenSubtitle).append(", dividerText=").append(this.dividerText).append(", emailRowIcon=")
                .append(this.emailRowIcon).append(", emailRowTitle=").append(this.emailRowTitle).append(", emailAddress=").append(this.emailAddress)
                .append(", emailSubject=").append(this.emailSubject).append(", phoneRowTitle=").append(this.phoneRowTitle).append(", phoneRowSubtitle=")
                .append(this.phoneRowSubtitle).append(", phoneRowIcon=").append(this.phoneRowIcon).append(", phoneNumber="), this.phoneNumber, ")");
    }
}
