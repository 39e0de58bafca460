/*
 * Holds one plan as used by the plans screens: eight string fields, each with a setter and a
 * getter. PlansActivity groups the entries of AppManager.planTypesList into tabs by planName.
 * PlansFragment keeps the entries whose planName matches its tab, displays them, and broadcasts a
 * tapped plan's values together with special. Fields never set stay null.
 */
package com.bramerel.ecaps.retailer;

public class PlanType {

    String amount;
    String planCode;
    String planDescription;
    /**
     * PlansActivity and PlansFragment group and filter by this value, and PlansFragment calls
     * equals on it, so every entry in the shared list needs it set.
     */
    String planName;
    String planType;
    String special;
    /**
     * PlansFragment displays the literal text "null" here as a talktime of 0, and drops a trailing
     * ".0" from any other value.
     */
    String stringTalktime;
    String validityInDays;

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setStringTalktime(String stringTalktime) {
        this.stringTalktime = stringTalktime;
    }

    public void setValidityInDays(String validityInDays) {
        this.validityInDays = validityInDays;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getStringTalktime() {
        return stringTalktime;
    }

    public String getValidityInDays() {
        return validityInDays;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getAmount() {
        return amount;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanType() {
        return planType;
    }

    public String getSpecial() {
        return special;
    }
}
