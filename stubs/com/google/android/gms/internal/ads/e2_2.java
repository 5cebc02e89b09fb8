// Stand-in (not the real SDK): receiver of named messages.
package com.google.android.gms.internal.ads;
import java.util.Map;
public interface e2_2 {
    void a(String name, Map args);
}
