// Stand-in for AndroidX CallbackToFutureAdapter (androidx.concurrent:concurrent-futures): a settable ListenableFuture.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        try {
            // The object returned by attachCompleter is ignored here, whereas the library keeps it
            // as a label for the future's toString.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    /**
     * A Completer that is dropped without being set leaves the future pending forever here,
     * whereas the library fails the future once the completer is garbage collected.
     */
    public static final class Completer<T> {
        final Future<T> future = new Future<>();

        public boolean set(T value) {
            return future.finish(value, null, false);
        }

        public boolean setException(Throwable t) {
            return future.finish(null, t, false);
        }

        public boolean setCancelled() {
            return future.finish(null, null, true);
        }

        public void addCancellationListener(Runnable runnable, Executor executor) {
            future.addListener(() -> {
                if (future.isCancelled()) runnable.run();
            }, executor);
        }
    }

    static final class Future<T> implements ListenableFuture<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        private final ArrayList<Object[]> listeners = new ArrayList<>();
        private T value;
        private Throwable error;
        private boolean cancelled;

        synchronized boolean finish(T v, Throwable t, boolean cancel) {
            if (done.getCount() == 0) return false;
            value = v;
            error = t;
            cancelled = cancel;
            done.countDown();
            for (Object[] l : listeners) ((Executor) l[1]).execute((Runnable) l[0]);
            listeners.clear();
            return true;
        }

        @Override
        public synchronized void addListener(Runnable listener, Executor executor) {
            if (done.getCount() == 0) executor.execute(listener);
            else listeners.add(new Object[]{listener, executor});
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return finish(null, null, true);
        }

        @Override
        public boolean isCancelled() {
            return done.getCount() == 0 && cancelled;
        }

        @Override
        public boolean isDone() {
            return done.getCount() == 0;
        }

        private T result() throws ExecutionException {
            if (cancelled) throw new CancellationException();
            if (error != null) throw new ExecutionException(error);
            return value;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            done.await();
            return result();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            if (!done.await(timeout, unit)) throw new TimeoutException();
            return result();
        }
    }
}
