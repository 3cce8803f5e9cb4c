package plant.three.ofive;

import plant.three.ofvie.R;

/**
 * The view ids of fragment_test that TestFragment looks up.
 */
public final class ViewIds {

    public static final int topBar = R.id.topbar;
    public static final int btnPickImage = R.id.btnPickImage;
    public static final int btnPickImages = R.id.btnPickImages;
    public static final int btnPickVideos = R.id.btnPickVideos;
    public static final int btnPickAudios = R.id.btnPickAudios;
}
