package app.waves.listeners;

import com.example.waves.ui.WaveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs once the splash's CONNECT ad has closed, or at once without one: the splash leaves.
public final class WaveConfigCallback implements Function0<Unit> {

    public final WaveActivity activity;

    public WaveConfigCallback(WaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        new WaveObserver(activity, 0).onChanged(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
