/*
 * Holds one transaction record as plain text fields, each with a getter and setter that simply
 * read or write it. Nothing is parsed, trimmed or checked, so amounts, percentages, balances and
 * the time stamp stay in whatever string form the caller set, and any field never set reads back
 * as null.
 */
package com.bramerel.ecaps;

public class TransactionDetails {
    /**
     * All 27 fields are package-private Strings, so classes in this package can also read and
     * write them directly, bypassing the accessors.
     */
    String SNo,TransID, TransCode,NewStatus, CustomerNumber,OperatorID, RechargeAmount, MarginKey, MarginPercent, MarginAmount, AmountDeducted, UserKey,UserMob, UserID, UserBalAfter, UserBalBefore, ProdKey, OurProdCode,
            RechargeSource, ProdCodeSend, APIResponse, OurResponse,TimeStamp, Status, ComingFrom, SMSKey,ProdName;


    public String getSMSKey() {
        return SMSKey;
    }

    public void setSNo(String SNo) {
        this.SNo = SNo;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    public void setTransCode(String transCode) {
        TransCode = transCode;
    }

    public void setCustomerNumber(String customerNumber) {
        CustomerNumber = customerNumber;
    }

    /**
     * Kept as the caller's text; no number or currency format is imposed here.
     */
    public void setRechargeAmount(String rechargeAmount) {
        RechargeAmount = rechargeAmount;
    }

    public void setMarginKey(String marginKey) {
        MarginKey = marginKey;
    }

    public void setMarginPercent(String marginPercent) {
        MarginPercent = marginPercent;
    }

    public void setMarginAmount(String marginAmount) {
        MarginAmount = marginAmount;
    }

    public void setAmountDeducted(String amountDeducted) {
        AmountDeducted = amountDeducted;
    }


    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public void setUserMob(String userMob) {
        UserMob = userMob;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserBalAfter(String userBalAfter) {
        UserBalAfter = userBalAfter;
    }

    /**
     * The before and after balances are stored independently; the class does not check them
     * against AmountDeducted or RechargeAmount.
     */
    public void setUserBalBefore(String userBalBefore) {
        UserBalBefore = userBalBefore;
    }

    public void setProdKey(String prodKey) {
        ProdKey = prodKey;
    }

    public void setOurProdCode(String ourProdCode) {
        OurProdCode = ourProdCode;
    }

    public void setRechargeSource(String rechargeSource) {
        RechargeSource = rechargeSource;
    }

    public void setProdCodeSend(String prodCodeSend) {
        ProdCodeSend = prodCodeSend;
    }

    /**
     * The parameter shares the field's name, so this. is needed to assign the field rather than
     * the parameter itself.
     */
    public void setAPIResponse(String APIResponse) {
        this.APIResponse = APIResponse;
    }

    public void setOurResponse(String ourResponse) {
        OurResponse = ourResponse;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setComingFrom(String comingFrom) {
        ComingFrom = comingFrom;
    }

    public void setSMSKey(String SMSKey) {
        this.SMSKey = SMSKey;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    /**
     * NewStatus is kept apart from Status; setting either leaves the other unchanged.
     */
    public void setNewStatus(String newStatus) {
        this.NewStatus = newStatus;
    }

    public void setOperatorID(String operatorID) {
        OperatorID = operatorID;
    }

    /**
     * Returned exactly as set; a caller doing arithmetic must parse it and handle null or
     * non-numeric text.
     */
    public String getAmountDeducted() {
        return AmountDeducted;
    }

    public String getAPIResponse() {
        return APIResponse;
    }

    public String getCustomerNumber() {
        return CustomerNumber;
    }

    public String getMarginAmount() {
        return MarginAmount;
    }

    public String getMarginKey() {
        return MarginKey;
    }

    public String getMarginPercent() {
        return MarginPercent;
    }

    public String getOurProdCode() {
        return OurProdCode;
    }

    public String getOurResponse() {
        return OurResponse;
    }

    public String getProdCodeSend() {
        return ProdCodeSend;
    }

    public String getProdKey() {
        return ProdKey;
    }

    public String getRechargeAmount() {
        return RechargeAmount;
    }

    public String getRechargeSource() {
        return RechargeSource;
    }

    /**
     * SNo is just another string field; the class imposes no ordering or uniqueness on it.
     */
    public String getSNo() {
        return SNo;
    }

    public String getComingFrom() {
        return ComingFrom;
    }

    public String getStatus() {
        return Status;
    }

    public String getNewStatus() {
        return NewStatus;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getTransCode() {
        return TransCode;
    }

    /**
     * TransID and TransCode are stored separately; neither is derived from the other.
     */
    public String getTransID() {
        return TransID;
    }
    public String getOperatorID() {
        return OperatorID;
    }

    public String getProdName() {
        return ProdName;
    }



    public String getUserBalAfter() {
        return UserBalAfter;
    }

    public String getUserBalBefore() {
        return UserBalBefore;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserKey() {
        return UserKey;
    }

    public String getUserMob() {
        return UserMob;
    }


}
