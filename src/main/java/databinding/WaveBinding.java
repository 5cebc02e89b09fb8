/*
 * The binding for a progress layout: inflate builds it without a parent, and the constructor looks
 * up the progress text and bar once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.accelerator.fastsecurity.R;

// View binding of layout/activity_wave.xml: one field per view the screen uses.
public final class WaveBinding extends ViewBinding {

    public final TextView tvProgress;
    public final ProgressBar barProgress;

    private WaveBinding(View root) {
        super(root);
        tvProgress = root.findViewById(R.id.tvProgress);
        barProgress = root.findViewById(R.id.barProgress);
    }

    /**
     * Returns a binding whose root has no parent yet.
     */
    public static WaveBinding inflate(LayoutInflater inflater) {
        return new WaveBinding(inflater.inflate(R.layout.activity_wave, null));
    }
}
