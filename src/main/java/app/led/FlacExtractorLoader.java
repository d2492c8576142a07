/*
 * Serves two separate callbacks. As an ExoPlayer extension constructor supplier, it finds the FLAC
 * extractor by reflection. As a PermissionX explain-reason callback, it shows a dialog listing the
 * denied permissions. The two shared instances hold no state.
 */
package app.led;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

public final class FlacExtractorLoader implements ExplainReasonCallback, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
    public static final FlacExtractorLoader INSTANCE = new FlacExtractorLoader();
    public static final FlacExtractorLoader INSTANCE_FALLBACK = new FlacExtractorLoader();

    // FLAC 扩展库可用时返回其提取器的构造器，否则返回 null
    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;
        // If the FLAC extension is absent, Class.forName throws ClassNotFoundException, which
        // reaches the caller instead of a null result.
        Class clazz = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
        // isAvailable is static, hence the null receiver. A false or null result both count as
        // unavailable.
        boolean isAvailable = Boolean.TRUE.equals(clazz.getMethod("isAvailable").invoke(null));
        if (!isAvailable) {
            return constructor;
        }

        clazz = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
        // The extractor must subclass Extractor and have a constructor taking a single int.
        constructor = clazz.asSubclass(Extractor.class).getConstructor(int.class);
        return constructor;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List deniedPermissions) {
        // Shows the denied permissions with a message plus confirm and cancel button labels.
        scope.showRequestReasonDialog(deniedPermissions, "需要您同意以下权限才能正常使用", "好的", "取消");
    }
}
