/*
 * Shows one article's HTML in a web view. start2 packs a DataModel into the intent; initView reads
 * it back, sets the title, shows the banner ad and hands the content to loadContent. loadContent
 * rewrites the HTML with Jsoup on a new thread, then posts the result to the main thread, where
 * the loading dialog is dismissed and the web view loads it.
 */
package plant.three.ofive.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofive.entity.DataModel;
import plant.three.ofive.view.ProgressWebView;
import plant.three.ofvie.R;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    /**
     * Parsing runs off the main thread; views are touched only inside the Runnable posted through
     * topBar.
     */
    private void loadContent(final String content) {
        showLoadingDialog("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Element body = Jsoup.parse(content);
                    Elements elements = body.getElementsByTag("img");
                    for (Element element : elements) {
                        // Each image loses its inline style and is stretched to the page width
                        // with proportional height.
                        element.removeAttr("style");
                        element.attr("width", "100%")
                                .attr("height", "auto");
                        String src = element.attr("src");
                        // The fixed site prefix goes before every src, so a value like /pic/a.jpg
                        // becomes a full address under that site; this is needed because the web
                        // view loads the page with a null base URL, against which relative paths
                        // would not resolve to the site.
                        src = "https://www.nyzy.com" + src;
                        element.attr("src", src);
                    }
                    elements = body.getElementsByTag("a");
                    for (Element element : elements) {
                        // Links lose their targets, so tapping them navigates nowhere.
                        element.removeAttr("href");
                    }
                    String result = body.toString();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissAlertDialog();
                            webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    // On a parse error nothing is loaded and dismissAlertDialog is not called.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start2(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // Passed as a Serializable extra under "model". initView reads the same key.
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        // Expects the extra set by start2; if it is absent, model is null and getTitle throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.getTitle());

        showBannerAd(bannerView);

        loadContent(model.getContent());
    }
}
