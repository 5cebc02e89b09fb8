package app.waves.listeners;

import com.example.waves.ui.HomeActivity;

import app.network.ConnectClock;
import databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Each tick of ConnectClock.job: shows the time since the connect on the home screen.
public final class HomeTimerListener implements Function0<Unit> {

    public final HomeActivity activity;

    public HomeTimerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        ((HomeBinding) activity.getBinding()).content.timeText.setText(ConnectClock.INSTANCE.formattedTime());
        return Unit.INSTANCE;
    }
}
