/*
 * Runs the main LED marquee editor screen. onCreateView inflates the layout, and onViewCreated
 * then finds the views, builds the shape, color, gradient, image and font lists with their
 * adapters and listeners, and restores each saved choice from preferences. Each apply method first
 * writes its choice to preferences and then pushes it to the MarqueeView or the background views,
 * so settings survive restarts. Buttons can change a setting in place, save typed text to
 * preferences and the database, or open selection screens whose results return through
 * onActivityResult by request code. openPlayActivity packs all current settings into an Intent for
 * playback.
 */
package app.led;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorAdapter;
import adapter.FontAdapter;
import adapter.ImageAdapter;
import adapter.ShapeAdapter;
import bean.FontBean;
import bean.ShapeBean;
import bean.StyleBean;
import com.base.toolslibrary.activity.led.FontSelectActivity;
import com.base.toolslibrary.activity.led.ImgSelectActivity;
import com.base.toolslibrary.activity.led.PlayActivity;
import com.base.toolslibrary.activity.led.TextSelectActivity;
import com.base.toolslibrary.activity.led.db.DaoManage;
import com.base.toolslibrary.activity.led.view.MarqueeView;
import com.hchw.huancaihuajian.R;
import config.ResourceConfig;
import dao.TextEntityDao;
import entity.TextEntity;
import com.permissionx.guolindev.PermissionMediator;
import popup.LedSetup;
import popup.PopupDialog;
import com.permissionx.guolindev.request.PermissionBuilder;
import util.ImageUtil;
import util.PrefsUtil;
import util.TextHistoryUtil;

import java.util.ArrayList;
import java.util.List;

public class MarqueeMainFragment extends Fragment implements View.OnClickListener {

    /**
     * Shape list position that shows no cover overlay; openPlayActivity also falls back to this
     * shape when the chosen one is locked.
     */
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView shapeRecycler, textColorRecycler, bgColorRecycler, textGradientRecycler, bgGradientRecycler, bgImageRecycler, fontRecycler;
    public MarqueeView marqueeView;

    public View rootView;
    public EditText inputText;
    public ImageView backgroundImage;
    public View coverView;
    public SeekBar speedSeekBar, textSizeSeekBar, blinkSeekBar;
    public PopupDialog popupDialog = null;
    public int blinkShownTime = 0;
    public int blinkHiddenTime = 0;
    public View textTip;
    /**
     * 0 selects the mode marked by scrollSelected and 1 the mode marked by cueSelected;
     * applyScrollType keeps this field, the view and preferences in step.
     */
    public int scrollType;
    /**
     * Speed step from applySpeed, normally 0 to 4, forwarded to PlayActivity as currentSpeed.
     */
    public int speed;
    public ShapeBean shapeBean;
    public List<ShapeBean> shapeList;
    public ShapeAdapter shapeAdapter;
    public ColorAdapter textColorAdapter;
    public List<StyleBean> textColorList;
    public ColorAdapter textGradientAdapter;
    public List<StyleBean> textGradientList;
    public ColorAdapter bgColorAdapter;
    public ColorAdapter bgGradientAdapter;
    public ImageAdapter bgImageAdapter;
    public List<StyleBean> bgImageList;
    public int fontId;
    public List<FontBean> fontList;
    public FontAdapter fontAdapter;
    public View loadingView;
    /**
     * The last beans passed to applyBackground and applyTextColor, forwarded unchanged to
     * PlayActivity.
     */
    public StyleBean backgroundBean;
    public StyleBean textColorBean;
    public int blinkSpeed;
    public Handler handler;
    /**
     * Text size step; applyTextSize maps it to a pixel size.
     */
    public int textSizeIndex;
    /**
     * Shape ids that count as locked for non-premium users, read in onViewCreated and checked by
     * isOwnedShapeLocked and isPayedShapeLocked.
     */
    public List<Integer> payedShapeIds;
    public List<Integer> ownedShapeIds;

    public View actionBar;
    public View playLeftButton, playRightButton;
    public View cueSelected, scrollSelected;

    public MarqueeMainFragment() {

    }

    /**
     * Stores color and type, then picks a source by type: 2 sets bean.value as an image resource,
     * 3 shows the bitmap ImageUtil has saved and leaves the view unchanged if there is none, and
     * any other type uses bean.value as a drawable resource for the view background.
     */
    public void applyBackground(StyleBean bean) {
        backgroundBean = bean;
        PrefsUtil.putInt(requireActivity(), "BG_COLOR_KEY", bean.color);
        PrefsUtil.putInt(requireActivity(), "BG_TYPE_KEY", bean.type);

        if (bean.type == 2) {
            backgroundImage.setImageResource(bean.value);
        } else if (bean.type == 3) {
            if (ImageUtil.loadBackground(requireActivity()) != null) {
                backgroundImage.setImageBitmap(ImageUtil.loadBackground(requireActivity()));
            }
        } else {
            // The bitmap is cleared first because an ImageView draws its image on top of its
            // background, so an earlier picture would hide the new drawable.
            backgroundImage.setImageBitmap(null);
            backgroundImage.setBackground(requireActivity().getDrawable(bean.value));
        }
    }

    public final void applyScrollType(int scrollType) {
        marqueeView.setScrollType(scrollType);
        PrefsUtil.putInt(requireActivity(), "ORIENTATION_KEY", scrollType);
        this.scrollType = scrollType;

        // Only 0 and 1 toggle the markers; any other value still reaches the view and preferences
        // but leaves both markers as they were.
        if (scrollType == 0) {
            scrollSelected.setVisibility(View.VISIBLE);
            cueSelected.setVisibility(View.GONE);
        } else if (scrollType == 1) {
            cueSelected.setVisibility(View.VISIBLE);
            scrollSelected.setVisibility(View.GONE);
        }
    }

    /**
     * Position DEFAULT_INDEX hides the cover. Any other shape is decoded, scaled to 60 percent and
     * tiled across coverView, so a 100 by 100 pixel shape repeats as 60 by 60 tiles. A position
     * outside shapeList makes List.get throw.
     */
    public final void applyShape(int position) {
        ShapeBean bean = shapeList.get(position);
        PrefsUtil.putInt(requireActivity(), "SHAPE_KEY", bean.id);
        shapeBean = bean;
        if (position == DEFAULT_INDEX) {
            coverView.setVisibility(View.GONE);
        } else {
            coverView.setVisibility(View.VISIBLE);
            Matrix matrix = new Matrix();
            matrix.postScale(0.6F, 0.6F);
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), bean.resourceId);
            //以bitmap的形式创建一个bitmap drawable
            BitmapDrawable bDrawable = new BitmapDrawable(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true));
            bDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            //设置抗拒齿
            bDrawable.setDither(true);
            this.coverView.setBackgroundDrawable(bDrawable);
        }
    }

    /**
     * The base value is the view width divided by 250, then scaled by step: 0 gives a quarter, 1 a
     * half, 2 the base, 3 double and 4 fourfold. With a 1000 pixel wide view the steps give 1, 2,
     * 4, 8 and 16. Before layout getWidth returns 0, so every step then yields 0.
     */
    public void applySpeed(int speed) {
        PrefsUtil.putInt(requireActivity(), "SPEED_KEY", speed);
        float speedValue = marqueeView.getWidth() / 250.f;
        if (speed == 0) {
            speedValue /= 4;
        } else if (speed == 1) {
            speedValue /= 2;
        } else if (speed == 3) {
            speedValue *= 2;
        } else if (speed == 4) {
            speedValue *= 4;
        }
        this.speed = speed;
        marqueeView.setSpeed(speedValue);
    }

    /**
     * Type 1 beans are gradients and pass their start and end colors; any other type passes value
     * twice, which gives a single solid color.
     */
    public void applyTextColor(StyleBean bean) {
        textColorBean = bean;
        PrefsUtil.putInt(requireActivity(), "TEXT_COLOR_KEY", bean.color);
        PrefsUtil.putInt(requireActivity(), "TEXT_COLOR_TYPE_KEY", bean.type);

        if (bean.type == 1) {
            marqueeView.setTextColors(bean.gradientStart, bean.gradientEnd);
        } else {
            marqueeView.setTextColors(bean.value, bean.value);
        }
    }

    /**
     * Step 0 gives 64, 1 gives 86, 3 gives 120 and 4 gives 140; step 2 and any value outside 0 to
     * 4 fall through to 104.
     */
    public void applyTextSize(int progress) {
        PrefsUtil.putInt(requireActivity(), "TEXT_SIZE_KEY", progress);
        textSizeIndex = progress;
        if (progress == 0) {
            marqueeView.setTextSize(64);
        }
        else if (progress == 1) {
            marqueeView.setTextSize(86);
        }
        else if (progress == 3) {
            marqueeView.setTextSize(120);
        }
        else if (progress == 4) {
            marqueeView.setTextSize(140);
        }
        else {
            marqueeView.setTextSize(104);
        }
    }

    /**
     * Rebuilds the background bean from the saved type and index. Type 0 picks from the solid
     * color list, type 1 from the gradient list, type 2 from the ResourceConfig image styles with
     * a negative index clamped to 0, and any other type makes a type 3 bean so that
     * applyBackground reloads the saved picture. An index past the end of the list makes List.get
     * throw.
     */
    public final void restoreSelections() {
        int bgType = PrefsUtil.getBackgroundType(requireActivity());
        int bgIndex = PrefsUtil.getBackgroundIndex(requireActivity());

        StyleBean bean;
        if (bgType == 0) {
            bean = textColorList.get(bgIndex);
        } else if (bgType == 1) {
            bean = textGradientList.get(bgIndex);
        } else if (bgType == 2) {
            if (bgIndex < 0) {
                bgIndex = 0;
            }
            bean = ResourceConfig.getImageStyles().get(bgIndex);
        } else {
            bean = new StyleBean(3, Color.WHITE, null);
        }
        applyBackground(bean);


        // The three background adapters are refreshed so their rows redraw after the background
        // changes.
        bgImageAdapter.notifyDataSetChanged();

        bgGradientAdapter.notifyDataSetChanged();
        bgColorAdapter.notifyDataSetChanged();
    }

    /**
     * Searches ResourceConfig.getFonts linearly for the id. When nothing matches, nothing changes,
     * so the previous typeface, fontId and saved preference stay. A match loads its typeface from
     * the app assets at font.path.
     */
    public final void applyFont(int id) {
        List<FontBean> fonts = ResourceConfig.getFonts();
        FontBean font = null;
        for (int i = 0; i < fonts.size(); i ++) {
            if (fonts.get(i).id == id) {
                font = fonts.get(i);
                break;
            }
        }

        if (font != null) {
            marqueeView.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), font.path));
            fontId = font.id;

            PrefsUtil.putInt(requireActivity(), "FONT_KEY", font.id);

            fontAdapter.notifyDataSetChanged();
        }
    }

    public final void openPlayActivity(boolean needIntersistial) {
        
        // CAN_RATED_KEY is set to true on every playback launch.
        PrefsUtil.putBoolean(requireActivity(), "CAN_RATED_KEY", true);

        Intent intent = new Intent(requireActivity(), PlayActivity.class);
        // The flag is forwarded unchanged as the record extra; the play button passes false.
        intent.putExtra("record", needIntersistial);
        intent.putExtra("text", marqueeView.getText());
        intent.putExtra("currentFont", fontId);
        intent.putExtra("currentScrollType", scrollType);
        intent.putExtra("currentSpeed", speed);

        // A shape that is locked for a non-premium user is replaced by the default shape before it
        // is sent, and the replacement also stays in shapeBean.
        if (isOwnedShapeLocked(shapeBean) || isPayedShapeLocked(shapeBean)) {
            shapeBean = shapeList.get(DEFAULT_INDEX);
        }
        intent.putExtra("currentShapeBean", shapeBean);

        intent.putExtra("currentTextSize", textSizeIndex);
        intent.putExtra("currentTextColorBean", textColorBean);
        intent.putExtra("currentBgBean", backgroundBean);
        intent.putExtra("currentBlinkSpeed", blinkSpeed);

        startActivity(intent);
    }
    
    /**
     * Request codes match those started in onClick: 10000 for the image picker, 10001 for the font
     * picker and 10002 for the text history. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10000) {
                // A result without extras reapplies the saved background through restoreSelections
                // instead of a new picture.
                if (intent.getExtras() == null) {
                    restoreSelections();
                    return;
                }
                Uri uri = (Uri) intent.getExtras().get("uri");
                Log.d("ToolsMainActivity", "uri: " +uri);
                if (uri != null) {
                    // A picked picture becomes a type 3 background, which applyBackground draws
                    // from the bitmap ImageUtil has saved, not from this uri.
                    applyBackground(new StyleBean(3, Color.WHITE, uri));
                }
            } else if (requestCode == 10001) {
                // The font id is read back from preferences, not from the result Intent.
                applyFont(PrefsUtil.getFontId(requireActivity()));
            }
            else if (requestCode == 10002) {
                // The text is read back from TEXT_KEY, with the type_hint string when nothing is
                // saved.
                marqueeView.setText(PrefsUtil.getString(requireActivity(), "TEXT_KEY", requireActivity().getString(R.string.type_hint)));
            }
        }
    }

    /**
     * Runs after onCreateView has set rootView, and every view lookup goes through it. The order
     * matters: the lists and adapters are built before applyShape, applyFont, applyTextColor and
     * restoreSelections, which read those lists and refresh those adapters.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        new LedSetup(requireActivity());
        DaoManage.getInstance().createDaoMaster(requireActivity());
        marqueeView = rootView.findViewById(R.id.marquee_view_main);
        marqueeView.setFocusable(true);
        marqueeView.setFocusableInTouchMode(true);
        coverView = rootView.findViewById(R.id.cover_view);

        TextView btnOk = rootView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        rootView.findViewById(R.id.play_btn).setOnClickListener(this);
        playLeftButton = rootView.findViewById(R.id.play_left_btn);
        playRightButton = rootView.findViewById(R.id.play_right_btn);
        cueSelected = rootView.findViewById(R.id.play_right_btn_selected);
        scrollSelected = rootView.findViewById(R.id.play_left_btn_selected);
        playLeftButton.setOnClickListener(this);
        playRightButton.setOnClickListener(this);
        // The record button is hidden on Android 13 (API 33) and later; its click listener is
        // still set below.
        rootView.findViewById(R.id.record_btn).setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.btn_text_history).setOnClickListener(this);

        rootView.findViewById(R.id.font_more).setOnClickListener(this);
        rootView.findViewById(R.id.img_more).setOnClickListener(this);
        rootView.findViewById(R.id.record_btn).setOnClickListener(this);
        inputText = rootView.findViewById(R.id.input_tv);

        shapeRecycler = rootView.findViewById(R.id.shape_recyclerView);
        textColorRecycler = rootView.findViewById(R.id.text_color_recyclerView);
        textGradientRecycler = rootView.findViewById(R.id.text_gradient_color_recyclerView);
        bgColorRecycler = rootView.findViewById(R.id.bg_color_recyclerView);
        bgGradientRecycler = rootView.findViewById(R.id.bg_gradient_color_recyclerView);
        bgImageRecycler = rootView.findViewById(R.id.bg_img_recyclerView);
        fontRecycler = rootView.findViewById(R.id.font_recyclerView);
        backgroundImage = rootView.findViewById(R.id.image_background);
        speedSeekBar = rootView.findViewById(R.id.speed_seekbar);
        textSizeSeekBar = rootView.findViewById(R.id.text_size_seekbar);
        blinkSeekBar = rootView.findViewById(R.id.blink_seekbar);
        textTip = rootView.findViewById(com.hchw.huancaihuajian.R.id.text_tip);
        loadingView = rootView.findViewById(R.id.loading);
        actionBar = rootView.findViewById(R.id.action_bar);
        rootView.findViewById(R.id.btn_header).setOnClickListener(new NullClickListener(this));

        List<ShapeBean> shapeBeans = new ArrayList<>();

        // One ShapeBean is made per entry of shapeResIds, reading shapeKinds at the same index, so
        // shapeKinds needs at least as many entries.
        for (int i = 0; i < ResourceConfig.shapeResIds.length; i++) {
            shapeBeans.add(new ShapeBean(ResourceConfig.shapeKinds[i], i, ResourceConfig.shapeResIds[i]));
        }
        shapeList = shapeBeans;


        ownedShapeIds = PrefsUtil.getOwnedShapeIds(requireActivity());
        // Paid shape ids come from a comma-separated preference with a built-in default. Each
        // entry must be a plain integer, or Integer.valueOf throws NumberFormatException.
        String[] payedShapeArray = PrefsUtil.getString(requireActivity(), "PAYED_SHAPE_KEY", "4,6,8,12,15,17,7,11,13,14").split(",");
        List<Integer> payedIds = new ArrayList<>();
        for (String payedShape : payedShapeArray) {
            payedIds.add(Integer.valueOf(payedShape));
        }
        payedShapeIds = payedIds;

        shapeAdapter = new ShapeAdapter(requireActivity());
        // The adapter's items are replaced with shapeList before the owned and paid id lists are
        // given to it.
        shapeAdapter.items.clear();
        shapeAdapter.items.addAll(shapeList);
        shapeAdapter.notifyDataSetChanged();
        shapeAdapter.ownedIds = ownedShapeIds;
        shapeAdapter.notifyDataSetChanged();
        shapeAdapter.payedIds = payedShapeIds;
        shapeAdapter.notifyDataSetChanged();

        shapeAdapter.listener = new SelectionListener(this);
        this.shapeRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.shapeRecycler.setAdapter(shapeAdapter);


        textColorAdapter = new ColorAdapter(requireActivity(), 0);
        textColorAdapter.listener = new TextColorClickListener(this);

        List<StyleBean> textColorBeans = new ArrayList<>();
        // One solid color bean per solidColors entry, with the list index passed as the second
        // argument.
        for (int i = 0; i < ResourceConfig.solidColors.length; i++) {
            textColorBeans.add(new StyleBean(0, i, ResourceConfig.solidColors[i]));
        }
        textColorList = textColorBeans;
        textColorAdapter.items.clear();
        textColorAdapter.items.addAll(textColorBeans);
        textColorAdapter.notifyDataSetChanged();

        textColorRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        textColorRecycler.setAdapter(textColorAdapter);

        textGradientAdapter = new ColorAdapter(requireActivity(), 0);
        textGradientAdapter.listener = new TextGradientClickListener(this);

        List<StyleBean> textGradientBeans = new ArrayList<>();
        // The loop runs over gradientCenters, so gradientStarts and gradientEnds need at least as
        // many entries.
        for (int i = 0; i < ResourceConfig.gradientCenters.length; i++) {
            textGradientBeans.add(new StyleBean(1, i, ResourceConfig.gradientStarts[i], ResourceConfig.gradientEnds[i], ResourceConfig.gradientCenters[i]));
        }
        textGradientList = textGradientBeans;
        textGradientAdapter.items.clear();
        textGradientAdapter.items.addAll(textGradientBeans);
        textGradientAdapter.notifyDataSetChanged();
        textGradientRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        textGradientRecycler.setAdapter(textGradientAdapter);

        bgColorAdapter = new ColorAdapter(requireActivity(), 1);
        bgColorAdapter.listener = new BackgroundColorClickListener(this);
        // The background color and gradient adapters get the same list objects as the text
        // adapters, and restoreSelections indexes those lists by the saved background index.
        bgColorAdapter.setItems(textColorList);
        bgColorRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        bgColorRecycler.setAdapter(bgColorAdapter);

        bgGradientAdapter = new ColorAdapter(requireActivity(), 1);
        bgGradientAdapter.listener = new BackgroundGradientClickListener(this);
        bgGradientAdapter.setItems(textGradientList);
        bgGradientRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        bgGradientRecycler.setAdapter(bgGradientAdapter);

        List<StyleBean> imageResBeans = new ArrayList<>();
        for (int i = 0; i < ResourceConfig.imageResIds.length; i++) {
            imageResBeans.add(new StyleBean(2, i, ResourceConfig.imageResIds[i]));
        }
        bgImageList = imageResBeans;

        bgImageAdapter = new ImageAdapter(requireActivity());
        bgImageAdapter.items.clear();
        bgImageAdapter.items.addAll(bgImageList);
        bgImageAdapter.notifyDataSetChanged();
        bgImageAdapter.listener = new BackgroundSelectListener(this);
        bgImageRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        bgImageRecycler.setAdapter(bgImageAdapter);

        List<FontBean> fontBeans = new ArrayList<>();
        for (int i = 0; i < ResourceConfig.fontPaths.length; i++) {
            fontBeans.add(new FontBean(i, ResourceConfig.fontPaths[i]));
        }
        fontList = fontBeans;

        fontAdapter = new FontAdapter(requireActivity());
        fontAdapter.items.clear();
        fontAdapter.items.addAll(fontList);
        fontAdapter.notifyDataSetChanged();
        fontAdapter.listener = new FontListClickListener(this);

        fontRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        fontRecycler.setAdapter(fontAdapter);

        speedSeekBar.setOnSeekBarChangeListener(new SpeedSeekListener(this));
        textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        blinkSeekBar.setOnSeekBarChangeListener(new BlinkSpeedListener(this));
        // Bound to the main looper, so blink messages are handled on the UI thread.
        handler = new BlinkHandler(this, Looper.getMainLooper());
        
        // Restores the saved scroll type, defaulting to 0.
        applyScrollType(PrefsUtil.getInt(requireActivity(), "ORIENTATION_KEY", 0));
        Log.d("pppppp", "内容》》" + PrefsUtil.getString(requireActivity(), "TEXT_KEY", requireActivity().getString(R.string.type_hint)));
        marqueeView.setText(PrefsUtil.getString(requireActivity(), "TEXT_KEY", requireActivity().getString(R.string.type_hint)));


        // Speed is not applied directly in this method: applySpeed divides the view width, which
        // is 0 until layout has run, and this listener is called on global layout passes of the
        // view tree.
        marqueeView.getViewTreeObserver().addOnGlobalLayoutListener(new InitialValuesListener(this));
        // The saved SHAPE_KEY value is used here as a position in shapeList.
        applyShape(PrefsUtil.getInt(requireActivity(), "SHAPE_KEY", 0));
        applyFont(PrefsUtil.getFontId(requireActivity()));



        int textColorType = PrefsUtil.getInt(requireActivity(), "TEXT_COLOR_TYPE_KEY", 0);
        // The saved text color value is used as an index into the chosen list, defaulting to 5;
        // type 1 selects the gradient list.
        int textColorIndex = PrefsUtil.getInt(requireActivity(), "TEXT_COLOR_KEY", 5);
        List<StyleBean> beans = (textColorType == 1) ? textGradientList : textColorList;
        applyTextColor(beans.get(textColorIndex));

        restoreSelections();

        // SeekBar only reports a change when the progress actually differs, so a saved 0 on a bar
        // already at 0 does not trigger BlinkSpeedListener.
        blinkSeekBar.setProgress(PrefsUtil.getInt(requireActivity(), "BLINK_SPEED_KEY", 0));
        inputText.addTextChangedListener(new TextLimitWatcher(this));

        // DIALOG_COUNT_KEY rises by one per view creation until it reaches 2, and then it stays
        // there. It is also left alone while the current time is before FIRST_LAUNCH_DATE_KEY, so
        // with that key's default of 0 this check never skips.
        if (PrefsUtil.getInt(requireActivity(), "DIALOG_COUNT_KEY", 0) >= 2) {
            return;
        }

        if (System.currentTimeMillis() < requireActivity().getSharedPreferences("default_sharepreference", Context.MODE_PRIVATE).getLong("FIRST_LAUNCH_DATE_KEY", 0)) {
            return;
        }

        PrefsUtil.putInt(requireActivity(), "DIALOG_COUNT_KEY", PrefsUtil.getInt(requireActivity(), "DIALOG_COUNT_KEY", 0) + 1);
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            if (marqueeView == null || inputText == null) return;
            Editable editable = inputText.getText();
            if (!TextUtils.isEmpty(editable)) {
                // Non-empty text is saved to preferences and stored as a database entity stamped
                // with the current time. An insert failure is only logged, so the text is still
                // shown.
                PrefsUtil.saveText(requireActivity(), editable.toString());

                //保存到数据库
                String text = editable.toString();
                TextEntityDao textEntityDao = DaoManage.getInstance().getDaoSession().getTextEntityDao();
                TextEntity textEntity = new TextEntity();
                textEntity.text = text;
                textEntity.time = System.currentTimeMillis();

                try {
                    textEntityDao.insertOrReplace(textEntity); //插入或替换(插入或更新)
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<TextEntity> textEntityList = TextHistoryUtil.getAll();

                // Keeps at most 99 history rows by deleting from the end of the getAll list by
                // text. With 102 entries, indexes 101, 100 and 99 are deleted.
                if (textEntityList.size() > 99) {
                    for (int i = textEntityList.size() - 1; i >= 99; i--) {
                        TextHistoryUtil.delete(textEntityList.get(i).text);
                    }
                }

                marqueeView.setText(editable);

                Context context = requireActivity();
                try {
                    // Hiding the keyboard is best effort; any failure is only logged.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.play_left_btn) {
            applyScrollType(0);
        } else if (id == R.id.play_right_btn) {
            applyScrollType(1);
        } else if (id == R.id.play_btn) {
            openPlayActivity(false);
        } else if (id == R.id.record_btn) {
            // Asks for storage read and write permissions, explaining the reason before the
            // request; the outcome goes to OverlayPermissionCallback, which is given this
            // fragment.
            PermissionBuilder permissionRequest = new PermissionMediator(requireActivity())
                    .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            permissionRequest.explainReasonBeforeRequest = true;
            permissionRequest.forwardToSettingsCallback = MidiExtractorLoader.INSTANCE;
            permissionRequest.explainReasonCallback = FlacExtractorLoader.INSTANCE;
            permissionRequest.request(new OverlayPermissionCallback(this));
        }
        else if (id == R.id.btn_text_history) {
            Intent intent = new Intent(requireActivity(), TextSelectActivity.class);
            startActivityForResult(intent, 10002);
        }

        else if (id == R.id.font_more) {
            Intent intent = new Intent(requireActivity(), FontSelectActivity.class);
            startActivityForResult(intent, 10001);
        }

        else if (id == R.id.img_more) {
            Intent intent = new Intent(requireActivity(), ImgSelectActivity.class);
            startActivityForResult(intent, 10000);
        }
    }

    /**
     * True only when the shape id is in ownedShapeIds and the user is not premium; a null list
     * never locks.
     */
    public boolean isOwnedShapeLocked (ShapeBean shapeBean) {
        int id = shapeBean.id;
        boolean isOwned = ownedShapeIds != null && ownedShapeIds.contains(id);
        boolean shouldLock = isOwned && !PrefsUtil.isPremium(requireActivity());
        return shouldLock;
    }

    /**
     * True only when the shape id is in payedShapeIds and the user is not premium; a null list
     * never locks.
     */
    public boolean isPayedShapeLocked(ShapeBean shapeBean) {
        int id = shapeBean.id;
        boolean isPaid = payedShapeIds != null && payedShapeIds.contains(id);
        boolean shouldLock = isPaid && !PrefsUtil.isPremium(requireActivity());
        return shouldLock;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies the layout params, but attachToRoot is false because the fragment
        // manager attaches the returned view itself.
        this.rootView = LayoutInflater.from(requireActivity()).inflate(com.hchw.huancaihuajian.R.layout.activity_main_tool, container, false);
        return rootView;
    }
}
