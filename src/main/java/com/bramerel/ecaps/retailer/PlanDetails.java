/*
 * Plain holder for one plan record: thirteen string fields, each with a setter and a getter, and
 * no logic or validation. PlansFragment.GetPlanDetailsFromJSON builds one for each element of a
 * JSON array and sets every field from the camel-case key of the same name. In that parser a
 * planCode whose text is "null" is stored as an empty string. Values are otherwise kept exactly as
 * given, and any field never set stays null.
 */
package com.bramerel.ecaps.retailer;

public class PlanDetails {

    /**
     * The fields are package-private, so code in the same package can read or write them without
     * the accessors.
     */
    String Id;
    String OperatorId;
    String CircleId;
    String PlanType;
    String PlanCode;
    String Amount;
    String Talktime;
    String Validity;
    String PlanName;
    String PlanDescription;
    /**
     * The flags IsPopular, IsPromoted and IsHidden are kept as the parsed text; nothing here
     * converts them to booleans.
     */
    String IsPopular;
    String IsPromoted;
    String IsHidden;

    public void setId(String id) {
        Id = id;
    }

    public void setOperatorId(String operatorId) {
        OperatorId = operatorId;
    }

    public void setCircleId(String circleId) {
        CircleId = circleId;
    }

    public void setPlanType(String planType) {
        PlanType = planType;
    }

    public void setPlanCode(String planCode) {
        PlanCode = planCode;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setTalktime(String talktime) {
        Talktime = talktime;
    }

    public void setValidity(String validity) {
        Validity = validity;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public void setPlanDescription(String planDescription) {
        PlanDescription = planDescription;
    }

    public void setIsPopular(String isPopular) {
        IsPopular = isPopular;
    }

    public void setIsPromoted(String isPromoted) {
        IsPromoted = isPromoted;
    }

    public void setIsHidden(String isHidden) {
        IsHidden = isHidden;
    }

    public String getId() {
        return Id;
    }

    public String getAmount() {
        return Amount;
    }
    public String getCircleId() {
        return CircleId;
    }

    public String getIsHidden() {
        return IsHidden;
    }

    public String getIsPopular() {
        return IsPopular;
    }

    public String getIsPromoted() {
        return IsPromoted;
    }

    public String getOperatorId() {
        return OperatorId;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public String getPlanDescription() {
        return PlanDescription;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getPlanType() {
        return PlanType;
    }

    public String getTalktime() {
        return Talktime;
    }

    public String getValidity() {
        return Validity;
    }
}
