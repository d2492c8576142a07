// Stand-in for CameraX FocusMeteringAction (androidx.camera:camera-core).
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public class FocusMeteringAction {
    protected FocusMeteringAction(Builder builder) {
    }

    public static class Builder {
        /**
         * Drops point and mode; CameraX meters with them.
         */
        public Builder(MeteringPoint point, int meteringMode) {
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
