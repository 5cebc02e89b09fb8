/*
 * The binding for the result screen: inflate builds the layout without a parent, and the
 * constructor resolves each used view once from its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.accelerator.fastsecurity.R;

// View binding of layout/activity_result.xml: one field per view the screen uses.
public final class ResultBinding extends ViewBinding {

    public final Button back;
    public final ImageView bgState;
    public final TextView title;
    public final TextView tvTime;
    public final TextView superName;
    public final ImageView superIcon;
    /**
     * BackResultListener fills this frame with the RESULT native ad, and ResultHolder.release
     * empties it again.
     */
    public final FrameLayout adFrame;

    /**
     * A view whose id is missing from the layout leaves its field null.
     */
    private ResultBinding(View root) {
        super(root);
        back = root.findViewById(R.id.back);
        bgState = root.findViewById(R.id.bgState);
        title = root.findViewById(R.id.title);
        tvTime = root.findViewById(R.id.tvTime);
        superName = root.findViewById(R.id.superName);
        superIcon = root.findViewById(R.id.superIcon);
        adFrame = root.findViewById(R.id.adFrame);
    }

    public static ResultBinding inflate(LayoutInflater inflater) {
        return new ResultBinding(inflater.inflate(R.layout.activity_result, null));
    }
}
