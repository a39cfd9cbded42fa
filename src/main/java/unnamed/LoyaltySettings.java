/*
 * Holds the loyalty settings read from the dynamic configuration as plain fields: feedback
 * contacts, the AIS key, the programs list, the FR savings settings, and the old-receipts switch
 * with its filter date.
 */
package unnamed;

import java.util.List;

/**
 * The loyalty settings embedded in the dynamic configuration row.
 */
public final class LoyaltySettings {
    public final String loyaltyFeedbackPhone;
    public final String loyaltyFeedbackEmail;
    public final String aisKey;
    /**
     * Every field is nullable, so a setting absent from the configuration stays null rather than
     * getting a default here.
     */
    public final Boolean frSavingsEnabled;
    public final List<String> programs;
    public final String frBaseDiscountId;
    public final Boolean areOldReceiptsEnabled;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    public final String oldReceiptsFilterDate;

    public LoyaltySettings(String loyaltyFeedbackPhone, String loyaltyFeedbackEmail, String aisKey, Boolean frSavingsEnabled,
            List<String> programs, String frBaseDiscountId, Boolean areOldReceiptsEnabled, String oldReceiptsFilterDate) {
        this.loyaltyFeedbackPhone = loyaltyFeedbackPhone;
        this.loyaltyFeedbackEmail = loyaltyFeedbackEmail;
        this.aisKey = aisKey;
        this.frSavingsEnabled = frSavingsEnabled;
        this.programs = programs;
        this.frBaseDiscountId = frBaseDiscountId;
        this.areOldReceiptsEnabled = areOldReceiptsEnabled;
        this.oldReceiptsFilterDate = oldReceiptsFilterDate;
    }
}
