/*
 * Serializable display model for one EV charging receipt. It holds transaction and card details,
 * station and connector labels, string totals and times, sale items and the session id. equals,
 * hashCode and toString cover all seventeen fields, defaultIconResId included, in declaration
 * order.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EvReceiptViewModel implements Serializable {
    public final String transactionId;
    public final String cardType;
    public final String lastFour;
    /**
     * imageResId may be null; defaultIconResId holds a second drawable id beside it that never
     * varies.
     */
    public final Integer imageResId;
    public final int defaultIconResId;
    public final String startTime;
    public final String stopTime;
    public final String stationName;
    public final String providerName;
    public final String stationAddress;
    public final String  evseDisplayId;
    public final String  connectorId;
    public final String totalPrice;
    public final String totalEnergy;
    public final String totalTime;
    public final List<ReceiptSaleItem> saleItems;
    public final String sessionId;

    /**
     * Only transactionId is checked for null, and every other argument is stored as given; the
     * sale item list is kept without copying.
     */
    public EvReceiptViewModel(String transactionId, String cardType, String lastFour, Integer imageResId, String startTime, String stopTime, String stationName, String providerName, String stationAddress, String  evseDisplayId, String  connectorId, String totalPrice, String totalEnergy, String totalTime, ArrayList saleItems, String sessionId) {
        Preconditions3.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
        this.cardType = cardType;
        this.lastFour = lastFour;
        this.imageResId = imageResId;
        // Not a parameter: every instance gets the same charging-point drawable, so this field
        // never makes two instances differ in equals or hashCode.
        this.defaultIconResId = R.drawable.ic_charging_point;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.stationName = stationName;
        this.providerName = providerName;
        this.stationAddress = stationAddress;
        this.evseDisplayId = evseDisplayId;
        this.connectorId = connectorId;
        this.totalPrice = totalPrice;
        this.totalEnergy = totalEnergy;
        this.totalTime = totalTime;
        this.saleItems = saleItems;
        this.sessionId = sessionId;
    }

    /**
     * Two receipts are equal only when every field matches; areEqual compares the object fields,
     * and plain != compares the int icon id.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvReceiptViewModel)) {
            return false;
        }
        EvReceiptViewModel evReceiptViewModel = (EvReceiptViewModel) other;
        if (!Preconditions3.areEqual(this.transactionId, evReceiptViewModel.transactionId) || !Preconditions3.areEqual(this.cardType, evReceiptViewModel.cardType) || !Preconditions3.areEqual(this.lastFour, evReceiptViewModel.lastFour) || !Preconditions3.areEqual(this.imageResId, evReceiptViewModel.imageResId) || this.defaultIconResId != evReceiptViewModel.defaultIconResId || !Preconditions3.areEqual(this.startTime, evReceiptViewModel.startTime) || !Preconditions3.areEqual(this.stopTime, evReceiptViewModel.stopTime) || !Preconditions3.areEqual(this.stationName, evReceiptViewModel.stationName) || !Preconditions3.areEqual(this.providerName, evReceiptViewModel.providerName) || !Preconditions3.areEqual(this.stationAddress, evReceiptViewModel.stationAddress) || !Preconditions3.areEqual(this.evseDisplayId, evReceiptViewModel.evseDisplayId) || !Preconditions3.areEqual(this.connectorId, evReceiptViewModel.connectorId) || !Preconditions3.areEqual(this.totalPrice, evReceiptViewModel.totalPrice) || !Preconditions3.areEqual(this.totalEnergy, evReceiptViewModel.totalEnergy) || !Preconditions3.areEqual(this.totalTime, evReceiptViewModel.totalTime) || !Preconditions3.areEqual(this.saleItems, evReceiptViewModel.saleItems) || !Preconditions3.areEqual(this.sessionId, evReceiptViewModel.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // transactionId needs no null guard because the constructor rejects null; each later
        // nullable field adds 0 when null, and then the running total is multiplied by 31.
        int result = this.transactionId.hashCode() * 31;
        int sessionIdHash = 0;
        String cardType = this.cardType;
        int h = (result + (cardType == null ? 0 : cardType.hashCode())) * 31;
        String lastFour = this.lastFour;
        int h2 = (h + (lastFour == null ? 0 : lastFour.hashCode())) * 31;
        Integer imageResId = this.imageResId;
        int h3 = (h2 + (imageResId == null ? 0 : imageResId.hashCode())) * 31;
        // defaultIconResId, startTime and stopTime are folded in through the combineHash and mix
        // helpers with the same factor 31, instead of inline arithmetic.
        int result2 = HashCodeHelper.mix(HashCodeHelper.mix(HashUtils.combineHash(this.defaultIconResId, h3, 31), 31, this.startTime), 31, this.stopTime);
        String stationName = this.stationName;
        int h4 = (result2 + (stationName == null ? 0 : stationName.hashCode())) * 31;
        String providerName = this.providerName;
        int h5 = (h4 + (providerName == null ? 0 : providerName.hashCode())) * 31;
        String stationAddress = this.stationAddress;
        int h6 = (h5 + (stationAddress == null ? 0 : stationAddress.hashCode())) * 31;
        String evseDisplayId = this.evseDisplayId;
        int h7 = (h6 + (evseDisplayId == null ? 0 : evseDisplayId.hashCode())) * 31;
        String connectorId = this.connectorId;
        // The same helpers fold in totalPrice, totalEnergy and totalTime after connectorId.
        int result3 = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix((h7 + (connectorId == null ? 0 : connectorId.hashCode())) * 31, 31, this.totalPrice), 31, this.totalEnergy), 31, this.totalTime);
        List<ReceiptSaleItem> saleItems = this.saleItems;
        int hash = (result3 + (saleItems == null ? 0 : saleItems.hashCode())) * 31;
        String sessionId = this.sessionId;
        // sessionId is the last term and is added without a final multiply, so a null sessionId
        // leaves hash as the result.
        if (sessionId != null) {
            sessionIdHash = sessionId.hashCode();
        }
        return hash + sessionIdHash;
    }

    /**
     * Lists every field with its name in declaration order, e.g.
     * EvReceiptViewModel(transactionId=..., cardType=null, ...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EvReceiptViewModel(transactionId=").append(this.transactionId).append(", cardType=").append(this.cardType).append(", lastFour=").append(this.lastFour).append(", imageResId=").append(this.imageResId).append(", defaultIconResId=").append(this.defaultIconResId).append(", startTime=").append(this.startTime).append(", stopTime=").append(this.stopTime).append(", stationName=").append(this.stationName).append(", providerName=").append(this.providerName).append(", stationAddress=").append(this.stationAddress).append(", evseDisplayId=").append(this.evseDisplayId).append(", connectorId=").append(this.connectorId).append(", totalPrice=").append(this.totalPrice).append(", totalEnergy=").append(this.totalEnergy).append(", totalTime=").append(this.totalTime).append(", saleItems=").append(this.saleItems).append(", sessionId=").append(this.sessionId).append(')');
        return sb.toString();
    }
}
