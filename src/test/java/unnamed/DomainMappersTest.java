/*
 * Builds payment DTOs with their positional constructors, runs them through DomainMappers (and,
 * for details, PaymentViewStateMapper as well), and checks selected fields of the result. The
 * tests share no state. Each one covers a single mapping direction, except the BIM test, which
 * maps a payment method there and back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;

/** The payments mapper: a purchase to the receipts' transaction, payloads and statuses by their rules. */
public class DomainMappersTest {

    @Test
    public void aPurchaseBecomesTheReceiptsTransaction() {
        // The epoch date gives every date argument a fixed value.
        Date when = new Date(0);
        // Positional arguments: "Main St" is the station name, 42.5 the total, MoneyAmount(1.5)
        // the basket amount, the single PointDto the fuel line, null the discount, FeeDto the
        // delivery fees, 3 the sequence number and "aud" the audit number. The assertions below
        // read each of these back.
        PurchaseDto purchase = new PurchaseDto("t1", "r1", "Main St", "1 Main St", "Houston", "TX", "77001", when, "m1",
                29.7, -95.3, 42.5, USPaymentMethodEnum.PAYPAL, "VISA", "1234", "Completed", new MoneyAmount(1.5),
                Collections.singletonList(new PointDto("Regular", "87", 10.0, 4.0, "u1", 40.0, 0.5, 39.5)), null,
                new FeeDto(1, 2.5, 2.5, 3.0, Collections.singletonList(new FeeLineDto("01/01", "Delivery", "7"))),
                3, "A1", null, 0.5, 2.0, "aud", "o1", "tax");
        UsPaymentTransaction transaction = DomainMappers.toPurchaseModel(purchase);
        assertEquals("Main St", transaction.stationName);
        assertEquals(42.5, transaction.totalAmount, 0.0);
        assertEquals(1.5, transaction.basketDetails.amount, 0.0);
        assertEquals("Regular", transaction.caboLineItems.get(0).name);
        // The null discount argument stays null rather than becoming an empty discount.
        assertNull(transaction.discountInfo);
        assertEquals("Delivery", transaction.deliveryInfo.lines.get(0).description);
        assertEquals(Integer.valueOf(3), transaction.sequenceNumber);
        assertEquals("aud", transaction.auditNumber);
    }

    @Test
    public void aTransactionsDetailsBecomeItsReceiptSummary() {
        // A wash line with code "201", whose item details carry the number "C1".
        PaymentLineItem wash = new PaymentLineItem(9.0, "Wash", "$9.00", "$9.00", "EA", "201", "201", 9.0, 9.0, true,
                new ItemDetailsDto("C1", "2030-01-01", "Wash", "Basic", new Date(0)));
        PaymentDetailsDto details = new PaymentDetailsDto(new USPaymentsAddress("Houston", "US", "77001", "TX", "1 Main St"),
                "t9", new Date(0), "12", "Main St", "m1", "VISA", "1234", 9.0, 0.0, "$0.00", 0.0, 9.0,
                Collections.singletonList(wash), Collections.singletonList("Thank you"), "Completed",
                USPaymentMethodEnum.PAYPAL, null, "$9.00", "$9.00");
        PaymentDetailsModel model = DomainMappers.toPaymentDetailsModel(details);
        assertEquals("1 Main St", model.address.addressLine);
        // The item's price type number is taken from the nested ItemDetailsDto, not from the
        // line's own codes.
        assertEquals("C1", model.items.get(0).priceType.number);
        // No financing line (code "102"): the summary, tax exempt as its one line is.
        Receipt receipt = PaymentViewStateMapper.toDetailState(model);
        assertEquals(true, receipt.paperReceipt);
        assertEquals("t9", receipt.transactionId);
        assertEquals("TX", receipt.province);
        assertEquals(Collections.singletonList("Thank you"), receipt.items);
        assertEquals(Boolean.TRUE, receipt.taxExempt);
    }

    @Test
    public void aBimPayloadKeepsItsStateAndAnUnknownStateIsOther() {
        // The stored payload holds a state string that matches no BimEnrollmentState, plus a
        // ranking of 50.
        PaymentMethodModel stored = new PaymentMethodModel(USPaymentMethodEnum.PAYPAL, true,
                new USPaymentsBimPayloadEntity(true, "v2", "no-such-state", "https://localhost/bim"), null, 50);
        PaymentMethodDto method = DomainMappers.toPaymentMethodDto(stored);
        UsPaymentsBimPayload payload = (UsPaymentsBimPayload) method.details;
        // An unknown state string maps to OTHER instead of failing.
        assertSame(BimEnrollmentState.OTHER, payload.buyDirectEnrollmentStatus);
        assertEquals("https://localhost/bim", payload.bimContractWebUrl);
        assertEquals(Integer.valueOf(50), method.ranking);

        PaymentMethodModel back = DomainMappers.toPaymentMethodModel(method);
        // On the way back the entity gets OTHER's own state string, so the unknown text
        // "no-such-state" is not kept after the round trip.
        assertEquals(BimEnrollmentState.OTHER.getState(), ((USPaymentsBimPayloadEntity) back.payload).buyDirectEnrollmentStatus);
    }

    @Test
    public void subscriptionStatusesMatchCaseSensitively() {
        // Each pair is a status string and the status it must map to. "Active" maps to ACTIVE, the
        // lower-case "active" falls through to ERROR, and "NewCardRequired" maps to
        // ON_HOLD_NEW_CARD_REQUIRED.
        for (Object[] c : Arrays.asList(new Object[] {"Active", UsPaymentsCarWashUserSubscriptionItemStatus.ACTIVE},
                new Object[] {"active", UsPaymentsCarWashUserSubscriptionItemStatus.ERROR},
                new Object[] {"NewCardRequired", UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_NEW_CARD_REQUIRED})) {
            // The fifth constructor argument is the status string under test; every other field
            // stays the same for all cases.
            CarWashSubscriptionItem item = new CarWashSubscriptionItem(null, "k1", null, 7, (String) c[0], "Wash", 9, "Monthly", 19.99, "s1");
            assertSame(c[1], DomainMappers.toCarWashSubscriptionModel(item).status);
        }
    }
}
