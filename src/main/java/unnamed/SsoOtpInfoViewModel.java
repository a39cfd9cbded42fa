/*
 * Immutable value holder for an information screen: a title, four icon-and-text lines, a
 * two-button block, dividers, body text and a help row. The constructor rejects null for the
 * required texts, while the first line's icon and text and the second button's text and
 * description may be null. The icon for lines two to four and the two help icons are fixed
 * drawable resources, set by field initializers rather than passed in. toString, hashCode and
 * equals each walk every field in declaration order, so instances compare and hash by content.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class SsoOtpInfoViewModel {
    public final String title;
    /**
     * Nullable, unlike the fixed int icons below; toString prints "null" and hashCode counts it as
     * 0.
     */
    public final Integer itemLineIcon1;
    public final String itemLineText1;
    /**
     * Initializers run before the constructor body, so every instance carries the same resource id
     * here and in the other fixed icon fields.
     */
    public final int itemLineIcon2 = R.drawable.ic_star;
    public final String itemLineText2;
    public final int itemLineIcon3 = R.drawable.ic_more_horizontal;
    public final String itemLineText3;
    public final int itemLineIcon4 = R.drawable.ic_clock;
    public final String itemLineText4;
    /**
     * A plain flag, stored as given; nothing here links it to whether button2Text is null.
     */
    public final boolean enableButtons;
    public final String button1Text;
    public final String button1Description;
    public final String button2Text;
    public final String button2Description;
    public final String divider1;
    public final String bodyText;
    public final String divider2;
    /**
     * Both help icons are fixed like the line icons and take part in equals and hashCode.
     */
    public final int helpCenterIcon = R.drawable.ic_help_filled;
    public final int helpActionIcon = R.drawable.ic_chevron_right;
    public final String helpCenterText;

    /**
     * Takes only the variable content; the five icon ids are not parameters.
     */
    public SsoOtpInfoViewModel(String title, Integer itemLineIcon1, String itemLineText1, String itemLineText2,
                               String itemLineText3, String itemLineText4, boolean enableButtons,
                               String button1Text, String button1Description, String button2Text,
                               String button2Description, String divider1, String bodyText,
                               String divider2, String helpCenterText) {


        // Ten parameters are checked, each by its own name, before any field is assigned;
        // itemLineIcon1, itemLineText1, button2Text and button2Description are left unchecked and
        // may be null.
        Preconditions3.checkNotNullParameter(title, "title");

        Preconditions3.checkNotNullParameter(itemLineText2, "itemLineText2");

        Preconditions3.checkNotNullParameter(itemLineText3, "itemLineText3");

        Preconditions3.checkNotNullParameter(itemLineText4, "itemLineText4");

        Preconditions3.checkNotNullParameter(button1Text, "button1Text");

        Preconditions3.checkNotNullParameter(button1Description, "button1Description");

        Preconditions3.checkNotNullParameter(divider1, "divider1");

        Preconditions3.checkNotNullParameter(bodyText, "bodyText");

        Preconditions3.checkNotNullParameter(divider2, "divider2");

        Preconditions3.checkNotNullParameter(helpCenterText, "helpCenterText");


        // Assignment follows declaration order, and every non-fixed field is set exactly once.
        this.title = title;
        this.itemLineIcon1 = itemLineIcon1;
        this.itemLineText1 = itemLineText1;
        this.itemLineText2 = itemLineText2;
        this.itemLineText3 = itemLineText3;
        this.itemLineText4 = itemLineText4;
        this.enableButtons = enableButtons;
        this.button1Text = button1Text;
        this.button1Description = button1Description;
        this.button2Text = button2Text;
        this.button2Description = button2Description;
        this.divider1 = divider1;
        this.bodyText = bodyText;
        this.divider2 = divider2;
        this.helpCenterText = helpCenterText;

    }

    /**
     * Produces "SsoOtpInfoViewModel(title=..., itemLineIcon1=..., ...)" with every field as
     * name=value separated by ", ". For title "Hi" and a null first icon, it starts
     * "SsoOtpInfoViewModel(title=Hi, itemLineIcon1=null, ".
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String string = "SsoOtpInfoViewModel(title=";
        // StringBuilder.append returns the same builder, so chain and stringBuilder always refer
        // to one object, and the reassignments only keep appends in order.
        StringBuilder chain = stringBuilder.append(string);
        String text = this.title;
        chain = stringBuilder.append(text).append(", ");
        string = "itemLineIcon1=";
        chain = chain.append(string);
        Integer integer = this.itemLineIcon1;
        chain = stringBuilder.append(integer).append(", ");
        string = "itemLineText1=";
        chain = chain.append(string);
        text = this.itemLineText1;
        chain = stringBuilder.append(text).append(", ");
        string = "itemLineIcon2=";
        chain = chain.append(string);
        int icon = this.itemLineIcon2;
        // An int icon appends as its decimal resource id.
        stringBuilder = stringBuilder.append(icon);
        string = ", ";
        chain = stringBuilder.append(string);
        string = "itemLineText2=";
        chain = chain.append(string);
        text = this.itemLineText2;
        chain = stringBuilder.append(text).append(", ");
        string = "itemLineIcon3=";
        chain = chain.append(string);
        icon = this.itemLineIcon3;
        stringBuilder = stringBuilder.append(icon);
        string = ", ";
        chain = stringBuilder.append(string);
        string = "itemLineText3=";
        chain = chain.append(string);
        text = this.itemLineText3;
        chain = stringBuilder.append(text).append(", ");
        string = "itemLineIcon4=";
        chain = chain.append(string);
        icon = this.itemLineIcon4;
        stringBuilder = stringBuilder.append(icon);
        string = ", ";
        chain = stringBuilder.append(string);
        string = "itemLineText4=";
        chain = chain.append(string);
        text = this.itemLineText4;
        chain = stringBuilder.append(text).append(", ");
        string = "enableButtons=";
        chain = chain.append(string);
        boolean b = this.enableButtons;
        // The boolean appends as "true" or "false".
        stringBuilder = stringBuilder.append(b);
        string = ", ";
        chain = stringBuilder.append(string);
        string = "button1Text=";
        chain = chain.append(string);
        text = this.button1Text;
        chain = stringBuilder.append(text).append(", ");
        string = "button1Description=";
        chain = chain.append(string);
        text = this.button1Description;
        chain = stringBuilder.append(text).append(", ");
        string = "button2Text=";
        chain = chain.append(string);
        text = this.button2Text;
        chain = stringBuilder.append(text).append(", ");
        string = "button2Description=";
        chain = chain.append(string);
        text = this.button2Description;
        chain = stringBuilder.append(text).append(", ");
        string = "divider1=";
        chain = chain.append(string);
        text = this.divider1;
        chain = stringBuilder.append(text).append(", ");
        string = "bodyText=";
        chain = chain.append(string);
        text = this.bodyText;
        chain = stringBuilder.append(text).append(", ");
        string = "divider2=";
        chain = chain.append(string);
        text = this.divider2;
        chain = stringBuilder.append(text).append(", ");
        string = "helpCenterIcon=";
        chain = chain.append(string);
        icon = this.helpCenterIcon;
        stringBuilder = stringBuilder.append(icon);
        string = ", ";
        chain = stringBuilder.append(string);
        string = "helpActionIcon=";
        chain = chain.append(string);
        icon = this.helpActionIcon;
        stringBuilder = stringBuilder.append(icon);
        string = ", ";
        chain = stringBuilder.append(string);
        string = "helpCenterText=";
        chain = chain.append(string);
        text = this.helpCenterText;
        // The closing parenthesis is the last character, after helpCenterText.
        stringBuilder = stringBuilder.append(text).append(')');
        return stringBuilder.toString();
    }


    /**
     * Accumulates h = h * 31 + fieldHash over every field in declaration order, with int overflow
     * wrapping silently. Example: a title hash of 97 and a null first icon give 97 * 31 + 0 = 3007
     * after two steps.
     */
    @Override
    public final int hashCode() {
        int h0 = this.title.hashCode();
        h0 *= 31;
        Integer icon = this.itemLineIcon1;
        // Each nullable field contributes 0 when null, so a null icon and a null text both leave
        // only the multiplication.
        h0 += icon == null ? 0 : icon.hashCode();
        h0 *= 31;
        String text = this.itemLineText1;
        h0 += text == null ? 0 : text.hashCode();
        h0 *= 31;
        // An Integer's hash equals its int value, so boxing here adds the raw resource id.
        icon = new Integer(this.itemLineIcon2);
        h0 += icon.hashCode();
        h0 *= 31;
        text = this.itemLineText2;
        // Required texts are hashed without a null guard, relying on the constructor's checks.
        h0 += text.hashCode();
        h0 *= 31;
        icon = new Integer(this.itemLineIcon3);
        h0 += icon.hashCode();
        h0 *= 31;
        text = this.itemLineText3;
        h0 += text.hashCode();
        h0 *= 31;
        icon = new Integer(this.itemLineIcon4);
        h0 += icon.hashCode();
        h0 *= 31;
        text = this.itemLineText4;
        h0 += text.hashCode();
        h0 *= 31;
        boolean enabled = this.enableButtons;
        // The flag contributes 1 or 0.
        h0 += enabled ? 1 : 0;
        h0 *= 31;
        String value = this.button1Text;
        h0 += value.hashCode();
        h0 *= 31;
        value = this.button1Description;
        h0 += value.hashCode();
        h0 *= 31;
        value = this.button2Text;
        // valueHash starts at 0 so a null button2Description adds nothing; the variable is then
        // reused for the help icon ids.
        int valueHash = 0;

        h0 += value == null ? 0 : value.hashCode();
        h0 *= 31;
        value = this.button2Description;
        if (value != null) {
            valueHash = value.hashCode();
        }

        h0 += valueHash;
        h0 *= 31;
        value = this.divider1;
        h0 += value.hashCode();
        h0 *= 31;
        value = this.bodyText;
        h0 += value.hashCode();
        h0 *= 31;
        value = this.divider2;
        h0 += value.hashCode();
        h0 *= 31;
        // Unboxed straight back to int, so the resource id itself is added.
        valueHash = new Integer(this.helpCenterIcon);
        h0 += valueHash;
        h0 *= 31;
        valueHash = new Integer(this.helpActionIcon);
        h0 += valueHash;
        h0 *= 31;
        value = this.helpCenterText;
        h0 += value.hashCode();
        return h0;
    }

    /**
     * Identity returns true at once, and any object that is not an SsoOtpInfoViewModel, including
     * null, returns false. Otherwise fields are compared in declaration order and the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof SsoOtpInfoViewModel)) return false;

        boolean differs;

        // Reference fields go through Preconditions3.areEqual, which takes the nullable fields as
        // well.
        differs = !Preconditions3.areEqual(this.title, ((SsoOtpInfoViewModel) obj).title);
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.itemLineIcon1, ((SsoOtpInfoViewModel) obj).itemLineIcon1);
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.itemLineText1, ((SsoOtpInfoViewModel) obj).itemLineText1);
        if (differs) return false;

        // Primitive icon ids and the flag are compared with != directly.
        differs = this.itemLineIcon2 != ((SsoOtpInfoViewModel) obj).itemLineIcon2;
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.itemLineText2, ((SsoOtpInfoViewModel) obj).itemLineText2);
        if (differs) return false;

        differs = this.itemLineIcon3 != ((SsoOtpInfoViewModel) obj).itemLineIcon3;
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.itemLineText3, ((SsoOtpInfoViewModel) obj).itemLineText3);
        if (differs) return false;

        differs = this.itemLineIcon4 != ((SsoOtpInfoViewModel) obj).itemLineIcon4;
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.itemLineText4, ((SsoOtpInfoViewModel) obj).itemLineText4);
        if (differs) return false;

        differs = this.enableButtons != ((SsoOtpInfoViewModel) obj).enableButtons;
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.button1Text, ((SsoOtpInfoViewModel) obj).button1Text);
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.button1Description, ((SsoOtpInfoViewModel) obj).button1Description);
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.button2Text, ((SsoOtpInfoViewModel) obj).button2Text);
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.button2Description, ((SsoOtpInfoViewModel) obj).button2Description);
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.divider1, ((SsoOtpInfoViewModel) obj).divider1);
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.bodyText, ((SsoOtpInfoViewModel) obj).bodyText);
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.divider2, ((SsoOtpInfoViewModel) obj).divider2);
        if (differs) return false;

        differs = this.helpCenterIcon != ((SsoOtpInfoViewModel) obj).helpCenterIcon;
        if (differs) return false;

        differs = this.helpActionIcon != ((SsoOtpInfoViewModel) obj).helpActionIcon;
        if (differs) return false;

        differs = !Preconditions3.areEqual(this.helpCenterText, ((SsoOtpInfoViewModel) obj).helpCenterText);
        if (differs) return false;

        // Reached only when every field matched; hashCode uses these same fields.
        return true;
    }
}
