// Stand-in (not the real SDK): global request settings (test device ids).
package com.google.android.gms.ads;
import java.util.ArrayList;
import java.util.List;
/**
 * Stores the test device ids but, unlike the SDK's class, offers no getter for them.
 */
public final class RequestConfiguration {
    private final List<String> testDeviceIds;
    RequestConfiguration(List<String> ids) { testDeviceIds = ids; }
    public static final class Builder {
        private List<String> ids = new ArrayList<>();
        public Builder setTestDeviceIds(List<String> l) { ids = l == null ? new ArrayList<>() : new ArrayList<>(l); return this; }
        public RequestConfiguration build() { return new RequestConfiguration(new ArrayList<>(ids)); }
    }
}
