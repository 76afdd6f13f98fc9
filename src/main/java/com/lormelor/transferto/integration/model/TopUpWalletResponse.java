/*
 * Holds the parsed wallet reply: balance and currency as text plus the status fields. The tests
 * get it from RequestManager.getWallet and turn the balance into a BigDecimal to measure each
 * debit.
 */
package com.lormelor.transferto.integration.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Maps the TransferTo reply of check_wallet: the wallet's balance and its currency.
 */
@Root(name = "TransferTo")
public class TopUpWalletResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Optional, so a refused reply still parses; its balance is then null, and new BigDecimal on
     * null throws NullPointerException.
     */
    @Element (name = "balance", required = false)
    private String balance;
    @Element (name = "currency", required = false)
    private String currency;
    @Element (name = "authentication_key", required = true)
    private String authenticationKey;
    @Element (name = "error_code", required = true)
    private String errorCode;
    /**
     * A reply lacking only this element fails to read, while an extra wallet_id element is simply
     * skipped, as repliesSkipUnmappedElementsButNeedRequiredOnes checks.
     */
    @Element (name = "error_txt", required = true)
    private String errorText;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
