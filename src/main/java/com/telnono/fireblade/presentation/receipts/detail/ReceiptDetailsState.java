/*
 * Event type for the receipt details screen, whose only case is the Empty singleton.
 */
package com.telnono.fireblade.presentation.receipts.detail;

public abstract class ReceiptDetailsState {

    public static final class Empty extends ReceiptDetailsState {
        public static final Empty INSTANCE = new Empty();
    }
}
