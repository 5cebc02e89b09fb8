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
import databinding.HomeBinding;
import app.network.ConnectClock;
import app.network.TimeJobStarter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

// LiveData observers of HomeActivity; kind selects which one runs.
public final class HomeObserver implements Observer {

    /**
     * Values: 0 applies an AcceleratorType state, 1 opens the result screen, and any other value
     * runs the home config task.
     */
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
                HomeActivity homeActivity = activity;
                AcceleratorType acceleratorType = (AcceleratorType) obj;
                int initialFlag = HomeActivity.initialFlag;
                ProgressBar progressBar = ((HomeBinding) homeActivity.getBinding()).content.progressBar;
                AppCompatActivity context = homeActivity.getActivity();
                // The drawable and status text are set before the state switch. States without a
                // case below still get them.
                int progressDrawable = acceleratorType.getProgressDrawable();
                progressBar.setProgressDrawable(ContextCompat.getDrawable(context, progressDrawable));
                ((HomeBinding) homeActivity.getBinding()).content.statusText.setText(acceleratorType.getTextName());
                switch (acceleratorType) {
                    // In the idle state the button is re-enabled, the clock stops, and the timer
                    // text resets to zero.
                    case TYPE_CONNECT:
                        ((HomeBinding) homeActivity.getBinding()).content.connectButton.setEnabled(true);
                        homeActivity.cancelAnimator();
                        ((HomeBinding) homeActivity.getBinding()).content.progressBar.setProgress(100);
                        ConnectClock connectClock = ConnectClock.INSTANCE;
                        ConnectClock.stop();
                        ((HomeBinding) homeActivity.getBinding()).content.timeText.setText("00:00:00");
                        return;
                    case TYPE_CONNECTED:
                        ((HomeBinding) homeActivity.getBinding()).content.connectButton.setEnabled(true);
                        homeActivity.cancelAnimator();
                        ((HomeBinding) homeActivity.getBinding()).content.progressBar.setProgress(100);
                        ConnectClock connectClock2 = ConnectClock.INSTANCE;
                        HomeTimerListener listener = new HomeTimerListener(homeActivity);
                        // The clock is stopped before a new timer job replaces the reference held
                        // in ConnectClock.job.
                        ConnectClock.stop();
                        ConnectClock.job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TimeJobStarter(listener));
                        return;
                    // The button stays disabled until TYPE_CONNECT or TYPE_CONNECTED re-enables
                    // it. That also blocks HomeClickListener kinds 2 and 3.
                    case TYPE_CONNECTING:
                        ((HomeBinding) homeActivity.getBinding()).content.connectButton.setEnabled(false);
                        ConnectClock connectClock3 = ConnectClock.INSTANCE;
                        ConnectClock.stop();
                        ((HomeBinding) homeActivity.getBinding()).content.timeText.setText("00:00:00");
                        homeActivity.animateProgress(true);
                        return;
                    // Unlike TYPE_CONNECTING, the time text is not reset here. It keeps the last
                    // elapsed time shown.
                    case TYPE_DISCONNECTING:
                        ((HomeBinding) homeActivity.getBinding()).content.connectButton.setEnabled(false);
                        ConnectClock connectClock4 = ConnectClock.INSTANCE;
                        ConnectClock.stop();
                        homeActivity.animateProgress(false);
                        return;
                    // Other states only get the drawable and the status text set above.
                    default:
                        return;
                }
            case 1:
                HomeActivity homeActivity2 = activity;
                // The Boolean is ignored, so every emission opens the result screen.
                Boolean bool = (Boolean) obj;
                int initialFlag2 = HomeActivity.initialFlag;
                Activity resultHost = homeActivity2.getActivity();
                resultHost.startActivity(new Intent(resultHost, WaveResultActivity.class));
                return;
            default:
                HomeActivity homeActivity3 = activity;
                // The value is ignored, so every emission runs the home task again.
                Boolean bool2 = (Boolean) obj;
                int initialFlag3 = HomeActivity.initialFlag;
                AcceleratorConfig acceleratorConfig = AcceleratorConfig.INSTANCE;
                AcceleratorConfig.connectAd.showAd(homeActivity3.getActivity(), new HomeConfigCallback(homeActivity3));
                return;
        }
    }
}
