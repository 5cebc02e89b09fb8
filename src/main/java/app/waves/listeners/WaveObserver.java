package app.waves.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.waves.ui.HomeActivity;
import com.example.waves.ui.WaveActivity;

import app.accelerator.AcceleratorConfig;
import base.BaseActivity;
import databinding.WaveBinding;

// LiveData observers of WaveActivity; kind selects which one runs.
public final class WaveObserver implements Observer {

    /**
     * Values: 0 leaves the wave screen, 1 shows progress, and any other value runs the wave config
     * task.
     */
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
                WaveActivity waveActivity = activity;
                Boolean bool = (Boolean) obj;
                int initialFlag = WaveActivity.initialFlag;
                // If HomeActivity is already in the back stack, finishing reveals it instead of
                // starting a second instance.
                if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
                    waveActivity.finish();
                    return;
                }
                // HomeActivity is started before finish() so the task does not end up empty.
                waveActivity.startActivity(new Intent(waveActivity.getActivity(), HomeActivity.class));
                waveActivity.finish();
                return;
            case 1:
                BaseActivity baseActivity = activity;
                Integer num = (Integer) obj;
                int initialFlag2 = WaveActivity.initialFlag;
                ((WaveBinding) baseActivity.getBinding()).tvProgress.setText(num + "%");
                ((WaveBinding) baseActivity.getBinding()).barProgress.setProgress(num.intValue());
                return;
            default:
                WaveActivity waveActivity2 = activity;
                Boolean bool2 = (Boolean) obj;
                int initialFlag3 = WaveActivity.initialFlag;
                AcceleratorConfig acceleratorConfig = AcceleratorConfig.INSTANCE;
                AcceleratorConfig.connectAd.showAd(waveActivity2.getActivity(), new WaveConfigCallback(waveActivity2));
                return;
        }
    }
}
