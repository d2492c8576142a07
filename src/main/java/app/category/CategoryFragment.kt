/*
 * Builds a Compose screen inside a fragment: one vertically scrolling column holding a banner, a
 * three-column grid of tool cards and a horizontal row of category tiles. onCreateView hosts
 * content() in a ComposeView. content() then calls banner(), tool() and category() in that order,
 * which sets their order on screen. The lists tools and categorys decide what is drawn. Their
 * title strings also act as keys in the click handlers: tool cards start activities or permission
 * requests, and category tiles send a numeric code to CategoryItemsActivity.
 */
package app.category

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.ExtraBold
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment

import app.camera.PermissionCallbackHandler
import com.permissionx.guolindev.PermissionMediator
import prefs.PreferenceHolder

import com.Leenah.coloringbook.CategoryItemsActivity
import com.base.toolslibrary.activity.draw.DrawActivity
import com.base.toolslibrary.draw.Drawing3Activity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.hchw.huancaihuajian.R
import com.sybelix.preferences.GlobalPreferenceManager

/**
 * 分类首页
 */
class CategoryFragment : Fragment() {

    private val creamColor = Color(0xFFF8FDE2)
    private val limeColor = Color(0xFFB1D042)
    private val paleYellowColor = Color(0xFFF7FFDD)
    private val darkGrayColor = Color(0xFF333333)
    private val grayColor = Color(0xFF4E4E4E)
    private val nearBlackColor = Color(0xFF131415)
    private val mintColor = Color(0xFFC4FDBB)

    /**
     * Six cards, laid out in list order across the three-column grid, so they fill exactly two
     * rows. Each title must match a branch in tool(itemCard)'s when, because a card whose title
     * has no branch does nothing when tapped.
     */
    val tools = listOf(
        ItemCard("创意画板", R.drawable.icon_cyhb),
        ItemCard("图像风格转换", R.drawable.icon_txfgzh),
        ItemCard("学画画", R.drawable.icon_txdmh),
        ItemCard("照片绘画", R.drawable.icon_zhaopian),
        ItemCard("跟图绘画", R.drawable.icon_gentu),
        ItemCard("形状绘画", R.drawable.icon_xingzhuang)
    )

    /**
     * Each title here is looked up in Smallcategory's when to pick the "code" extra, so "交通" sends
     * 5. A title with no match falls back to defaultCode.
     */
    val categorys = listOf(
        ItemData("卡通", R.drawable.icon_katong),
        ItemData("鲜花", R.drawable.icon_xianhua),
        ItemData("交通", R.drawable.icon_jiatong)
    )

    companion object {
        // Fallback category code, sent when a tile's title matches none of the known names.
        const val defaultCode = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ComposeView is the fragment's whole root view, and it fills its parent in both
        // directions.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // MaterialTheme and a full-size Surface wrap content() so that theme defaults apply to
            // everything below them.
            setContent {
                MaterialTheme {
                    Surface (
                        modifier = Modifier
                            .fillMaxSize()
                    ){
                        content()
                    }
                }
            }
        }
    }

    /**
     * The column scrolls vertically, so the lazy layouts inside it get unbounded height from it.
     * That is why tool() and category() give their lazy containers fixed heights, since Compose
     * rejects a vertically scrolling lazy layout measured with infinite height.
     */
    @Preview(showBackground = true, backgroundColor = 0xFF0F1117)
    @Composable
    fun content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF171825))
                .verticalScroll(
                    rememberScrollState(),
                    flingBehavior = null,
                    reverseScrolling = false
                )
        ) {
            // banner
            banner()
            
            // 工具区域
            tool()
            
            // 分类列表
            category()
        }
    }

    /**
     * Draws a fixed 210dp box that stacks the app title above a full-width banner image, cropped
     * to 160dp high.
     */
    @Preview(showBackground = true)
    @Composable
    fun banner(){
        Box(
            modifier = Modifier
                .padding(start = 20.dp, top = 26.dp, end = 20.dp)
                .fillMaxWidth()
                .height(210.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                //标题
                Text(
                    text = "幻彩画笺",
                    color = Color(0xFFFFFFFF),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.ExtraBold,
                    modifier = Modifier
                        .padding(start = 30.dp, top = 52.dp)
                )

                // banner
                Image(
                    painter = painterResource(R.drawable.icon_banner),
                    contentDescription = "banner",
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .fillMaxWidth()
                        .height(160.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    /**
     * Fixed 3 columns with a fixed 270dp height. Six 120dp cards make two rows: 120 + 28 spacing +
     * 120 = 268dp, which fits inside 270dp. Adding more cards would need a taller grid, or the
     * grid would have to scroll inside the outer scroll.
     */
    @Composable
    fun tool(){
        // 工具列表
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .fillMaxWidth()
                .height(270.dp),
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalArrangement = Arrangement.spacedBy(39.dp)
        ) {
            // Each entry is drawn by the overload tool(itemCard), which has the same name as this
            // function but different parameters.
            items(tools) { card ->
                tool(card)
            }
        }
    }

    /**
     * Draws a single 120dp-tall card with an 86dp icon above a centred label. All the click
     * behaviour comes from matching the card's title string.
     */
    @Composable
    fun tool(itemCard:ItemCard){
        // 工具列表-Card
        Column(
            modifier = Modifier
                .height(120.dp)
                .clickable {
                    // The when has no else branch, so a title not listed here is silently ignored
                    // on click.
                    when(itemCard.title) {
                        "创意画板" -> {
                            // Starts the drawing activity with no extras.
                            val intent = Intent(requireActivity(), DrawActivity::class.java)
                            startActivity(intent)
                        }
                        "图像风格转换" -> {
                            val context = requireActivity()

                            // Runs on every tap and replaces PreferenceHolder.preferences with the
                            // app-private SharedPreferences named after the package, before the
                            // camera activity is started.
                            PreferenceHolder.preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

                            // Any exception from initialisation is swallowed, so the activity
                            // below is started even when init fails.
                            try {
                                val manager = GlobalPreferenceManager
                                // The isInitialized check means init runs only on the first tap
                                // that finds the manager uninitialised.
                                if (!manager.isInitialized()) {
                                    manager.init(context)
                                }
                            } catch (e: Exception) {
                            }
                            // Started from the activity context, so no new-task flag is set here.
                            val intent = Intent(context, NewCameraMagnifygActivity::class.java).apply {
                                putExtra("viewFromType", 9)
                                putExtra("scan_status", true)
                            }
                            context.startActivity(intent)
                        }
                        "学画画" -> {
                            // Plays the push animation on the fragment's root view, not on the
                            // tapped card. This step is skipped if the view is already gone.
                            view?.let {
                                val anim = AnimationUtils.loadAnimation(activity,
                                    R.anim.view_push)
                                it.startAnimation(anim)
                            }
                            // Asks for the two storage permissions, shows a rationale first and
                            // routes the settings fallback through SettingsRationaleHolder. The
                            // outcome goes to ImageCategoryPermissionCallback, which gets the
                            // fragment (this inside the click lambda refers to the fragment).
                            val request =
                                PermissionMediator(requireActivity())
                                    .permissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                            request.explainReasonBeforeRequest = true
                            request.explainReasonCallback = SystemPermissionRationale()
                            request.forwardToSettingsCallback = SettingsRationaleHolder.callback
                            request.request(ImageCategoryPermissionCallback(this))
                        }
                        "照片绘画" -> {
                            // Any exception while building or sending the request is only printed,
                            // so the tap then has no further effect.
                            try {

                                // The same storage permissions as the branch above plus CAMERA,
                                // with the result handled by PermissionCallbackHandler.
                                val request =
                                    PermissionMediator(requireActivity())
                                        .permissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA
                                        )
                                request.explainReasonBeforeRequest = true
                                request.explainReasonCallback = StorageCameraPermissionRationale()
                                request.forwardToSettingsCallback =
                                    SettingsPermissionRationale()

                                request.request(PermissionCallbackHandler(this))

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "跟图绘画" -> {
                            // This branch and the next open the same activity, and the only
                            // difference is the value under the "标题" extra: "跟踪" here and "图形"
                            // below.
                            val intent = Intent(activity, Drawing3Activity::class.java)
                            intent.putExtra("标题", "跟踪")
                            startActivity(intent)
                        }
                        "形状绘画" -> {
                            val intent = Intent(activity, Drawing3Activity::class.java)
                            intent.putExtra("标题", "图形")
                            startActivity(intent)
                        }
                    }

                },
            horizontalAlignment = Alignment.Start
        ) {
            // 图标
            Image(
                painter = painterResource(itemCard.ResIcon),
                contentDescription = itemCard.title,
                modifier = Modifier
                    .size(86.dp),
                contentScale = ContentScale.Crop
            )
            // 标题
            Text(
                text = itemCard.title,
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Places a section title above a horizontally scrolling strip of category tiles.
     */
    @Composable
    fun category(){
        // 标题
        Text(
            text = "分类涂鸦",
            color = Color(0xFFFFFFFF),
            fontSize = 16.sp,
            modifier = Modifier
                .padding(start = 20.dp, top = 30.dp)
        )
        //分类
        LazyRow(
            modifier = Modifier
                .width(330.dp)
                .height(200.dp)
                .padding(start = 20.dp, top = 14.dp)
                .background(Color(0xFF242B35), RoundedCornerShape(15.dp))
        ){
            // Each category becomes one Smallcategory tile, in list order.
            items(categorys) { item ->
                Smallcategory(item)
            }
        }
    }

    /**
     * Draws a 98x130dp tile with the label above the image. clickable comes before padding in the
     * chain, so the padded area also responds to taps.
     */
    @Composable
    fun Smallcategory(itemData:ItemData){
        Column (
            modifier = Modifier
                .width(98.dp)
                .height(130.dp)
                .clickable {
                    // Maps the title to a code. For example, "鲜花" gives 1 and "卡通" gives 2. Of the
                    // names listed, only "卡通", "鲜花" and "交通" appear in categorys.
                    val intent = Intent(context, CategoryItemsActivity::class.java).apply {
                        // 设置类别代码
                        val code = when (itemData.title) {
                            "卡通" -> 2
                            "鲜花" -> 1
                            "动物" -> 3
                            "食物" -> 4
                            "交通" -> 5
                            "自然" -> 6
                            else -> defaultCode
                        }
                        putExtra("code", code)
                        // Assigning flags replaces any flags already set on this intent and leaves
                        // only FLAG_ACTIVITY_NEW_TASK.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                }
                .padding(start = 20.dp, top = 16.dp),
            horizontalAlignment = Alignment.Start
        ){
            //标题
            Text(
                text = itemData.title,
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // 图片
            Image(
                painter = painterResource(itemData.resIcon),
                contentDescription = "照片绘画",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * title is both the visible label and the click-dispatch key, and ResIcon is a drawable id
     * passed to painterResource.
     */
    data class ItemCard(val title: String, val ResIcon: Int)

    /**
     * title picks both the label and the category code, and resIcon is the drawable shown below
     * the label.
     */
    data class ItemData(val title: String, val resIcon: Int)
}
