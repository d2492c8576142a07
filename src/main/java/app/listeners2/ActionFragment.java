package app.listeners2;

public interface ActionFragment extends app.listeners.ForwardingTarget {
}
