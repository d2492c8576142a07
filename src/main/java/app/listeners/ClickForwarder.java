package app.listeners;

public interface ClickForwarder extends ForwardingTarget {
}
