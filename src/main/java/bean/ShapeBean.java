/*
 * Serializable holder of three public ints, kind, id and resourceId, all set by its one
 * constructor.
 */
package bean;

import java.io.Serializable;

public class ShapeBean implements Serializable {
    public int kind;
    public int id;
    public int resourceId;

    public ShapeBean(int kind, int id, int resourceId) {
        this.kind = kind;
        this.id = id;
        this.resourceId = resourceId;
    }
}
