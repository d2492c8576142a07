// Stand-in for AndroidX LifecycleRegistry (androidx.lifecycle:lifecycle-runtime): state holder that dispatches events to observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.SupervisorKt;

/**
 * Steps each observer one event at a time toward the current state, without the main-thread check
 * that AndroidX makes.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private final Map<LifecycleObserver, State> states = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
        // lifecycleScope (lifecycle-common) reads this ref first; main dispatcher = main Looper Handler.
        LifecycleCoroutineScopeImpl scope = new LifecycleCoroutineScopeImpl(this,
                SupervisorKt.SupervisorJob(null).plus(MainHandlerDispatcher.INSTANCE));
        // The scope is created eagerly here, whereas AndroidX creates the lifecycleScope lazily on
        // first access.
        getInternalScopeRef().set(scope);
        addObserver(scope);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        states.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
        states.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State s) {
        if (state == s) return;
        state = s;
        for (LifecycleObserver o : new ArrayList<>(observers.keySet())) sync(o);
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    private void sync(LifecycleObserver o) {
        while (observers.containsKey(o)) {
            State cur = states.get(o);
            if (cur == state) return;
            Event e = cur.compareTo(state) < 0 ? Event.upFrom(cur) : Event.downFrom(cur);
            if (e == null) return;
            states.put(o, e.getTargetState());
            observers.get(o).onStateChanged(owner, e);
        }
    }
}
