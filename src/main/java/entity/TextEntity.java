/*
 * Plain holder for a stored text; the empty constructor leaves id and text null and time 0.
 */
package entity;

public class TextEntity {
    public Long id;
    public String text;
    public long time;

    public TextEntity() {
    }

    public TextEntity(Long id, String text, long time) {
        this.id = id;
        this.text = text;
        this.time = time;
    }
}
