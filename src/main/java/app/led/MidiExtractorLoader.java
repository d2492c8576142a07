/*
 * Gives ExoPlayer the no-argument constructor of the MIDI extractor by reflection. As a
 * PermissionX callback, it shows the dialog that sends the user to system settings to grant
 * permissions. Both shared instances are stateless.
 */
package app.led;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;

import java.lang.reflect.Constructor;
import java.util.List;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

public final class MidiExtractorLoader implements ForwardToSettingsCallback, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
    public static final MidiExtractorLoader INSTANCE = new MidiExtractorLoader();
    public static final MidiExtractorLoader INSTANCE_FALLBACK = new MidiExtractorLoader();

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // A missing class or constructor surfaces as the declared exceptions. asSubclass throws
        // ClassCastException if the class is not an Extractor.
        Class clazz = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor");
        Constructor constructor = clazz.asSubclass(Extractor.class).getConstructor();
        return constructor;
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List permissions) {
        scope.showForwardToSettingsDialog(permissions, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }
}
