/*
 * validate replaces a null data list with an empty one, so callers can iterate it.
 */
package app.bean;

import java.util.ArrayList;
import java.util.List;

public class RelationData {
    public List<RelationEntry> data;

    public void validate() {
        if (data == null) data = new ArrayList<>();
    }
}
