/*
 * Quiz entry screen with five image buttons. Each tap stores the view id and calls
 * requestPendingAction from AdFragment. launchPendingAction later maps that id to a DatiActivity
 * launch with a type extra from 1 to 5, posting the work to tvTop and then clearing the id.
 * initView does nothing because the clicks are wired by the binding class.
 */
package plant.three.ofive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import plant.three.ofive.activty.DatiActivity;
import plant.three.ofive.ad.AdFragment;
import plant.three.ofvie.R;

public class QuestionFrament extends AdFragment {
    @BindView(R.id.tv_top)
    TextView tvTop;
    /**
     * -1 means no tap is waiting.
     */
    private int selectedViewId = -1;
    private Intent pendingIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void launchPendingAction() {
        tvTop.post(new Runnable() {
            @Override
            public void run() {
                if (selectedViewId != -1) {
                    // Each case builds a fresh Intent; for example, a tap on img4 launches
                    // DatiActivity with type 4.
                    switch (selectedViewId) {
                        case R.id.img1:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 1);
                            break;
                        case R.id.img2:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 2);
                            break;
                        case R.id.img3:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 3);
                            break;
                        case R.id.img4:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 4);
                            break;
                        case R.id.img5:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 5);
                            break;
                        default:
                            break;
                    }
                    startActivity(pendingIntent);
                }
                // Reset after launching so a later request with no new tap does nothing.
                selectedViewId = -1;
            }
        });
    }
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5})
    public void onClick(View view) {
        selectedViewId = view.getId();
        requestPendingAction();
    }
}
