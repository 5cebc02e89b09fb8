/*
 * Sends a request with an optional body and headers and decodes the response bytes into text using
 * the charset named in Content-Type. It then logs that text and hands it to the listener.
 */
package ads.core;

import com.google.android.gms.internal.ads.w1_2;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import z4.c4_2;
import z4.g3_2;
import z4.j3_2;
import z4.m40;
import z4.n3_2;
import z4.o3_2;

public final class StringRequest extends j3_2 {
    public final m40 debugLog;
    public final Map mapValues;
    public final byte[] rawBytes;
    public final ResponseListener responseListener;
    /**
     * Guards reads of responseListener when a response is delivered.
     */
    public final Object lock = new Object();

    public StringRequest(int method, String url, ResponseListener listener, n3_2 errorListener, byte[] body, Map headers, m40 debugLog) {
        super(method, url, errorListener);
        this.rawBytes = body;
        this.mapValues = headers;
        this.debugLog = debugLog;
        this.responseListener = listener;
    }

    @Override // z4.j3_2
    public final o3_2 b(g3_2 response) {
        String text;
        try {
            byte[] data = response.b;
            Map<String, String> headers = response.c;
            // Used when there are no headers, no Content-Type, or no charset parameter.
            String charset = "ISO-8859-1";
            if (headers != null) {
                String contentType = headers.get("Content-Type");
                if (contentType != null) {
                    String[] params = contentType.split(";", 0);
                    // The scan skips the media type at index 0 and stops at the first exact
                    // "charset" key, so "text/html; charset=UTF-8" yields UTF-8; lookups of the
                    // header and key are case-sensitive.
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            text = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            byte[] data = response.b;
            text = new String(data);
        }
        return new o3_2<>(text, c4_2.b(response));
    }

    @Override // z4.j3_2
    public final Map<String, String> e() {
        Map map = this.mapValues;
        return map == null ? Collections.emptyMap() : map;
    }

    @Override // z4.j3_2
    public final void g(Object o) {
        String text = (String) o;
        // The text is logged before the listener is read under the lock; the listener is then
        // called outside it.
        this.debugLog.c(text);
        w1_2 listener;
        synchronized (this.lock) {
            listener = this.responseListener;
        }
        listener.a(text);
    }

    @Override // z4.j3_2
    public final byte[] o() {
        return this.rawBytes;
    }
}
