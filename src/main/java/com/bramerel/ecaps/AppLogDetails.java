/*
 * Holds one log entry as eight string fields. The setters and getters only store and return
 * values, with no validation or conversion, so null or empty input comes back unchanged. Nothing
 * in this class fills the fields by itself.
 */
package com.bramerel.ecaps;

public class AppLogDetails {

     String ID;
     String Operator;
     String TopSpecial;
     String PrePost;
     String Mobile;
     /**
      * Amount and Date are kept as text like the rest, so any caller that needs a number or a time
      * must parse them.
      */
     String Amount;
     String Response;
     String Date;

    //Setter Method

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public void setTopSpecial(String topSpecial) {
        TopSpecial = topSpecial;
    }

    public void setPrePost(String prePost) {
        PrePost = prePost;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setResponse(String response) {
        Response = response;
    }

    public void setDate(String date) {
        Date = date;
    }
    // Getter method

    public String getID() {
        return ID;
    }

    public String getOperator() {
        return Operator;
    }

    public String getTopSpecial() {
        return TopSpecial;
    }

    public String getPrePost() {
        return PrePost;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getAmount() {
        return Amount;
    }

    public String getResponse() {
        return Response;
    }

    public String getDate() {
        return Date;
    }

}
