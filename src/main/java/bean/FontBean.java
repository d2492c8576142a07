package bean;

import java.io.Serializable;

public class FontBean implements Serializable {
    public int id;
    public String path;
    public String assetPath;

    public FontBean(int id, String path) {
        this.id = id;
        this.path = path;
        this.assetPath = path;
    }
}
