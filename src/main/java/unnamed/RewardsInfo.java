package unnamed;

/**
 * The rewards part of a VOC survey submission; VocSurveySource sends it only when both the value and
 * the key are set.
 */
public final class RewardsInfo {
    public final Long rewardValue;
    public final String rewardKey;

    public RewardsInfo(Long rewardValue, String rewardKey) {
        this.rewardValue = rewardValue;
        this.rewardKey = rewardKey;
    }
}
