/*
 * The binding for the web page layout: inflate builds it without a parent, and the constructor
 * finds the back button and the WebView once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.webkit.WebView;

import com.accelerator.fastsecurity.R;

// View binding of layout/activity_web.xml: one field per view the screen uses.
public final class WebBinding extends ViewBinding {

    public final Button back;
    public final WebView webView;

    private WebBinding(View root) {
        super(root);
        back = root.findViewById(R.id.back);
        webView = root.findViewById(R.id.webView);
    }

    public static WebBinding inflate(LayoutInflater inflater) {
        return new WebBinding(inflater.inflate(R.layout.activity_web, null));
    }
}
