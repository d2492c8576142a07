// Stand-in for ExoPlayer extractor.DefaultExtractorsFactory and its ExtensionLoader.ConstructorSupplier.
package com.google.android.exoplayer2.extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DefaultExtractorsFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }
}
