// Stand-in for PermissionX RequestCallback under a renamed name.
package callback;

public interface PermissionCallback extends com.permissionx.guolindev.callback.RequestCallback {
}
