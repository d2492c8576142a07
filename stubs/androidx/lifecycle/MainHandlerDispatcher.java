// Stand-in for Dispatchers.Main of kotlinx-coroutines-android: runs coroutine blocks on the main Looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatches only when off the main thread, posting blocks to its Looper.
 */
final class MainHandlerDispatcher extends CoroutineDispatcher {
    static final MainHandlerDispatcher INSTANCE = new MainHandlerDispatcher();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
