/*
 * Holds a list of account balances next to the inherited error list, read and replaced through a
 * plain getter and setter.
 */
package com.braletec.payments.sdk.service.response;

import com.braletec.payments.sdk.domain.AccountBalanceData;

import java.util.List;

/**
 * Response object containing list of account Balances
 *
 */

public class GetAccountBalanceResponse extends ChasePayResponse {

    /**
     * Stays null until set; the getter hands back this same list without copying it.
     */
    public List<AccountBalanceData> accountBalances;

    public List<AccountBalanceData> getAccountBalances() {
        return accountBalances;
    }

    public void setAccountBalances(
            List<AccountBalanceData> accountBalances) {
        this.accountBalances = accountBalances;
    }
}
