/*
 * Backs a grid with a list of string keys and turns each key into a bitmap through a
 * caller-supplied Loader whenever a cell view is needed.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

// Grid adapter: one square ImageView per path, the bitmap coming from the given loader.
public class ImagePathAdapter extends BaseAdapter {
    public interface Loader {
        Bitmap load(String path);
    }

    private final List<String> paths;
    private final Loader loader;

    public ImagePathAdapter(List<String> paths, Loader loader) {
        this.paths = paths;
        this.loader = loader;
    }

    @Override
    public int getCount() { return paths.size(); }

    @Override
    public Object getItem(int position) { return paths.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled ImageView when one is passed in; otherwise makes a new one.
        ImageView v = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        // Cells are square, a third of the screen width on each side; for example, 360 px on a
        // 1080 px wide screen.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
        v.setLayoutParams(new AbsListView.LayoutParams(size, size));
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The loader runs synchronously on every call, on the thread that asks for the view.
        v.setImageBitmap(loader.load(paths.get(position)));
        return v;
    }
}
