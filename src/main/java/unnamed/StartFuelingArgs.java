package unnamed;

import java.io.Serializable;

/**
 * Arguments of the start fuelling screen: the transaction and the pump.
 */
public final class StartFuelingArgs implements Serializable {
    public final String transactionId;
    public final String pumpId;

    public StartFuelingArgs(String transactionId, String pumpId) {
        this.transactionId = transactionId;
        this.pumpId = pumpId;
    }
}
