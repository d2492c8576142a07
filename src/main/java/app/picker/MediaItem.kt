/*
 * A found media file; data-class equality compares only the path.
 */
package app.picker

data class MediaItem(val path: String)
