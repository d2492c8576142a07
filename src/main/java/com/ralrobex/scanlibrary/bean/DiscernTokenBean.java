/*
 * Holds a single access_token string, null until it is assigned.
 */
package com.ralrobex.scanlibrary.bean;

public class DiscernTokenBean {
    public String access_token;
}
