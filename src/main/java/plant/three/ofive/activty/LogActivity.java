/*
 * Edits a single log entry with a title, a body and attached images, then stores it with LitePal.
 * start passes a mode and a LogModel. Mode 1 fills the form from that model and later updates its
 * row by id, while mode 0 creates a new row. Picked image paths build up in imagePaths and are
 * kept serialized in imagePath for saving. They also feed a horizontal thumbnail list whose items
 * open a preview. The top bar offers back and save, and a save closes the screen only when both
 * text fields hold non-blank text.
 */
package plant.three.ofive.activty;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaItem;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParams;
import com.quexin.pickmedialib.PickMediaResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofive.adapter.PictureAdapter;
import plant.three.ofive.entity.LogModel;
import plant.three.ofive.util.FileUtils;
import plant.three.ofive.util.PermissionHelper;
import plant.three.ofvie.R;

public class LogActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.time)
    TextView time;
    /**
     * 0 creates a new record on save and 1 updates the record with logId; the value comes from the
     * type extra in initView.
     */
    private int openMode = 0;
    /**
     * The serialized form of imagePaths, written to the img column. It stays null until images are
     * picked or loaded, and in that case the saved img is null.
     */
    private String imagePath;
    private PictureAdapter imageAdapter;
    /**
     * Replaced as a whole when an existing entry is loaded, so later picks append to the loaded
     * paths.
     */
    private List<String> imagePaths = new ArrayList<>();
    private ActivityResultLauncher<PickMediaParams> pickMediaLauncher;
    private LogModel logModel;
    private long logId;
    /**
     * Filled only by saveLog from the two edit fields.
     */
    private String contentText, titleText;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveLog();
    }

    /**
     * New picks are appended to the existing list, so repeated picks add up. setMaxCount(9)
     * limits a single pick, not the total.
     */
    private void onImagesPicked(PickMediaResult result) {
        if (result.isPicked()) {
            for (MediaItem media : result.getResultData()) {
                imagePaths.add(media.getPath());
            }
            // The serialized copy is rebuilt after each pick, so the value saveLog stores includes
            // the new images.
            imagePath = FileUtils.serializeList(imagePaths);
            imageAdapter.setNewInstance(imagePaths);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void onAddImageClick(View view) {
        // The picker is launched from the granted callback, with images only and at most nine per
        // pick.
        PermissionHelper.requestPermissions(activity, new PermissionHelper.GrantCallback() {
            @Override
            public void onGranted() {
                PickMediaParams options = new PickMediaParams();
                options.setImageType();
                options.setMaxCount(9);
                pickMediaLauncher.launch(options);
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        topbar.setTitle("记录");
        topbar.addLeftBackImageButton()
                .setOnClickListener(v -> {
                    LogActivity.this.onBackClick(v);
                });

        topbar.addRightTextButton("保存", R.id.topbar_right_btn)
                .setOnClickListener(v -> {
                    LogActivity.this.onSaveClick(v);
                });

        list1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new PictureAdapter();
        list1.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // preview the picked images starting at the clicked one
                f.a.a.a preview = f.a.a.a.l();
                preview.F(activity);
                preview.H(i);
                preview.G(imagePaths);
                preview.I(true);
                preview.J(false);
                preview.K();
            }
        });
        // Mode 1 expects a non-null model extra, because its id and fields are read straight away.
        openMode = getIntent().getIntExtra("type", 0);
        if (openMode == 1) {
            logModel = (LogModel) getIntent().getSerializableExtra("model");
            logId = logModel.getId();
            et_title.setText(logModel.getTitle());
            et_content.setText(logModel.getContent());
            imagePath = logModel.getImg();
            // Stored images are loaded only when the img string is non-null; otherwise imagePaths
            // stays the empty list.
            if (imagePath != null) {
                imagePaths = FileUtils.deserializeList(logModel.getImg());
                imageAdapter.setNewInstance(imagePaths);
            }
        }

        // Picker results go to onImagesPicked, which appends to the current list and refreshes the
        // adapter.
        pickMediaLauncher = registerForActivityResult(new PickMediaContract(), result -> {
            onImagesPicked(result);
        });
        add.setOnClickListener(v -> {
            onAddImageClick(v);
        });


        // The header shows the time the screen opened, not the time the entry is saved.
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        String timeStr = df.format(System.currentTimeMillis());
        time.setText(timeStr);

        showBannerAd(bannerView);
    }

    /**
     * Reads both fields and rejects the save if either is blank after trimming. It then stamps the
     * entry with the current month and day, inserts or updates according to openMode, and closes
     * the screen. Example: a title of only spaces shows the tip dialog and keeps the screen open.
     */
    private void saveLog() {
        titleText = et_title.getText().toString();
        contentText = et_content.getText().toString();

        if (contentText.trim().isEmpty() || titleText.trim().isEmpty()) {
            showTipDialog(topbar, "请输入内容！");
            return;
        }

        // Only month and day are stored; the year and the time of day are not saved.
        SimpleDateFormat df1 = new SimpleDateFormat("MM月");
        SimpleDateFormat df2 = new SimpleDateFormat("dd");
        String month = df1.format(System.currentTimeMillis());
        String day = df2.format(System.currentTimeMillis());

        if (openMode == 0) {
            // This local shadows the logModel field, and the new row's id is not kept after save.
            LogModel logModel = new LogModel();
            logModel.setImg(imagePath);
            logModel.setMonth(month);
            logModel.setDay(day);
            logModel.setTitle(titleText);
            logModel.setContent(contentText);
            logModel.save();

        } else {
            // The keys are LogModel's column names; the row is matched by the id captured from the
            // model in initView.
            ContentValues values = new ContentValues();
            values.put("content", contentText);
            values.put("title", titleText);
            values.put("img", imagePath);
            values.put("month", month);
            values.put("day", day);
            LitePal.update(LogModel.class, values, logId);

        }
        finish();
    }

    /**
     * Callers pass 0 for a new entry, where the model is never read, or 1 with the entry to edit.
     * The model travels as a Serializable extra.
     */
    public static void start(Context context, LogModel logModel, int openMode) {
        Intent starter = new Intent(context, LogActivity.class);
        starter.putExtra("type", openMode);
        starter.putExtra("model", logModel);
        context.startActivity(starter);
    }
}
