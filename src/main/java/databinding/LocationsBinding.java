/*
 * The binding for the server list screen: inflate builds the layout without a parent, and the
 * constructor looks up the back button and the RecyclerView once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import com.accelerator.fastsecurity.R;

// View binding of layout/activity_locations.xml: one field per view the screen uses.
public final class LocationsBinding extends ViewBinding {

    public final Button back;
    public final RecyclerView recyclerView;

    private LocationsBinding(View root) {
        super(root);
        back = root.findViewById(R.id.back);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * With no parent, the root gets layout params only when the activity sets it as content.
     */
    public static LocationsBinding inflate(LayoutInflater inflater) {
        return new LocationsBinding(inflater.inflate(R.layout.activity_locations, null));
    }
}
