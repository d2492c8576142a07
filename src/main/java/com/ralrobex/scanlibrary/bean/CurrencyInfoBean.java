package com.ralrobex.scanlibrary.bean;

// Image result of a recognition/processing request; image is Base64.
public class CurrencyInfoBean {
    public String image;
}
