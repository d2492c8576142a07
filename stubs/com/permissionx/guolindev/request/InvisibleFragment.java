// Stand-in for PermissionX InvisibleFragment (com.permissionx.guolindev.request): the headless framework Fragment that asks and hands results back to its builder; its handler runs posted results, which set granted.
package com.permissionx.guolindev.request;

import android.app.Fragment;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class InvisibleFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Boolean granted;
    PermissionBuilder pb;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        remove();
        if (pb != null) pb.onRequestResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        remove();
        if (pb != null) pb.finish();
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
