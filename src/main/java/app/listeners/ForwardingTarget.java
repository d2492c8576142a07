package app.listeners;

import android.view.View;

/** A screen part that takes the clicks a shared listener forwards (kind 0). */
public interface ForwardingTarget {
    void onClick(View view);
}
