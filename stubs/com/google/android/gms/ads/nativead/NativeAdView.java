// Stand-in (not the real SDK): view that binds a native ad to its asset views.
package com.google.android.gms.ads.nativead;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
/**
 * Unlike the SDK, setNativeAd only stores the ad and binds nothing to the asset views.
 */
public class NativeAdView extends FrameLayout {
    private MediaView m;
    private View h, b, i, c;
    private i4.b_2 ad;
    public NativeAdView(Context x, AttributeSet a) { super(x, a); }
    public MediaView getMediaView() { return m; }
    public void setMediaView(MediaView v) { m = v; }
    public View getHeadlineView() { return h; }
    public void setHeadlineView(View v) { h = v; }
    public View getBodyView() { return b; }
    public void setBodyView(View v) { b = v; }
    public View getIconView() { return i; }
    public void setIconView(View v) { i = v; }
    public View getCallToActionView() { return c; }
    public void setCallToActionView(View v) { c = v; }
    public void setNativeAd(i4.b_2 a) { ad = a; }
}
