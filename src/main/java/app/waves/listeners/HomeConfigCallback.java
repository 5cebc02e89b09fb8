package app.waves.listeners;

import android.app.Activity;
import android.content.Intent;

import com.example.waves.ui.HomeActivity;
import com.example.waves.ui.WaveResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs once the CONNECT ad shown after an early end has closed, or at once without one.
public final class HomeConfigCallback implements Function0<Unit> {

    public final HomeActivity activity;

    public HomeConfigCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Activity resultHost = activity.getActivity();
        resultHost.startActivity(new Intent(resultHost, WaveResultActivity.class));
        return Unit.INSTANCE;
    }
}
