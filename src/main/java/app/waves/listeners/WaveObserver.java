/*
 * Reacts to LiveData changes for a WaveActivity, with the kind given at construction picking one
 * of three reactions: leave for the home screen, show a progress percentage, or show the connect
 * ad with a WaveConfigCallback.
 */
package app.waves.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.waves.ui.HomeActivity;
import com.example.waves.ui.WaveActivity;

import app.accelerator.AcceleratorConfig;

// LiveData observers of WaveActivity; kind selects which one runs.
public final class WaveObserver implements Observer {

    public final int kind;
    public final WaveActivity activity;

    public WaveObserver(WaveActivity waveActivity, int i) {
        this.kind = i;
        this.activity = waveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // If a HomeActivity is already in the stack, finishing returns to it. Otherwise a
                // new one is started before finishing, so that a home screen remains.
                if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
                    activity.finish();
                    return;
                }
                activity.startActivity(new Intent(activity.getActivity(), HomeActivity.class));
                activity.finish();
                return;
            case 1:
                // The value is taken as a percent. For example, 42 shows "42%" and sets the bar to
                // 42.
                Integer num = (Integer) obj;
                activity.getBinding().tvProgress.setText(num + "%");
                activity.getBinding().barProgress.setProgress(num);
                return;
            default:
                // Any kind other than 0 or 1 ends here, and the changed value is ignored.
                AcceleratorConfig.connectAd.showAd(activity.getActivity(), new WaveConfigCallback(activity));
                return;
        }
    }
}
