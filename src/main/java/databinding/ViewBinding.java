package databinding;

import android.view.View;

// What each hand-written binding holds: the inflated layout's root view.
public abstract class ViewBinding {

    public final View root;

    protected ViewBinding(View root) {
        this.root = root;
    }
}
