/*
 * A list of media entries, each carrying one media_data string.
 */
package com.ralrobex.scanlibrary.bean;

import java.util.List;

public class MtLandscapeResponse {
    public List<MediaInfo> media_info_list;

    public static class MediaInfo {
        public String media_data;
    }
}
