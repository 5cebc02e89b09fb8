/*
 * Runs one of five click actions for a HomeActivity, picked by the kind given at construction:
 * send an email, start WebViewActivity, start LocationsActivity for a result, open the end drawer,
 * or request VPN permission. The locations and drawer actions act only while the home screen's
 * connect button is enabled. Any kind outside 0 to 3 falls to the permission request.
 */
package app.waves.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.example.waves.ui.HomeActivity;
import com.example.waves.ui.LocationsActivity;
import com.example.waves.ui.WebViewActivity;

// Click handlers of HomeActivity; kind selects which one runs.
public final class HomeClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Activity emailHost = activity.getActivity();
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:contact@mail.example"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    emailHost.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("Contact us by email: contact@mail.example");
                }
                return;
            case 1:
                Activity webHost = activity.getActivity();
                webHost.startActivity(new Intent(webHost, WebViewActivity.class));
                return;
            case 2:
                // HomeObserver disables this button while connecting or disconnecting, so during
                // those states the click does nothing.
                if (activity.getBinding().content.connectButton.isEnabled()) {
                    ComponentActivity locationsHost = activity.getActivity();
                    // The request code 9453 comes back with the result, which lets the home
                    // activity tell this reply apart from others.
                    locationsHost.startActivityForResult(new Intent(locationsHost, LocationsActivity.class), 9453);
                    return;
                }
                return;
            case 3:
                if (activity.getBinding().content.connectButton.isEnabled()) {
                    DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                    // Throws if no drawer has the END gravity.
                    drawerLayout.openDrawer(Gravity.END, true);
                }
                return;
            // Kind 4 and any other value not matched above end here.
            default:
                activity.requestVpnPermission();
                return;
        }
    }
}
