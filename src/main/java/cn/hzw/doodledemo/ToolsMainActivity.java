/*
 * The main tools screen. It wires buttons to settings, a guide screen, a screen list, fragment
 * tabs and five permission-gated image actions, and it carries a picked image into the doodle
 * editor. onCreate configures the shared ImageLoader and then attaches the listeners; each
 * permission button builds a request with its own rationale and forward-to-settings actions, and
 * passes a callback object built from the listener itself. onActivityResult chains results: a
 * capture result or request 100 supplies a path list, whose first entry opens DoodleActivity under
 * request 101, and that result becomes a toast. showTab keeps one fragment per tab class and hides
 * or shows it rather than replacing it.
 */
package cn.hzw.doodledemo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import camera.StorageCallbacks;
import app.scan.CameraCallbacks;
import scan.CameraDeniedAction;
import scan.CameraRationaleAction;
import scan.CaptureCallbacks;
import scan.CaptureDeniedAction;
import scan.CaptureRationaleAction;
import scan.GalleryCallbacks;
import scan.GalleryDeniedAction;
import scan.GalleryRationaleAction;
import app.scan.SpyglassCallbacks;
import scan.SpyglassDeniedAction;
import scan.SpyglassRationaleAction;
import scan.StorageDeniedAction;
import scan.StorageRationaleAction;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodledemo.guide.DoodleGuideActivity;

import com.valbelix.setting.SettSetActivity;
import com.hchw.huancaihuajian.R;

import agreement.AgreementUrls;

import base.ActivityHost;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import cn.hzw.doodle.DoodleParams;

import util.LogUtil;

import com.permissionx.guolindev.PermissionMediator;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import app.category.CategoryFragment;
import app.category.HomeFragment;
import app.led.MarqueeMainFragment;

public class ToolsMainActivity extends ActivityHost {
    /**
     * Keyed by fragment class, so each tab class has at most one instance. showTab fills it, and
     * so does onCreate after recreation, from the fragment manager's restored fragments.
     */
    private final Map<Class<? extends Fragment>, Fragment> tabFragments = new HashMap<>();

    /**
     * Gives listener subclasses the enclosing activity through the activity field. The anonymous
     * listeners below pass themselves, not the activity, to their callback objects.
     */
    public abstract class ToolClickListener implements View.OnClickListener {
        public final ToolsMainActivity activity = ToolsMainActivity.this;
    }

    /**
     * Declares no members of its own; it only gives one listener below a distinct type.
     */
    public abstract class SavedListClickListener extends ToolClickListener {
    }

    /**
     * Also adds nothing; it only types the listener of the yihua_two button.
     */
    public abstract class PickImageClickListener extends ToolClickListener {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CaptureCallbacks.selectResult first converts a capture result. The request code is then
        // rewritten to 100, so captured and picked images share the branch below.
        if (requestCode == CaptureCallbacks.REQUEST_CAPTURE) {
            data = CaptureCallbacks.selectResult(this, resultCode, data);
            requestCode = 100;
        }
        if (requestCode == 100) {
            // A null intent ends handling without any message.
            if (data == null)
                return;
            // Only the first path in the select_result list is edited. A missing or empty list
            // does nothing.
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null) {
                if (paths.size() > 0) {
                    Log.d("Doodle", paths.get(0));
                    // Editor settings: full screen, red stroke of width 6, and scaling allowed.
                    DoodleParams params = new DoodleParams();
                    params.fullScreen = true;
                    params.imagePath = paths.get(0);
                    params.strokeWidth = 6f;
                    params.color = Color.RED;
                    params.supportScale = true;

                    Intent it = new Intent(this, DoodleActivity.class);
                    it.putExtra(DoodleActivity.KEY_PARAMS, params);
                    // Request code 101 routes the editor's result to the branch below.
                    startActivityForResult(it, 101);
                }
            }
        } else if (requestCode == 101) {
            if (data == null)
                return;
            Toast toast;
            // Only two results show a toast: RESULT_OK with a non-empty path, or
            // DoodleActivity.RESULT_ERROR. Any other result code, such as a cancel, returns
            // without one.
            if (resultCode == Activity.RESULT_OK) {
                String imagePath = data.getStringExtra(DoodleActivity.KEY_IMAGE_PATH);//返回图片路径
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                toast = Toast.makeText(this, "图片保存到: " + imagePath, Toast.LENGTH_SHORT);
            } else if (resultCode == DoodleActivity.RESULT_ERROR) {
                // error result from the doodle screen
                toast = Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT);
            } else {
                return;
            }
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_t);

        // The global ImageLoader is set up on each creation. Builder fields are assigned directly,
        // and each guard before an assignment logs a warning when a conflicting option is already
        // set.
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        config.writeLogs = true;
        // An AgreementUrls instance serves as the disk cache file name generator.
        AgreementUrls fileNameGenerator = new AgreementUrls();
        if (config.diskCache != null) {
            LogUtil.log(Log.WARN, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        config.diskCacheFileNameGenerator = fileNameGenerator;
        if (config.diskCache != null) {
            LogUtil.log(Log.WARN, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 100 * 1024 * 1024 = 104,857,600 bytes, well inside int range.
        config.diskCacheSize = 100*1024*1024;
        if (config.taskExecutor != null || config.taskExecutorForCachedImages != null) {
            LogUtil.log(Log.WARN, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        config.threadPoolSize = 2;
        // The loader uses two worker threads; build applies everything set above before init.
        imageLoader.init(config.build());

        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two agreement URLs are static fields, assigned on each click just before the
                // settings screen starts.
                AgreementUrls.privacyUrl = "http://agreements.example/apps/agreement/privacy.html";
                AgreementUrls.userUrl = "http://agreements.example/apps/agreement/user.html";
                startActivity(new Intent(getApplicationContext(), SettSetActivity.class));
            }
        });

        // Asks for both storage permissions. The rationale action runs before the system prompt,
        // the forward-to-settings action covers permissions denied for good, and StorageCallbacks
        // receives this listener.
        findViewById(R.id.kaiqi_ll).setOnClickListener(new ToolClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(ToolsMainActivity.this, R.anim.view_push));
                PermissionBuilder request = new PermissionMediator(ToolsMainActivity.this)
                        .permissions(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"
                        );
                request.explainReasonBeforeRequest = true;
                request.explainReasonCallback = StorageRationaleAction.INSTANCE;
                request.forwardToSettingsCallback = StorageDeniedAction.INSTANCE;
                request.request(new StorageCallbacks(this));
            }
        });

        findViewById(R.id.wode_huaben_iv).setOnClickListener(new SavedListClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception while building or sending the request is only logged, so nothing
                // visible happens.
                try {
                    PermissionBuilder request = new PermissionMediator(ToolsMainActivity.this)
                            .permissions(
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"
                            );
                    request.explainReasonBeforeRequest = true;
                    request.explainReasonCallback = SpyglassRationaleAction.INSTANCE;
                    request.forwardToSettingsCallback = SpyglassDeniedAction.INSTANCE;
                    // Uses the same storage pair, with SpyglassRationaleAction,
                    // SpyglassDeniedAction and a CameraCallbacks handler.
                    request.request(new CameraCallbacks(this));
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }

            }
        });

        // The button plays the push animation first, then asks for the storage pair with the
        // gallery actions and GalleryCallbacks.
        findViewById(R.id.kuaisu_tianse_iv).setOnClickListener(new ToolClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(ToolsMainActivity.this, R.anim.view_push));
                PermissionBuilder request = new PermissionMediator(ToolsMainActivity.this)
                        .permissions(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"
                        );
                request.explainReasonBeforeRequest = true;
                request.explainReasonCallback = GalleryRationaleAction.INSTANCE;
                request.forwardToSettingsCallback = GalleryDeniedAction.INSTANCE;
                request.request(new GalleryCallbacks(this));
            }
        });

        // Starts DoodleGuideActivity directly, with no permission request.
        findViewById(R.id.ziyouhua_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ToolsMainActivity.this, DoodleGuideActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.yihua_one).setOnClickListener(new ToolClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Adds CAMERA to the storage pair. CaptureCallbacks defines REQUEST_CAPTURE,
                    // the code that onActivityResult reroutes into the editor.
                    PermissionBuilder request = new PermissionMediator(ToolsMainActivity.this)
                            .permissions(
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.CAMERA"
                            );
                    request.explainReasonBeforeRequest = true;
                    request.explainReasonCallback = CaptureRationaleAction.INSTANCE;
                    request.forwardToSettingsCallback = CaptureDeniedAction.INSTANCE;
                    request.request(new CaptureCallbacks(this));
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        findViewById(R.id.yihua_two).setOnClickListener(new PickImageClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Asks for the same three permissions, with the camera rationale and denied
                    // actions and a SpyglassCallbacks handler.
                    PermissionBuilder request = new PermissionMediator(ToolsMainActivity.this)
                            .permissions(
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.CAMERA"
                            );
                    request.explainReasonBeforeRequest = true;
                    request.explainReasonCallback = CameraRationaleAction.INSTANCE;
                    request.forwardToSettingsCallback = CameraDeniedAction.INSTANCE;
                    request.request(new SpyglassCallbacks(this));
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        ListView list = findViewById(R.id.main_list);
        // ArrayAdapter labels each row with its entry's toString.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, MainScreens.LIST));
        // A click starts the intent built by the entry at the clicked position.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(MainScreens.LIST.get(position).intent(this)));
        LinearLayout tabs = findViewById(R.id.main_tabs);
        // Adds one button per tab class, labelled with the class's simple name, such as
        // HomeFragment.
        for (Class<? extends Fragment> tab : java.util.List.of(CategoryFragment.class, HomeFragment.class, MarqueeMainFragment.class)) {
            Button button = new Button(this);
            button.setText(tab.getSimpleName());
            button.setOnClickListener(v -> showTab(tab));
            tabs.addView(button);
        }
        // After recreation the restored tabs are reused, so none is added twice.
        for (Fragment restored : getSupportFragmentManager().getFragments()) tabFragments.put(restored.getClass(), restored);
        // CategoryFragment is the tab shown on every creation. After recreation, the restored
        // instance is shown instead of a new one.
        showTab(CategoryFragment.class);
    }

    /** Each tab's fragment is added once and then hidden or shown, so none is destroyed while the screen lives. */
    void showTab(Class<? extends Fragment> tab) {
        // newInstance needs an accessible no-argument constructor. Reflective failures are
        // rethrown unchecked, so a bad tab class crashes the screen.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Every known tab is hidden first, including the target. Its later show in the same
            // transaction leaves it visible.
            for (Fragment shown : tabFragments.values()) transaction.hide(shown);
            Fragment fragment = tabFragments.get(tab);
            if (fragment == null) {
                // The map entry goes in before commit, which runs asynchronously. So a quick
                // second tap finds this instance instead of adding another.
                tabFragments.put(tab, fragment = tab.newInstance());
                transaction.add(R.id.main_container, fragment);
            }
            transaction.show(fragment).commit();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }


}
