// The app's settings rationale, under the R8-merged name androidx.lifecycle.f0_2; b is the forward-to-settings permission callback singleton.
package androidx.lifecycle;

public final class f0_2 {
    public static final ri.b_2 b = app.category.SettingsPermissionRationale.Companion.getInstance();
}
