/*
 * Card fields as word holders; each starts as an empty Words, whose words is null.
 */
package com.ralrobex.scanlibrary.bean;

public class CardInfoBean {
    public Words cardNum = new Words(), nameChn = new Words(), nameEng = new Words(), sex = new Words(), birthday = new Words(), validDate = new Words();

    public static class Words {
        public String words;
    }
}
