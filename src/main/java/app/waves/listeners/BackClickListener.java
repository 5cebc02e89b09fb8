/*
 * Forwards a back-button click to onBackPressed of whichever activity the listener was built with.
 * Each constructor stores that activity as a plain Object together with a fixed kind code (0, 1 or
 * 2), and onClick switches on the code to cast the Object back to the matching activity type.
 */
package app.waves.listeners;

import android.view.View;

import com.example.waves.ui.LocationsActivity;
import com.example.waves.ui.WaveResultActivity;
import com.example.waves.ui.WebViewActivity;

// Back button handler shared by several activities; kind tells which activity is held.
public final class BackClickListener implements View.OnClickListener {

    public final int kind;
    public final Object activity;

    public BackClickListener(LocationsActivity locationsActivity) {
        this.kind = 0;
        this.activity = locationsActivity;
    }

    public BackClickListener(WaveResultActivity waveResultActivity) {
        this.kind = 1;
        this.activity = waveResultActivity;
    }

    public BackClickListener(WebViewActivity webViewActivity) {
        this.kind = 2;
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((LocationsActivity) activity).onBackPressed();
                return;
            case 1:
                ((WaveResultActivity) activity).onBackPressed();
                return;
            // Only the third constructor sets a kind other than 0 or 1, and kind is final, so the
            // cast matches what that constructor stored.
            default:
                ((WebViewActivity) activity).onBackPressed();
                return;
        }
    }
}
