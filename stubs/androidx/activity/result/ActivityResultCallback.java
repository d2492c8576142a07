// Stand-in for AndroidX ActivityResultCallback (androidx.activity:activity).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
