/*
 * Serializable holder of a public int id and a String path.
 */
package bean;

import java.io.Serializable;

public class FontBean implements Serializable {
    public int id;
    public String path;

    public FontBean(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
