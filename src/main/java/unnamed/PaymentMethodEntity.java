/*
 * Immutable record of a stored payment method with value equality over all five fields: id,
 * payment method id, PIN flag, optional auth limit and wallet.
 */
package unnamed;

import java.util.Objects;

public final class PaymentMethodEntity {
    public final long id;
    public final String paymentMethodId;
    public final boolean pinRequired;
    public final Integer authLimit;
    public final UsPaymentWalletEntity wallet;

    public PaymentMethodEntity(long id, String paymentMethodId, boolean pinRequired, Integer authLimit,
            UsPaymentWalletEntity wallet) {
        this.id = id;
        this.paymentMethodId = paymentMethodId;
        this.pinRequired = pinRequired;
        this.authLimit = authLimit;
        this.wallet = wallet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentMethodEntity)) {
            return false;
        }
        PaymentMethodEntity other = (PaymentMethodEntity) o;
        if (id != other.id) {
            return false;
        }
        // Objects.equals makes these comparisons null-safe, so two entities whose paymentMethodId,
        // authLimit or wallet are both null still match.
        if (!Objects.equals(paymentMethodId, other.paymentMethodId)) {
            return false;
        }
        if (pinRequired != other.pinRequired) {
            return false;
        }
        if (!Objects.equals(authLimit, other.authLimit)) {
            return false;
        }
        if (!Objects.equals(wallet, other.wallet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals. The hash of id times 31 is combined first with
        // paymentMethodId and then with pinRequired through the helpers, each step using 31.
        int hash = BooleanHashHelper.combine(
                StringHashHelper.combine(Long.hashCode(id) * 31, 31, paymentMethodId), 31, pinRequired);
        Integer authLimit = this.authLimit;
        // authLimit counts as 0 when null, and the sum is multiplied by 31 before the wallet hash
        // is added, with a null wallet also counting as 0.
        int result = (hash + (authLimit == null ? 0 : authLimit.hashCode())) * 31;
        UsPaymentWalletEntity wallet = this.wallet;
        return result + (wallet != null ? wallet.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed name is USPaymentsPaymentMethodDatabaseEntity, not this class's name, so
        // logs show that text.
        return "USPaymentsPaymentMethodDatabaseEntity(id=" + id + ", paymentMethodId=" + paymentMethodId
                + ", pinRequired=" + pinRequired + ", authLimit=" + authLimit + ", wallet=" + wallet + ")";
    }
}
