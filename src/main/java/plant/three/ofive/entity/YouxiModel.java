/*
 * LitePal-persisted record of nine public String fields; even score and renqi are kept as text, so
 * any numeric use needs parsing.
 */
package plant.three.ofive.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String image;
    public String title;
    public String type;
    public String biaoqian;
    public String yunyingshang;
    public String huamian;
    public String score;
    public String renqi;
    public String sysId;

}
