/*
 * Four buttons launch a media picker through the AndroidX Activity Result API, and a tip dialog
 * then reports what was picked. The launcher is registered in onAttach, before any view exists.
 * Each button builds PickMediaParams with its own request code from 1 to 4, and the single result
 * callback switches on that code to choose its message. Views come from findCachedViewById, a map
 * from id to view that is held per fragment and emptied in onDestroyView.
 */
package plant.three.ofive.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParams;
import com.quexin.pickmedialib.PickMediaResult;

import java.util.HashMap;

import plant.three.ofive.ViewIds;
import plant.three.ofive.base.BaseFragment;
import plant.three.ofvie.R;

public final class TestFragment extends BaseFragment {

    /**
     * This stays null until onAttach registers it, and every click handler checks for null before
     * launching.
     */
    private ActivityResultLauncher<PickMediaParams> pickLauncher;

    /**
     * A raw map from Integer id to View, created lazily by findCachedViewById.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }

    /**
     * This needs the view to exist. When getView() is null, findCachedViewById returns null and
     * the following calls would throw NullPointerException.
     */
    @Override
    protected void initData() {
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topBar)).setTitle(R.string.app_name);
        findCachedViewById(ViewIds.btnPickImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (pickLauncher != null) {
                    PickMediaParams pickData = new PickMediaParams();
                    pickData.setImageType();
                    // Code 1 is the single-image case. Unlike the other three buttons it does not
                    // call setMaxCount, and the callback reads only the first result's path.
                    pickData.setRequestCode(1);
                    pickLauncher.launch(pickData);
                }
            }
        });
        findCachedViewById(ViewIds.btnPickImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (pickLauncher != null) {
                    PickMediaParams pickData = new PickMediaParams();
                    pickData.setImageType();
                    // Allows up to 9 images under code 2, and the callback reports this pick as a
                    // count.
                    pickData.setMaxCount(9);
                    pickData.setRequestCode(2);
                    pickLauncher.launch(pickData);
                }
            }
        });
        findCachedViewById(ViewIds.btnPickVideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (pickLauncher != null) {
                    PickMediaParams pickData = new PickMediaParams();
                    pickData.setVideoType();
                    pickData.setMaxCount(9);
                    pickData.setRequestCode(3);
                    pickLauncher.launch(pickData);
                }
            }
        });
        findCachedViewById(ViewIds.btnPickAudios).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (pickLauncher != null) {
                    PickMediaParams pickData = new PickMediaParams();
                    pickData.setAudioType();
                    pickData.setMaxCount(9);
                    pickData.setRequestCode(4);
                    pickLauncher.launch(pickData);
                }
            }
        });
    }

    /**
     * Forwards to showTipDialog, anchored on the given view.
     */
    public static final void showResult(TestFragment fragment, View tv, String content) {
        fragment.showTipDialog(tv, content);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // which is why it runs here in onAttach. Calling it later throws IllegalStateException.
        pickLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public final void onActivityResult(PickMediaResult it) {
                // No dialog appears when isPicked is false or when the code is outside 1 to 4.
                if (it.isPicked()) {
                    switch (it.getRequestCode()) {
                        case 1:
                            // This uses the first entry's path, so it relies on a picked result
                            // holding at least one entry.
                            TestFragment.showResult(TestFragment.this,
                                    findCachedViewById(ViewIds.topBar),
                                    it.getResultData().get(0).getPath());
                            break;
                        case 2:
                            // For example, picking 3 images gives the text "选择了" followed by
                            // "3张图片".
                            TestFragment.showResult(TestFragment.this,
                                    findCachedViewById(ViewIds.topBar),
                                    "选择了" + it.getResultData().size() + "张图片");
                            break;
                        case 3:
                            TestFragment.showResult(TestFragment.this,
                                    findCachedViewById(ViewIds.topBar),
                                    "选择了" + it.getResultData().size() + "个视频");
                            break;
                        case 4:
                            TestFragment.showResult(TestFragment.this,
                                    findCachedViewById(ViewIds.topBar),
                                    "选择了" + it.getResultData().size() + "个音频");
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed drops references to the old view tree.
        // Lookups made after a new view is created then find fresh views.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null reads the same as a miss, so an id that was not found is searched again on
        // each call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View mainView = getView();
        // There is no root view before the view is created or after it is destroyed. In that case
        // the method returns null and caches nothing.
        if (mainView == null) {
            return null;
        }
        View findViewById = mainView.findViewById(id);
        // The result is cached even when findViewById returns null.
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
