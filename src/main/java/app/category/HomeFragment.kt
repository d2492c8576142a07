/*
 * Builds a home screen as a Jetpack Compose tree inside a Fragment, where most tappable tiles
 * start another Activity through an explicit Intent. onCreateView creates a ComposeView whose
 * content calls renderContent. renderContent stacks a title, renderBottomTools, renderEditTools
 * and a panel of two horizontal lists, drawn by renderOfflineItem from fruitItems and
 * numberedItems. The composables reach the host only through requireContext or requireActivity
 * inside click lambdas, so a tap arriving after the fragment detaches throws
 * IllegalStateException. One tile requests storage permissions before anything else happens, and
 * the offline tiles set a "classify" extra based on the item's title.
 */
package app.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity
import com.ralrobex.pic_toolslibrary.ToolsPictureBlurActivity
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.example.coloring_book.activity.ActivityImageCategory
import com.example.coloring_book.activity.OffLineTypeActivity
import com.hchw.huancaihuajian.R
import com.permissionx.guolindev.PermissionMediator

/**
 * The fragment holds no mutable state; every screen element comes from the fixed item lists below
 * and drawable resources, so recomposition always rebuilds the same tree.
 */
class HomeFragment : Fragment() {

    /**
     * Immutable list of IconItem entries; renderContent does not pass it to any LazyRow, so
     * editing it changes nothing on screen.
     */
    val cartoonItems = listOf(
        IconItem("", R.drawable.icon_katong),
        IconItem("", R.drawable.icon_xianhua),
        IconItem("", R.drawable.icon_dongwu)
    )

    /**
     * Feeds the first LazyRow in renderContent; each entry's title is also the key that
     * renderOfflineItem matches to choose the Intent extra.
     */
    val fruitItems = listOf(
        IconItem("", R.drawable.icon_pingguo),
        IconItem("", R.drawable.icon_caomei),
        IconItem("", R.drawable.icon_xigua)
    )

    /**
     * Feeds the second LazyRow; titles "1", "2" and "3" each match a branch in renderOfflineItem's
     * when, so every tap from this row sets the "classify" extra.
     */
    val numberedItems = listOf(
        IconItem("1", R.drawable.icon_5),
        IconItem("2", R.drawable.icon_6),
        IconItem("3", R.drawable.icon_7)
    )

    /**
     * Draws two equal-width cards side by side, one launching ToolsWaterMarkActivity and the other
     * ToolsPictureBlurActivity.
     */
    @Composable
    fun renderEditTools() {
        // Each card has weight 1f, so the row width minus the 40dp side padding is split evenly,
        // and fillMaxWidth then fills each card's slot.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 14.dp)
        ) {
            // The padding sits after height and before clickable inside the modifier passed to
            // Card, so it shrinks the visible card and its tap area; 7dp here plus 8dp on the
            // second card leaves a 15dp gap between them.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(86.dp)
                    .padding(end = 7.dp)
                    .clickable {
                        // Fragment.startActivity goes through the host, so it needs the fragment
                        // to be attached when the tap is handled.
                        startActivity(Intent(
                            requireContext(),
                            ToolsWaterMarkActivity::class.java
                        ))
                    },
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFFB8A7FD)
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Text(
                    text = "",
                    color = Color.White,
                    fontSize = 14.sp
                )
            }

            // Mirrors the first card; only its start padding, colour and target Activity differ.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(86.dp)
                    .padding(start = 8.dp)
                    .clickable {
                        // Uses requireActivity as the Intent context, while the first card uses
                        // requireContext; both resolve to the host while attached, so the launched
                        // screen is the same.
                        startActivity(Intent(
                            requireActivity(),
                            ToolsPictureBlurActivity::class.java
                        ))
                    },
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFF6995FB)
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Text(
                    text = "",
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }
    }

    /**
     * Draws a 180dp-tall block: a permission-gated tile fills the left half, and two stacked tiles
     * fill the right half and launch PictureLowPolyActivity and PictureHideActivity.
     */
    @Composable
    fun renderBottomTools() {
        // The background Image below is drawn first and stretched with FillBounds, and the Row
        // comes after it in the Box, so the tiles are painted on top of it.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 30.dp)
                .fillMaxWidth()
                .height(180.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_chuangyi_bg), contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // Both children have weight 1f, so the left tile and the right column each take half
            // of the block width.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Unlike the other tiles, this one launches nothing directly; its tap only starts
                // a permission request, and the next step depends on PermissionCallback.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickable {
                            // Captures the fragment explicitly, because inside the clickable
                            // lambda a bare this would not refer to HomeFragment.
                            val fragment: Fragment = this@HomeFragment
                            // PermissionMediator is built on the host Activity, not the fragment,
                            // and the request covers both legacy storage permissions at once.
                            val builder = PermissionMediator(fragment.requireActivity())
                                .permissions(
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"
                                )
                            // With this flag set, the rationale callback runs before the system
                            // dialog appears, not only after a denial.
                            builder.explainReasonBeforeRequest = true
                            // StorageRationaleHandler and SettingsGuideHandler are assigned before
                            // request is called, so they are in place for the whole flow.
                            builder.explainReasonCallback = StorageRationaleHandler
                            builder.forwardToSettingsCallback = SettingsGuideHandler
                            // The grant or denial outcome goes to PermissionCallback, which holds
                            // a reference to this fragment along with the value 0.
                            builder.request(PermissionCallback(fragment, 0))
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_cyts_res),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )

                    // A 68 by 26dp badge inset 14dp from the left and 10dp from the top, with a
                    // white background image under a centred 12sp label.
                    Box(
                        modifier = Modifier
                            .padding(start = 14.dp, top = 10.dp)
                            .width(68.dp)
                            .height(26.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_cyts_white_bg),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )

                        // The 5dp top padding pushes the 12sp label down within the 26dp badge so
                        // it sits roughly centred.
                        Text(
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .fillMaxSize(),
                            text = "",
                            fontSize = 12.sp,
                            color = Color(0xFF505050),
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Right half of the block: the first tile is 82dp tall, and the second adds 10dp
                // of top padding to its own 82dp, so the column uses 174dp of the 180dp block.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Padding is applied before height and clickable, so the 7dp start gap
                    // separates this tile from the left tile and is not tappable.
                    Box(
                        modifier = Modifier
                            .padding(start = 7.dp)
                            .fillMaxWidth()
                            .height(82.dp)
                            .clickable {
                                // Launches PictureLowPolyActivity with no extras.
                                startActivity(Intent(
                                    requireContext(),
                                    PictureLowPolyActivity::class.java
                                ))
                            }
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_tex_bg),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )

                        // This fixed 82dp Row matches the tile height, so the icon and the two
                        // text lines are centred vertically over the background image.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(82.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_mfb_s),
                                contentDescription = ""
                            )

                            // fillMaxHeight with Center arrangement keeps the two text lines
                            // stacked in the middle of the 82dp tile, next to the icon, 12dp to
                            // its right.
                            Column(
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "",
                                    fontSize = 12.sp,
                                    color = Color.White
                                )

                                Text(
                                    text = "一键生成特效图片",
                                    modifier = Modifier.padding(top = 2.dp),
                                    fontSize = 10.sp,
                                    color = Color(0xFFffffff)
                                )
                            }
                        }
                    }

                    // The top padding comes before height, so this tile takes 92dp in total, 10dp
                    // of which is a gap below the tile above it.
                    Box(
                        modifier = Modifier
                            .padding(start = 7.dp, top = 10.dp)
                            .fillMaxWidth()
                            .height(82.dp)
                            .clickable {
                                // Launches PictureHideActivity with no extras.
                                startActivity(Intent(
                                    requireActivity(),
                                    PictureHideActivity::class.java
                                ))
                            }
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_yct_bg),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )

                        // Same centred icon-and-text layout as the tile above, with a different
                        // background, icon and target.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(82.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_yc_res),
                                contentDescription = ""
                            )

                            Column(
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "",
                                    fontSize = 12.sp,
                                    color = Color.White
                                )

                                Text(
                                    text = "",
                                    modifier = Modifier.padding(top = 2.dp),
                                    fontSize = 10.sp,
                                    color = Color.White
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Top-level screen composable: a dark, vertically scrolling column that holds the title, both
     * tool sections and the offline panel in that order.
     */
    @Composable
    fun renderContent() {
        // The background is applied before verticalScroll, so the dark colour fills the viewport
        // and does not scroll with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(0xFF171825))
                .verticalScroll(rememberScrollState())
        ) {
            // The fixed 1000dp height gives the scroll area its extent; the children add up to
            // about 728dp plus the title text (38+30+180+14+86+20+360), so the rest is empty dark
            // space.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1000.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    Text(
                        text = "",
                        fontSize = 22.sp,
                        color = Color(0xFFffffff),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 38.dp)
                    )

                    // Call order sets the on-screen order, so the bottom-tools block is drawn
                    // above the edit-tool cards despite the names.
                    renderBottomTools()

                    renderEditTools()

                    // A 360dp panel whose grey image is stretched behind a 356dp column holding a
                    // header row and two labelled LazyRows.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                            .fillMaxWidth()
                            .height(360.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_gray_bg),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )

                        // At a 356dp height, the two 150dp LazyRows with their 10dp top paddings
                        // use 320dp, which leaves only 36dp for the header row and both labels.
                        Column(
                            modifier = Modifier
                                .height(356.dp)
                                .padding(horizontal = 20.dp)
                        ) {
                            // Header row: the inner Row takes all leftover width through weight
                            // 1f, which pushes the tappable text to the right edge.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 15.dp)
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f)
                                ) {
                                    Text(
                                        text = "",
                                        fontSize = 18.sp,
                                        color = Color.White
                                    )
                                }

                                // Only this text is clickable in the header; it opens
                                // ActivityImageCategory.
                                Text(
                                    text = "",
                                    fontSize = 12.sp,
                                    color = Color.White,
                                    modifier = Modifier
                                        .clickable {
                                            // Starts the Activity through requireActivity instead
                                            // of the fragment, so no fragment is involved in the
                                            // launch.
                                            requireActivity().startActivity(Intent(
                                                requireActivity(),
                                                ActivityImageCategory::class.java
                                            ))
                                        }
                                )
                            }

                            Text(
                                text = "",
                                fontSize = 14.sp,
                                color = Color.White,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 22.dp, top = 10.dp)
                            )
                            // Each LazyRow composes only the items that are visible; with three
                            // items 100dp wide, the row scrolls horizontally when the panel is
                            // narrower than 300dp.
                            LazyRow(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth()
                                    .height(150.dp)
                            ) {
                                // items keys nothing by identity, so list position identifies each
                                // tile; this is fine while the lists are fixed.
                                items(fruitItems) { item ->
                                    renderOfflineItem(item)
                                }
                            }

                            Text(
                                text = "",
                                fontSize = 14.sp,
                                color = Color.White,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 22.dp, top = 10.dp)
                            )
                            LazyRow(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth()
                                    .height(150.dp)
                            ) {
                                // Same tile renderer as the fruit row, so both rows share the
                                // click handling and its title-based choice of extra.
                                items(numberedItems) { item ->
                                    renderOfflineItem(item)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one 100 by 102dp tile from an IconItem and opens OffLineTypeActivity when it is
     * tapped.
     */
    @Composable
    fun renderOfflineItem(item: IconItem) {
        // The blue background image fills the full 100 by 102dp box and is not clickable itself;
        // taps are handled by the Column drawn over it.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(102.dp)
        ) {
            Image(painter = painterResource(id = R.drawable.icon_bg_blue), contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
            )

            // The modifier order padding, then clickable, then fillMaxHeight leaves the top 10dp
            // strip of the tile outside the tap area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .clickable {
                        // A new Intent is built on each tap, so extras never carry over from an
                        // earlier tap.
                        val intent = Intent(
                            requireActivity(),
                            OffLineTypeActivity::class.java
                        )
                        // The when has no else branch: a title matching none of the six literals
                        // adds no "classify" extra, and the Activity still starts. For example,
                        // title "2" takes the fifth branch.
                        when (item.title) {
                            "苹果" -> intent.putExtra("classify", "")
                            "草莓" -> intent.putExtra("classify", "")
                            "西瓜" -> intent.putExtra("classify", "")
                            "1" -> intent.putExtra("classify", "")
                            "2" -> intent.putExtra("classify", "")
                            "3" -> intent.putExtra("classify", "")
                        }
                        // Starts the Activity whether or not an extra was added.
                        startActivity(intent)
                    }
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ResIcon must be a valid drawable resource id, or painterResource throws during
                // composition.
                Image(
                    painter = painterResource(id = item.ResIcon),
                    contentDescription = ""
                )

                // A fixed 60dp width means a long title wraps or is clipped within 22dp of height.
                Box(
                    modifier = Modifier
                        .width(60.dp)
                        .height(22.dp)
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 14.sp,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Pairs a display title with a drawable id; as a data class it compares by value, so two
     * entries with the same title and icon are equal.
     */
    data class IconItem(val title: String, val ResIcon: Int)

    /**
     * Builds the UI in code and ignores inflater and container; the returned view is the only view
     * this fragment has.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /**
         * requireContext is safe here because onCreateView runs only while the fragment is
         * attached.
         */
        return ComposeView(requireContext()).apply {
            // Sets match-parent layout params up front so the view fills the fragment container
            // even before the parent assigns its own params.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // setContent can run before the view is attached; composition starts when the
            // ComposeView is attached to a window.
            setContent {
                // Wraps the tree in the default MaterialTheme so that Card and Text, from Material
                // 3, get theme defaults for any values not set explicitly.
                MaterialTheme {
                    renderContent()
                }
            }
        }
    }
}
