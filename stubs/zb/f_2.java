// Stand-in for ExoPlayer DefaultExtractorsFactory under its obfuscated name; a_2.a_3 = ExtensionLoader.ConstructorSupplier.
package zb;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class f_2 {
    public static final class a_2 {
        public interface a_3 {
            Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }
}
