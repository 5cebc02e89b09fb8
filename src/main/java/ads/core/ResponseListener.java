/*
 * Generic subclass of w1_2 that adds no members of its own.
 */
package ads.core;

import com.google.android.gms.internal.ads.w1_2;

public final class ResponseListener<T> extends w1_2<T> {
}
