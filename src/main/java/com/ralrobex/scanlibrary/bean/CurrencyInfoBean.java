package com.ralrobex.scanlibrary.bean;

// Image result of a processing request (image is Base64), or the currency recognised.
public class CurrencyInfoBean {
    public String image, currencyName, currencyDenomination;
}
