package unnamed;

/**
 * The member update's answer (FuelRewardsClient.getMemberAccount, frnExcentus/members/{accountNumber}),
 * written from its one constructor call there and FuelRewardsDtoMappers.toLoginRequest's reads.
 */
public final class LoginRequestSource {
    public final String memberId;
    public final String memberToken;
    public final int accountNumber;
    public final String firstName;

    public LoginRequestSource(String memberId, String memberToken, int accountNumber, String firstName) {
        this.memberId = memberId;
        this.memberToken = memberToken;
        this.accountNumber = accountNumber;
        this.firstName = firstName;
    }
}
