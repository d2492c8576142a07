// Stand-in for ExoPlayer util.SystemHandlerWrapper under its obfuscated name: c = obtainMessage; b_2 = its message (b = sendToTarget).
package nd;

import android.os.Handler;
import android.os.Message;

public final class m0_2 {
    private final Handler handler;

    public m0_2(Handler handler) {
        this.handler = handler;
    }

    public b_2 c(int what, Object obj) {
        return new b_2(handler.obtainMessage(what, obj));
    }

    public static final class b_2 {
        private final Message message;

        b_2(Message message) {
            this.message = message;
        }

        public void b() {
            message.sendToTarget();
        }
    }
}
