package unnamed;

/**
 * The contract the payments back end answers for a card's status or enrollment; its callers read
 * the contract id.
 */
public final class ContractModel {
    public final String contractId;

    public ContractModel(String contractId) {
        this.contractId = contractId;
    }
}
