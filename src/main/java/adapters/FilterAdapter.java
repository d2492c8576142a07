/*
 * Thumbnail strip whose holders each wrap a single ImageView. The list given to the constructor is
 * kept, not copied, so getItemCount and binding read its current contents.
 */
package adapters;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.SecondEditPageActivity;

import java.util.ArrayList;

// Filter strip: thumbnail 0 is the original, 1-16 the filters; a tap applies that filter to the result.
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    private final SecondEditPageActivity activity;
    private final ArrayList<Bitmap> thumbnails;

    public FilterAdapter(SecondEditPageActivity activity, ArrayList<Bitmap> thumbnails) {
        this.activity = activity;
        this.thumbnails = thumbnails;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Tile side scales with screen width: 200 px on a 1080 px screen. Integer division
        // truncates, so a 720 px screen gives 133 px.
        int size = activity.screenWidth * 200 / 1080;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        // Margins are raw pixels, not scaled by density.
        params.setMargins(8, 8, 8, 8);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.image.setImageBitmap(thumbnails.get(position));
        // Each tap passes the position bound here to applyFilter on the owning activity.
        holder.image.setOnClickListener(v -> activity.applyFilter(position));
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView view) {
            super(view);
            image = view;
        }
    }
}
