package app.led;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Looks classes up by name, so the FLAC extension is needed only at run time.
 */
public final class FlacExtractorLoader implements ri.a_2, zb.f_2.a_2.a_3 {
    public static final FlacExtractorLoader INSTANCE = new FlacExtractorLoader();
    public static final FlacExtractorLoader INSTANCE_FALLBACK = new FlacExtractorLoader();

    // FLAC 扩展库可用时返回其提取器的构造器，否则返回 null
    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;
        Class clazz = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
        // A null or non-Boolean result counts as unavailable and returns null.
        boolean isAvailable = Boolean.TRUE.equals(clazz.getMethod("isAvailable").invoke(null));
        if (!isAvailable) {
            return constructor;
        }

        clazz = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
        // The extractor must subclass zb.i_2 and have a constructor taking a single int.
        constructor = clazz.asSubclass(zb.i_2.class).getConstructor(int.class);
        return constructor;
    }

    /**
     * Shows the denied permissions together with a rationale and confirm/cancel labels.
     */
    @Override
    public void d(ui.c_2 scope, List deniedPermissions) {
        scope.a(deniedPermissions, "需要您同意以下权限才能正常使用", "好的", "取消");
    }
}
