/*
 * Completion step after the nine-slice images are saved. It closes the shared loading dialog,
 * shows the result panel with the output path, stores the slice list as the result text view's
 * tag, and shows a short toast.
 */
package app.cyrira.listener;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;
import com.hchw.huancaihuajian.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import imaging.FileUtils;
import functions.CompletionCallback;

public final class NineSliceSavedTask implements CompletionCallback {
    public final PictureNineActivity activity;
    public final File file;
    public final ArrayList slices;

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        FileUtils.loadingDialog.dismiss();
        activity.resultLayout.setVisibility(View.VISIBLE);
        // The appended text starts with a closing font tag, so the string resource is expected to
        // open one; the combined string is parsed by Html.fromHtml.
        activity.resultText.setText(Html.fromHtml(activity.getString(R.string.切片已保存) + file.getAbsolutePath() + "</font><font color=\"#868686\"></font>"));
        // setTag attaches the list object itself to the view, not a copy.
        activity.resultText.setTag(slices);
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
    }

    public NineSliceSavedTask(PictureNineActivity activity, File file, ArrayList slices) {
        this.activity = activity;
        this.file = file;
        this.slices = slices;
    }
}
