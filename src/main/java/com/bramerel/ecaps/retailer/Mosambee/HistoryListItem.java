/*
 * Stores one card-reader history record as thirteen string fields, each with a plain getter and
 * setter. There is no constructor logic and no validation, so any value, null included, is stored
 * as given, and unset fields stay null. Amounts, dates and times are kept as text, so nothing here
 * parses or formats them. Under Gson's default naming the field names become the JSON keys, so
 * renaming a field changes the JSON that is sent.
 */
package com.bramerel.ecaps.retailer.Mosambee;

/**
 * One card transaction of the reader's history, in the order of the history fields. It is sent
 * to the server as Gson JSON when a transaction is voided.
 */
public class HistoryListItem {

    private String transactionId;
    private String transactionType;
    private String transactionAmount;
    private String transactionDate;
    private String transactionTime;
    /**
     * The accessors are getRRN and setRRN, but the field, and so the default Gson key, is
     * lower-case "rrn".
     */
    private String rrn;
    private String transactionStatus;
    private String cardNumber;
    private String cardName;
    private String cardHolderName;
    private String settlementStatus;
    private String bankInvoiceNo;
    private String billNo;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getRRN() {
        return rrn;
    }

    public void setRRN(String rrn) {
        this.rrn = rrn;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getBankInvoiceNo() {
        return bankInvoiceNo;
    }

    public void setBankInvoiceNo(String bankInvoiceNo) {
        this.bankInvoiceNo = bankInvoiceNo;
    }

    public String getBillNo() {
        return billNo;
    }

    /**
     * Like every setter here, stores the value without any check.
     */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
