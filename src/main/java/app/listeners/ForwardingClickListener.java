package app.listeners;

public interface ForwardingClickListener extends ForwardingTarget {
}
