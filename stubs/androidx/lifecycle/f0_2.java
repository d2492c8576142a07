// Stand-in for an R8-merged class in androidx.lifecycle; b is the forward-to-settings permission callback singleton.
package androidx.lifecycle;

public final class f0_2 {
    public static final ri.b_2 b = app.category.SettingsPermissionRationale.Companion.getInstance();
}
