package app.led;

import java.lang.reflect.Constructor;
import java.util.List;

public final class MidiExtractorLoader implements ri.b_2, zb.f_2.a_2.a_3 {
    public static final MidiExtractorLoader INSTANCE = new MidiExtractorLoader();
    public static final MidiExtractorLoader INSTANCE_FALLBACK = new MidiExtractorLoader();

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        Class clazz = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor");
        Constructor constructor = clazz.asSubclass(zb.i_2.class).getConstructor();
        return constructor;
    }

    /**
     * The message sends the user to Settings to grant the listed permissions by hand.
     */
    @Override
    public void b(ui.d_2 scope, List permissions) {
        scope.a(permissions, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }
}
