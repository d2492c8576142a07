// Stand-in for Alerter (com.tapadoo.alerter.Alerter), members the app calls only.
package com.tapadoo.alerter;

public final class Alerter {
    // Nothing in the tree shows an Alerter banner (the app's banners are alert.ToastBuilder), so there is none to hide.
    public static void hide() {
    }
}
