package plant.three.ofive.ad;

import plant.three.ofive.base.BaseFragment;

/**
 * A tab whose actions wait for an interstitial, when one is shown, before they run.
 */
public abstract class AdFragment extends BaseFragment {

    protected void requestPendingAction() {
        AdManager.getInstance().showInterstitial(this::launchPendingAction);
    }

    protected void launchPendingAction() {
    }
}
