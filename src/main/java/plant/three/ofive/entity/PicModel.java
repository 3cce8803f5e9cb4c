/*
 * Builds each image grid's list by walking a source list of quiz questions, tabs or articles and
 * collecting one picture string per entry, in source order. Every call returns a new list, so a
 * caller may change it; getDatas9 relies on this when it appends the second quiz set to the first.
 */
package plant.three.ofive.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture lists of the image grid, made from the pictures of the quiz, the tabs and the
 * articles.
 */
public class PicModel {

    /**
     * Adds every question's img, nulls included, so the list is as long as the question list.
     */
    private static List<String> quizImages(List<QueEntity> questions) {
        List<String> images = new ArrayList<>();
        for (QueEntity question : questions) {
            images.add(question.img);
        }
        return images;
    }

    private static List<String> articleImages(List<DataModel> models) {
        List<String> images = new ArrayList<>();
        for (DataModel model : models) {
            images.add(model.getImg());
        }
        return images;
    }

    public static List<String> getDatas1() {
        return quizImages(QueEntity.getData());
    }

    public static List<String> getDatas2() {
        return quizImages(QueEntity.getData2());
    }

    public static List<String> getDatas3() {
        return quizImages(QueEntity.getData3());
    }

    public static List<String> getDatas4() {
        return quizImages(QueEntity.getData4());
    }

    public static List<String> getDatas5() {
        return quizImages(QueEntity.getData5());
    }

    public static List<String> getDatas6() {
        List<String> images = new ArrayList<>();
        for (TabModel tab : TabModel.getTab()) {
            images.add(tab.img);
        }
        return images;
    }

    public static List<String> getDatas7() {
        return articleImages(DataModel.getDian());
    }

    public static List<String> getDatas8() {
        return articleImages(DataModel.getData());
    }

    /**
     * The result is getDatas1 followed by getDatas2; for example, 10 and 12 pictures give 22, with
     * the first 10 from the first set.
     */
    public static List<String> getDatas9() {
        List<String> images = getDatas1();
        images.addAll(getDatas2());
        return images;
    }
}
