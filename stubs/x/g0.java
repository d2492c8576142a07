// Stand-in for CameraX FocusMeteringAction under its shrunk name; a_2 is the Builder (a = setAutoCancelDuration).
package x;

import androidx.camera.core.FocusMeteringAction;
import java.util.concurrent.TimeUnit;

public class g0 extends FocusMeteringAction {
    public g0(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends Builder {
        public a_2(n2_2 point, int meteringMode) {
            super(point, meteringMode);
        }

        public a_2 a(long duration, TimeUnit unit) {
            setAutoCancelDuration(duration, unit);
            return this;
        }
    }
}
