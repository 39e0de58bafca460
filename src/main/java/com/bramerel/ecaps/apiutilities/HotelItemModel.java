/*
 * Holds one hotel's data as plain strings and string arrays, each field read and written through a
 * matching getter and setter pair, with no logic between them. Because every field is either a
 * String or a String[], the whole object can be serialized as it stands. Adding a field of a type
 * that is not Serializable would make serializing the object fail. Nothing enforces an order of
 * calls or any link between fields, so a partly filled instance is valid here.
 */
package com.bramerel.ecaps.apiutilities;

import java.io.Serializable;

/**
 * One hotel of a search reply. It travels to RetailerHotelDetailsActivity as a Serializable
 * extra.
 */
public class HotelItemModel implements Serializable {

    /**
     * There is no constructor that sets values, so every field starts as null and stays null until
     * its setter is called; code that reads these fields must allow for null.
     */
    private String hotelName;
    private String hotelAddress;
    private String imageLink;
    /**
     * Rates and prices are kept as the raw text they were set with, and nothing here parses or
     * checks them, so any arithmetic on them needs parsing and error handling by the caller.
     */
    private String rate_per_night;
    private String currency_code;
    private String hotelKey;
    private String hotelID;
    private String cancellationPolicy;
    private String mealPlan;
    /**
     * The markup amount and markup type are stored side by side, but this class never combines
     * them or checks that one is set whenever the other is.
     */
    private String markUpAmount;
    private String markupType;
    private String payismPrice;
    /**
     * The several price fields are independent strings; setting one never updates another, so
     * keeping them consistent is left to whoever fills the model.
     */
    private String priceReceivedFromOyo;
    private String retailerMarkedUpInflatedPrice;
    private String retailerMarkedUpPayismPrice;
    private String userKey;
    /**
     * The array fields may be null or empty, and they hold whatever array reference was passed in,
     * not a copy.
     */
    private String[] restrictionList;
    private String[] policies;
    private String[] amenities;
    private String[] imagesList;
    private String[] notes;

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getRate_per_night() {
        return rate_per_night;
    }

    public void setRate_per_night(String rate_per_night) {
        this.rate_per_night = rate_per_night;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public String getHotelID() {
        return hotelID;
    }

    public void setHotelID(String hotelID) {
        this.hotelID = hotelID;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public String getMealPlan() {
        return mealPlan;
    }

    public void setMealPlan(String mealPlan) {
        this.mealPlan = mealPlan;
    }

    public String getMarkUpAmount() {
        return markUpAmount;
    }

    public void setMarkUpAmount(String markUpAmount) {
        this.markUpAmount = markUpAmount;
    }

    public String getMarkupType() {
        return markupType;
    }

    public void setMarkupType(String markupType) {
        this.markupType = markupType;
    }

    public String getPayismPrice() {
        return payismPrice;
    }

    public void setPayismPrice(String payismPrice) {
        this.payismPrice = payismPrice;
    }

    public String getPriceReceivedFromOyo() {
        return priceReceivedFromOyo;
    }

    public void setPriceReceivedFromOyo(String priceReceivedFromOyo) {
        this.priceReceivedFromOyo = priceReceivedFromOyo;
    }

    public String getRetailerMarkedUpInflatedPrice() {
        return retailerMarkedUpInflatedPrice;
    }

    public void setRetailerMarkedUpInflatedPrice(String retailerMarkedUpInflatedPrice) {
        this.retailerMarkedUpInflatedPrice = retailerMarkedUpInflatedPrice;
    }

    public String getRetailerMarkedUpPayismPrice() {
        return retailerMarkedUpPayismPrice;
    }

    public void setRetailerMarkedUpPayismPrice(String retailerMarkedUpPayismPrice) {
        this.retailerMarkedUpPayismPrice = retailerMarkedUpPayismPrice;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * Returns the stored array itself, so writing into the returned array changes this model's
     * contents too.
     */
    public String[] getRestrictionList() {
        return restrictionList;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array also
     * show up here.
     */
    public void setRestrictionList(String[] restrictionList) {
        this.restrictionList = restrictionList;
    }

    public String[] getPolicies() {
        return policies;
    }

    public void setPolicies(String[] policies) {
        this.policies = policies;
    }

    public String[] getAmenities() {
        return amenities;
    }

    public void setAmenities(String[] amenities) {
        this.amenities = amenities;
    }

    /**
     * The images list and the single image link are separate fields, and this class does not keep
     * them in sync.
     */
    public String[] getImagesList() {
        return imagesList;
    }

    public void setImagesList(String[] imagesList) {
        this.imagesList = imagesList;
    }

    public String[] getNotes() {
        return notes;
    }

    /**
     * Stores the notes array by reference, like the other array setters.
     */
    public void setNotes(String[] notes) {
        this.notes = notes;
    }
}
