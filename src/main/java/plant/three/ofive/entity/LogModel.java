/*
 * Holds one note as a LitePal record: title, content and img are written through setters and read
 * through getters, while month and day can only be set here.
 */
package plant.three.ofive.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * One note. img holds the note's picture paths as one string made by FileUtils.
 */
public class LogModel extends LitePalSupport implements Serializable {
    private long id;
    private String title;
    private String content;
    /**
     * The text is the JSON array that FileUtils.serializeList makes, such as ["a.jpg","b.jpg"],
     * and deserializeList turns it back into a list.
     */
    private String img;
    private String month;
    private String day;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
