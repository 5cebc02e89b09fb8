/*
 * Reacts to LiveData changes for a HomeActivity, with the kind given at construction picking one
 * of three reactions. Kind 0 receives an AcceleratorType and brings the progress bar, status text,
 * connect button, elapsed-time text and the shared ConnectClock job in line with that connection
 * state. Kind 1 starts WaveResultActivity, and any other kind shows the connect ad with a
 * HomeConfigCallback. In both of those cases the changed value is ignored.
 */
package app.waves.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.example.waves.bean.AcceleratorType;
import com.example.waves.ui.HomeActivity;
import com.example.waves.ui.WaveResultActivity;

import app.accelerator.AcceleratorConfig;
import app.network.ConnectClock;
import app.network.TimeJobStarter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

// LiveData observers of HomeActivity; kind selects which one runs.
public final class HomeObserver implements Observer {

    public final int kind;
    public final HomeActivity activity;

    public HomeObserver(HomeActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                AcceleratorType acceleratorType = (AcceleratorType) obj;
                ProgressBar progressBar = activity.getBinding().content.progressBar;
                AppCompatActivity context = activity.getActivity();
                // The drawable and status text are set for every state before the state-specific
                // steps, including states that reach the default branch.
                int progressDrawable = acceleratorType.getProgressDrawable();
                progressBar.setProgressDrawable(ContextCompat.getDrawable(context, progressDrawable));
                activity.getBinding().content.statusText.setText(acceleratorType.getTextName());
                switch (acceleratorType) {
                    case TYPE_CONNECT:
                        // The button is enabled again, any running animation is cancelled and the
                        // bar is shown full, then the clock is stopped and the time text reset to
                        // zero.
                        activity.getBinding().content.connectButton.setEnabled(true);
                        activity.cancelAnimator();
                        activity.getBinding().content.progressBar.setProgress(100);
                        ConnectClock.stop();
                        activity.getBinding().content.timeText.setText("00:00:00");
                        return;
                    case TYPE_CONNECTED:
                        activity.getBinding().content.connectButton.setEnabled(true);
                        activity.cancelAnimator();
                        activity.getBinding().content.progressBar.setProgress(100);
                        HomeTimerListener listener = new HomeTimerListener(activity);
                        // stop runs before a new job is launched and its reference is stored in
                        // ConnectClock.job, so the earlier job is handled before that reference is
                        // overwritten. The job runs TimeJobStarter with a HomeTimerListener on the
                        // main dispatcher in GlobalScope, which ties it to no activity lifecycle.
                        ConnectClock.stop();
                        ConnectClock.job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TimeJobStarter(listener));
                        return;
                    case TYPE_CONNECTING:
                        // Disabling the button makes HomeClickListener kinds 2 and 3 ignore clicks
                        // until a settled state enables it again.
                        activity.getBinding().content.connectButton.setEnabled(false);
                        ConnectClock.stop();
                        activity.getBinding().content.timeText.setText("00:00:00");
                        activity.animateProgress(true);
                        return;
                    case TYPE_DISCONNECTING:
                        activity.getBinding().content.connectButton.setEnabled(false);
                        ConnectClock.stop();
                        // Unlike the connecting case, the time text keeps its last value here. The
                        // false argument tells animateProgress that this is a disconnect.
                        activity.animateProgress(false);
                        return;
                    // Any other AcceleratorType value only gets the drawable and text set above.
                    default:
                        return;
                }
            case 1:
                Activity resultHost = activity.getActivity();
                resultHost.startActivity(new Intent(resultHost, WaveResultActivity.class));
                return;
            default:
                AcceleratorConfig.connectAd.showAd(activity.getActivity(), new HomeConfigCallback(activity));
                return;
        }
    }
}
