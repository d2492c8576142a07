/*
 * Gives each content its neighbours, listed before and after it.
 */
package app.anim;

import java.util.List;

public interface Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
