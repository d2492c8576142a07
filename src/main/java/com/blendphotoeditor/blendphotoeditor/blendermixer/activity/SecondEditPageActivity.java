/*
 * Second editing step: it shows the bitmap left in FirstEditPageActivity.resultBitmap and lets the
 * user filter it, stamp text or a sticker on it, and save it as a JPEG. currentBitmap is the
 * working image. applyFilter always restarts from the static source, so choosing a filter drops
 * any text or sticker drawn before. onActivityResult draws on currentBitmap through editCanvas,
 * which first makes it mutable. updateTabs and setActiveTool pick views by comparing string
 * indices.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.listeners.EmptyEditClickListener;
import app.editor.listeners.FilterListClickListener;
import app.editor.listeners.OpenAddTextClickListener;
import app.editor.listeners.OpenStickerClickListener;
import app.editor.listeners.SecondEditTabClickListener;
import com.hchw.huancaihuajian.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class SecondEditPageActivity extends AppCompatActivity {
    public int screenWidth;
    public ArrayList<Bitmap> filterThumbnails = new ArrayList<>();
    public FilterHelper filterHelper = new FilterHelper();
    public RecyclerView filterRecyclerView;
    /**
     * Tab indices are kept as strings and compared with String.valueOf(i) in updateTabs.
     */
    public String selectedTab = "0";
    /**
     * These codes tell the text result from the sticker result in onActivityResult, so they must
     * stay different.
     */
    public int addTextRequestCode = 1;
    public int stickerRequestCode = 2;
    public ImageView resultImageView;
    public Bitmap currentBitmap;
    private View[] tabs;
    private View[] tools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_edit);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        resultImageView = findViewById(R.id.result_image);
        filterRecyclerView = findViewById(R.id.filter_recycler);
        tabs = new View[]{findViewById(R.id.tab_adjust), findViewById(R.id.tab_filter)};
        // The first two tools are the two tab views themselves, so setActiveTool can also mark the
        // adjust or filter tab.
        tools = new View[]{tabs[0], tabs[1], findViewById(R.id.tool_text), findViewById(R.id.tool_sticker)};
        // This is the same object as the static result, not a copy, until editCanvas replaces it.
        currentBitmap = FirstEditPageActivity.resultBitmap;
        resultImageView.setImageBitmap(currentBitmap);
        resultImageView.setOnClickListener(new EmptyEditClickListener(this));
        tabs[0].setOnClickListener(new SecondEditTabClickListener(this));
        tabs[1].setOnClickListener(new FilterListClickListener(this));
        tools[2].setOnClickListener(new OpenAddTextClickListener(this));
        tools[3].setOnClickListener(new OpenStickerClickListener(this));
        findViewById(R.id.save_btn).setOnClickListener(v -> saveResult());
        // Hides the filter list so no panel shows until a tab is chosen.
        resetPanels();
    }

    public void resetPanels() {
        filterRecyclerView.setVisibility(View.GONE);
    }

    public void updateTabs(String tab) {
        // A tab is selected only when its index as a string equals tab. updateTabs("1") selects
        // the filter tab and clears the adjust tab; a value such as "2" clears both.
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(String.valueOf(i).equals(tab));
        filterRecyclerView.setVisibility("1".equals(tab) ? View.VISIBLE : View.GONE);
    }

    public void setActiveTool(String tool) {
        // Tool strings are one-based: "3" activates tools[2], the text tool, while "0" or any
        // unknown value deactivates all four.
        for (int i = 0; i < tools.length; i++) tools[i].setActivated(String.valueOf(i + 1).equals(tool));
    }

    public void applyFilter(int index) {
        Bitmap source = FirstEditPageActivity.resultBitmap;
        // Index 0 shows the unfiltered source itself. Any other index filters the untouched
        // source, so filters never stack.
        currentBitmap = index == 0 ? source : filterHelper.apply(index, source);
        resultImageView.setImageBitmap(currentBitmap);
    }

    private Canvas editCanvas() {
        // Drawing needs a mutable bitmap. An immutable one is swapped for a mutable ARGB_8888
        // copy, and later edits go to that copy. A bitmap that is already mutable is drawn on in
        // place.
        if (!currentBitmap.isMutable()) currentBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        return new Canvas(currentBitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, missing data or no bitmap to draw on leaves the image unchanged.
        if (resultCode != RESULT_OK || data == null || currentBitmap == null) return;
        int w = currentBitmap.getWidth(), h = currentBitmap.getHeight();
        if (requestCode == addTextRequestCode) {
            String text = data.getStringExtra(AddTextPageActivity.EXTRA_TEXT);
            if (text == null || text.isEmpty()) return;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The text size is a tenth of the image width, not the screen: a 1080-pixel-wide image
            // gets 108-pixel text.
            paint.setTextSize(w / 10f);
            paint.setTextAlign(Paint.Align.CENTER);
            // With CENTER alignment, x is the middle of the text. y is the baseline, so the text
            // sits just above the vertical centre.
            editCanvas().drawText(text, w / 2f, h / 2f, paint);
        } else if (requestCode == stickerRequestCode) {
            Bitmap sticker = BitmapFactory.decodeResource(getResources(), data.getIntExtra(GetAllStickerActivity.EXTRA_STICKER, 0));
            // If decoding returns null, nothing is drawn.
            if (sticker == null) return;
            // The sticker is a third of the image width and keeps its aspect ratio. Multiplying
            // before dividing avoids truncating the ratio: a 900x1200 image with a 200x100 sticker
            // gives sw 300 and sh 150.
            int sw = w / 3, sh = sw * sticker.getHeight() / sticker.getWidth();
            // A null source rect scales the whole sticker into a centred rect. In the example
            // above that rect is (150, 525, 600, 675).
            editCanvas().drawBitmap(sticker, null, new Rect((w - sw) / 2, (h - sh) / 2, (w + sw) / 2, (h + sh) / 2), null);
        }
        // Set again because editCanvas may have replaced currentBitmap with a copy.
        resultImageView.setImageBitmap(currentBitmap);
    }

    // Saves into the folder that MyCreationListPageActivity lists.
    private void saveResult() {
        if (currentBitmap == null) return;
        String folderName = MyCreationListPageActivity.FOLDER;
        // The folder name is used twice: the app-specific directory for it, plus a subfolder of
        // the same name inside that directory.
        File folder = new File(getExternalFilesDir(folderName), folderName);
        folder.mkdirs();
        // Names are millisecond timestamps, so two saves in the same millisecond would share one
        // file.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 100; JPEG stores no alpha, so transparent pixels are not kept.
            currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(this, file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure, such as an unwritable folder, only prints the stack trace, and no toast
            // is shown.
            e.printStackTrace();
        }
    }
}
