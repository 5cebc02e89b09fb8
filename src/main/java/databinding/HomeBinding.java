/*
 * A hand-written view binding for the home screen. inflate builds the whole layout with no parent,
 * and the constructor finds each used view once, so callers read fields instead of calling
 * findViewById. Content wraps the included part under R.id.content and looks its views up only
 * inside it, while contact and privacy are searched from the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.accelerator.fastsecurity.R;

// View binding of layout/activity_home.xml: the drawer, its included content part and the end drawer's links.
public final class HomeBinding extends ViewBinding {

    public final DrawerLayout drawerLayout;
    public final Content content;
    public final TextView contact;
    public final TextView privacy;

    private HomeBinding(View root) {
        super(root);
        // The layout's root must be a DrawerLayout, or this cast throws ClassCastException.
        drawerLayout = (DrawerLayout) root;
        // Views inside content are found from its own root, so ids outside it are not seen there.
        content = new Content(root.findViewById(R.id.content));
        contact = root.findViewById(R.id.contact);
        privacy = root.findViewById(R.id.privacy);
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; BaseActivity's
        // setContentView attaches it later.
        return new HomeBinding(inflater.inflate(R.layout.activity_home, null));
    }

    // View binding of layout/home_content.xml.
    public static final class Content extends ViewBinding {

        public final Button connectButton;
        public final ProgressBar progressBar;
        public final TextView statusText;
        public final TextView timeText;
        public final View serverView;
        public final ImageView serverFlag;
        public final TextView serverName;
        public final Button menu;
        public final FrameLayout adFrame;

        /**
         * A field is null when its id is absent from this part, since findViewById returns null
         * then.
         */
        private Content(View root) {
            super(root);
            connectButton = root.findViewById(R.id.connectButton);
            progressBar = root.findViewById(R.id.progressBar);
            statusText = root.findViewById(R.id.statusText);
            timeText = root.findViewById(R.id.timeText);
            serverView = root.findViewById(R.id.serverView);
            serverFlag = root.findViewById(R.id.serverFlag);
            serverName = root.findViewById(R.id.serverName);
            menu = root.findViewById(R.id.menu);
            adFrame = root.findViewById(R.id.adFrame);
        }
    }
}
