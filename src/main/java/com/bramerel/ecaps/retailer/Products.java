/*
 * Plain holder for one product record: nine string fields, each with a setter and a getter, and no
 * logic or validation. Values are kept exactly as set, and fields never set stay null. The fields
 * are package-private, so code in the same package can also access them directly.
 */
package com.bramerel.ecaps.retailer;

public class Products {

    String AddedOn;
    /**
     * AddedOn and IsActive are plain text here, not parsed into a date or a boolean.
     */
    String IsActive;
    String OurProdCode;
    String ProdCategory;
    String ProdKey;
    String ProdName;
    String ProdSource;
    String ProdType;
    String ProductMajor;

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public void setOurProdCode(String ourProdCode) {
        OurProdCode = ourProdCode;
    }

    public void setProdCategory(String prodCategory) {
        ProdCategory = prodCategory;
    }

    public void setProdKey(String prodKey) {
        ProdKey = prodKey;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public void setProdSource(String prodSource) {
        ProdSource = prodSource;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setProductMajor(String productMajor) {
        ProductMajor = productMajor;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public String getIsActive() {
        return IsActive;
    }

    public String getOurProdCode() {
        return OurProdCode;
    }

    public String getProdCategory() {
        return ProdCategory;
    }

    public String getProdKey() {
        return ProdKey;
    }

    public String getProdName() {
        return ProdName;
    }

    public String getProdSource() {
        return ProdSource;
    }

    public String getProdType() {
        return ProdType;
    }

    public String getProductMajor() {
        return ProductMajor;
    }
}
