/*
 * Content that supplies a path, which stroke contents collect and draw.
 */
package app.anim;

import android.graphics.Path;

public interface PathContent extends Content {
    Path getPath();
}
