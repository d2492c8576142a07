/*
 * Re-exports utils.FileUtils under the imaging package with nothing added.
 */
package imaging;

public class FileUtils extends utils.FileUtils {
}
