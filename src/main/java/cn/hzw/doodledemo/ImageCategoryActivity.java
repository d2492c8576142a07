package cn.hzw.doodledemo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import base.ActivityHost;

import com.hchw.huancaihuajian.R;

import org.jetbrains.annotations.Nullable;

import category.ImageCategoryFragment;

/**
 * Hosts the image category fragment in a full-screen container.
 */
public final class ImageCategoryActivity extends ActivityHost {

    /**
     * A resource id, the same on every creation, so a fragment restored after recreation finds its
     * container; the same value goes to setId and to the fragment transaction.
     */
    public final int containerId = R.id.container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        container.setBackgroundColor(Color.LTGRAY);
        container.setId(containerId);
        setContentView(container);

        // Skipped on recreation, when the fragment manager restores the fragment it already holds.
        if (savedInstanceState == null) {
            ImageCategoryFragment fragment = new ImageCategoryFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(containerId, fragment);
            transaction.commit();
        }
    }
}
