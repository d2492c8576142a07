/*
 * Gives every RecyclerView item 12 pixels of space above and below, so two neighboring items end
 * up 24 pixels apart, while the left and right offsets stay zero.
 */
package app.led;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.activity.led.ImgSelectActivity;

public class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {
    
    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        layoutParams.getViewLayoutPosition();
        
        outRect.set(0, 0, 0, 0);
        
        int spacing = 12;

        // Add vertical spacing between items
        outRect.top = spacing;
        outRect.bottom = spacing; // Set both top and bottom for uniform spacing
    }

    /**
     * The activity argument is not kept; the spacing is the same for every list.
     */
    public VerticalSpacingDecoration(ImgSelectActivity activity) {}
}
