/*
 * Film entry with type, title, zhuyan, a content link, miaoshu and a poster image. Extending
 * LitePalSupport lets LitePal store it as a table row, and Serializable lets it travel in an
 * Intent extra. Two static factories build fixed in-memory lists without touching the database:
 * getDian returns nine entries and getData returns four. Both fill only img, title and content.
 * Every call returns a fresh ArrayList, so changing one result does not affect later calls.
 */
package plant.three.ofive.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    //影视
    private int id;

    private String type;
    private String title;
    //主演
    private String zhuyan;
    private String content;
    private String miaoshu;
    private String img;

    //点播
    public static List<DataModel> getDian() {
        // Builds entries in insertion order with content holding the page link; type, zhuyan and
        // miaoshu stay null. The model numbers skip 4 and 9, so the result has nine items, not
        // eleven.
        List<DataModel> datas = new ArrayList<>();
        DataModel model1 = new DataModel();
        model1.img = "https://pic.13709394.net/upload/vod/2012-06/13387368814.jpg";
        model1.title = " 驹哥传/濠江风云";
        model1.content = "https://939394.xyz/vod/8854.html";
        DataModel model2 = new DataModel();
        model2.img = "https://pic.13709394.net/upload/vod/2012-06/133873135718.jpg";
        model2.title = "黑金";
        model2.content = "https://939394.xyz/vod/3919.html";
        DataModel model3 = new DataModel();
        model3.img = "https://pic.13709394.net/upload/vod/2019-12/15756531410.jpg";
        model3.title = "催眠·裁决";
        model3.content = "https://939394.xyz/vod/20804.html";

        DataModel model5 = new DataModel();
        model5.img = "https://pic.13709394.net/upload/vod/2019-04/15543887460.jpg";
        model5.title = "反贪风暴4";
        model5.content = "https://939394.xyz/vod/20447.html";
        DataModel model6 = new DataModel();
        model6.img = "https://pic.13709394.net/upload/vod/2012-06/133873720019.jpg";
        model6.title = "惊天大贼王";
        model6.content = "https://939394.xyz/vod/9344.html";
        DataModel model7 = new DataModel();
        model7.img = "https://pic.13709394.net/upload/vod/2012-06/13387371705.jpg";
        model7.title = "侠盗高飞";
        model7.content = "https://939394.xyz/vod/9311.html";
        DataModel model8 = new DataModel();
        model8.img = "https://pic.13709394.net/upload/vod/2017-08/15029842750.jpg";
        model8.title = "拆弹专家";
        model8.content = "https://939394.xyz/vod/20111.html";

        DataModel model10 = new DataModel();
        model10.img = "https://pic.13709394.net/upload/vod/2012-06/133873136814.jpg";
        model10.title = "赌城大亨之新哥传奇";
        model10.content = "https://939394.xyz/vod/3934.html";

        DataModel model11 = new DataModel();
        model11.img = "https://pic.13709394.net/upload/vod/2013-01/13573212800.jpg";
        model11.title = "十二生肖";
        model11.content = "https://939394.xyz/vod/14260.html";

        // The order of these adds fixes display order: index 0 is model1, index 3 is model5 and
        // index 8, the last, is model11.
        datas.add(model1);
        datas.add(model2);
        datas.add(model3);

        datas.add(model5);
        datas.add(model6);
        datas.add(model7);
        datas.add(model8);

        datas.add(model10);
        datas.add(model11);

        return datas;
    }

    //电影
    public static List<DataModel> getData() {
        // Same pattern as getDian with four items, returned in the order model1 to model4; the
        // instances exist only in memory, since nothing here calls save().
        List<DataModel> datas = new ArrayList<>();
        DataModel model1 = new DataModel();
        model1.img = "https://pic.13709394.net/upload/vod/2021-05/16200494550.jpg";
        model1.title = "逆天奇案";
        model1.content = "https://939394.xyz/vod/21767.html";
        DataModel model2 = new DataModel();
        model2.img = "https://pic.13709394.net/upload/vod/2021-10/16345696470.jpg";
        model2.title = "星空下的仁医";
        model2.content = "https://939394.xyz/vod/22001.html";
        DataModel model3 = new DataModel();
        model3.img = "https://pic.13709394.net/upload/vod/2021-10/16345696471.jpg";
        model3.title = "换命真相";
        model3.content = "https://939394.xyz/vod/22002.html";
        DataModel model4 = new DataModel();
        model4.img = "https://pic.13709394.net/upload/vod/2012-07/201207071341655921.jpg";
        model4.title = "护花危情";
        model4.content = "https://939394.xyz/vod/13164.html";

        datas.add(model1);
        datas.add(model2);
        datas.add(model3);
        datas.add(model4);
        return datas;
    }


    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * HomeFrament shows this value as its header title text.
     */
    public String getMiaoshu() {
        return miaoshu;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getZhuyan() {
        return zhuyan;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZhuyan(String zhuyan) {
        this.zhuyan = zhuyan;
    }
}
