/*
 * Holds one traveller slot as an immutable value: all twelve fields are final and set once by the
 * constructor, and the class has no setters. Editing a traveller therefore means building a new
 * instance. Serializable lets the whole object travel as an Intent or Bundle extra, and every
 * field is a String, boolean or int.
 */
package com.bramerel.ecaps.retailer;

import java.io.Serializable;

/**
 * One traveller slot of a flight booking: its type ("Adult", "Child", "Infant") and number within
 * that type, and the details once filled in.
 */
public class PassengersItemModel implements Serializable {
    private final String passType;
    private final String passFirstName;
    private final String passLastName;
    private final String passGender;
    private final String dob;
    private final String country;
    private final String passportNo;
    private final String passportExp;
    private final String mealPref;
    private final String seatPref;
    /**
     * Supplied by the caller; the class never derives it from whether the other fields hold
     * values.
     */
    private final boolean filled;
    private final int passPos;

    /**
     * Arguments follow the field order. Nothing is checked, so an unfilled slot can pass null or
     * empty strings alongside filled = false.
     */
    public PassengersItemModel(String passType, String passFirstName, String passLastName, String passGender,
                               String dob, String country, String passportNo, String passportExp,
                               String mealPref, String seatPref, boolean filled, int passPos) {
        this.passType = passType;
        this.passFirstName = passFirstName;
        this.passLastName = passLastName;
        this.passGender = passGender;
        this.dob = dob;
        this.country = country;
        this.passportNo = passportNo;
        this.passportExp = passportExp;
        this.mealPref = mealPref;
        this.seatPref = seatPref;
        this.filled = filled;
        this.passPos = passPos;
    }

    public String getPassType() {
        return passType;
    }

    public String getPassFirstName() {
        return passFirstName;
    }

    public String getPassLastName() {
        return passLastName;
    }

    public String getPassGender() {
        return passGender;
    }

    public String getDob() {
        return dob;
    }

    public String getCountry() {
        return country;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public String getPassportExp() {
        return passportExp;
    }

    public String getMealPref() {
        return mealPref;
    }

    public String getSeatPref() {
        return seatPref;
    }

    public boolean isFilled() {
        return filled;
    }

    public int getPassPos() {
        return passPos;
    }
}
