/*
 * Grid of media thumbnails loaded with Glide. selected is one live list that every check-box
 * change and selectAll mutates and then hands to the listener, so the listener holds the same
 * object, not a snapshot.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import app.picker.LocationSourceUtils
import app.picker.MediaItem
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import com.ralrobex.scanlibrary.img.VideoDetailsActivity
import com.bumptech.glide.Glide

// Thumbnails with a check box (the selection list is shared with the listener); a thumbnail opens its details.
class MediaAdapter(private val items: List<MediaItem>) : RecyclerView.Adapter<MediaAdapter.Holder>() {
    interface OnSelectChangedListener {
        fun onSelectChanged(selected: ArrayList<MediaItem>)
    }

    class Holder(root: View, val image: ImageView, val check: CheckBox) : RecyclerView.ViewHolder(root)

    var listener: OnSelectChangedListener? = null
    val selected = ArrayList<MediaItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val check = CheckBox(parent.context)
        val root = FrameLayout(parent.context).apply {
            // Each cell is full width and a fixed 300 px high, with the check box over the image.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300)
            addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(check)
        }
        return Holder(root, image, check)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(holder.image.context).load(item.path).into(holder.image)
        holder.image.setOnClickListener {
            // An item found in LocationSourceUtils.foundVideos opens the video screen; any other
            // item opens the image screen.
            val screen = if (item in LocationSourceUtils.foundVideos) VideoDetailsActivity::class.java else ImgDetailsActivity::class.java
            it.context.startActivity(Intent(it.context, screen).putExtra("path", item.path))
        }
        // Detaching the old listener first stops a recycled holder's callback from changing the
        // selection when isChecked is set for the new item.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = item in selected
        holder.check.setOnCheckedChangeListener { _, on ->
            if (on) selected.add(item) else selected.remove(item)
            listener?.onSelectChanged(selected)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Clearing first means selectAll(false) empties the selection. One full refresh then updates
     * every check box, and the listener is called once.
     */
    fun selectAll(all: Boolean) {
        selected.clear()
        if (all) selected.addAll(items)
        notifyDataSetChanged()
        listener?.onSelectChanged(selected)
    }
}
