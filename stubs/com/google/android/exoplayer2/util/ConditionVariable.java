// Stand-in for ExoPlayer util.ConditionVariable; always open here.
package com.google.android.exoplayer2.util;

public final class ConditionVariable {
    public void blockUninterruptible() {
    }
}
