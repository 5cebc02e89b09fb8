// Stand-in (not the real SDK): native ad media view; shows the media drawable as background.
package com.google.android.gms.ads.nativead;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
public class MediaView extends FrameLayout {
    public MediaView(Context c, AttributeSet a) { super(c, a); }
    public void setMediaContent(Drawable d) { setBackground(d); }
}
