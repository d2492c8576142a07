/*
 * Recognised text as Words entries; the list starts empty, not null.
 */
package com.ralrobex.scanlibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class WordInfoBean {
    public List<Words> words_result = new ArrayList<>();

    public static class Words {
        public String words;
    }
}
