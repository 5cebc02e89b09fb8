/*
 * Packs many small, unrelated callbacks into one class. Each constructor stores a kind code and
 * two untyped objects. Most methods cast those objects back to the types their kind expects, so
 * calling a method meant for another kind throws ClassCastException. Kind 25 builds a command
 * table that evaluate uses, kind 27 builds two ordered rule maps that applyRules runs, and kind 3
 * builds a track array that createTracks fills and applyFrameUpdate passes on.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.i3_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import e5.i7_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONObject;

import z4.a30;
import z4.c12;
import z4.c60;
import z4.c90;
import z4.ce1;
import z4.cp;
import z4.d70;
import z4.df;
import z4.dt1;
import z4.dy;
import z4.et1;
import z4.h40;
import z4.i22;
import z4.i2_2;
import z4.ie1;
import z4.je;
import z4.k80;
import z4.ke;
import z4.ke0;
import z4.ky;
import z4.le0;
import z4.me0;
import z4.mh0;
import z4.ms0;
import z4.nw;
import z4.ow0;
import z4.q61;
import z4.qo0;
import z4.qx;
import z4.r12;
import z4.rm0;
import z4.rx0;
import z4.tx0;
import z4.v40;
import z4.v81;
import z4.wh0;
import z4.xe1;
import z4.xj;
import z4.yb1;

public final class AdHandler implements h40, g4.e_2, yb1, v40, com.google.android.gms.ads.mediation.b_2, je, mh0, ce1, k80, q61, ow0, e5.y_2 {

    /**
     * Per-kind payloads whose runtime types depend on which constructor ran; nothing checks them
     * before they are cast.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Only the int constructor lets the caller choose this; every other constructor fixes its own
     * value, which the switch-based methods branch on.
     */
    public final int kind;

    public AdHandler(int kind) {
        this.kind = kind;
        // Kind 25 gets a command map and a fallback handler, and kind 27 gets two empty TreeMaps.
        // Any other value gets a v81 in primary, which the tx0 in secondary also wraps.
        if (kind != 25) {
            if (kind != 27) {
                v81 source = new v81();
                this.primary = source;
                this.secondary = new tx0(source);
                return;
            }
            this.primary = new TreeMap<>();
            this.secondary = new TreeMap<>();
            return;
        }
        this.primary = new HashMap<>();
        this.secondary = new e5.b0_2();
        // These calls come after primary holds the map, because registerHandler writes into it;
        // where two handlers share a key, the later one wins.
        registerHandler(new e5.s_2());
        registerHandler(new e5.u_2());
        registerHandler(new e5.v_2());
        registerHandler(new e5.x_2());
        registerHandler(new e5.z_2());
        registerHandler(new e5.a0_2());
        registerHandler(new e5.c0_2());
    }

    public AdHandler(Context context, String tag) {
        kind = 0;
        this.primary = context;
        this.secondary = tag;
    }

    public AdHandler(CustomEventAdapter adapter, f4.h_2 listener) {
        kind = 1;
        this.primary = adapter;
        this.secondary = listener;
    }

    public AdHandler(b2_2 component, je parent) {
        kind = 10;
        this.primary = component;
        this.secondary = parent;
    }

    public AdHandler(d2_2 component, mh0 parent) {
        kind = 11;
        this.primary = component;
        this.secondary = parent;
    }

    /**
     * This constructor and several later ones store their second argument in primary and their
     * first in secondary, and the casts in each method follow that swap.
     */
    public AdHandler(com.google.android.gms.internal.ads.w0_2 engine, nw callback) {
        kind = 6;
        this.secondary = engine;
        this.primary = callback;
    }

    public AdHandler(AppMeasurementDynamiteService service, e5.v0_2 listener) {
        kind = 28;
        this.secondary = service;
        this.primary = listener;
    }

    public AdHandler(String name, String[] values) {
        kind = 24;
        this.secondary = name;
        this.primary = values;
    }

    public AdHandler(List formats) {
        kind = 3;
        this.primary = formats;
        // Slots start null until createTracks puts a track at each format's index.
        this.secondary = new r12[formats.size()];
    }

    public AdHandler(Map payload) {
        kind = 16;
        this.secondary = "sendMessageToNativeJs";
        this.primary = payload;
    }

    public AdHandler(Map first, Map second) {
        kind = 12;
        this.primary = first;
        this.secondary = second;
    }

    public AdHandler(UUID uuid, byte[] data) {
        kind = 2;
        this.primary = uuid;
        this.secondary = data;
    }

    public AdHandler(JSONObject json, qo0 listener) {
        kind = 14;
        this.primary = json;
        this.secondary = listener;
    }

    public AdHandler(v4.c_2 provider, a30 listener) {
        kind = 9;
        this.primary = provider;
        this.secondary = listener;
    }

    public AdHandler(y1.g_2 session, String key) {
        kind = 26;
        this.primary = session;
        this.secondary = key;
    }

    public AdHandler(dt1 future, Exception error) {
        kind = 22;
        this.primary = future;
        this.secondary = error;
    }

    public AdHandler(dt1 future, String key) {
        kind = 23;
        this.primary = future;
        this.secondary = key;
    }

    public AdHandler(dt1 future, c90 message) {
        kind = 20;
        this.primary = future;
        this.secondary = message;
    }

    public AdHandler(dt1 future, xe1 value) {
        kind = 21;
        this.primary = future;
        this.secondary = value;
    }

    public AdHandler(dt1 future, xj value) {
        kind = 19;
        this.primary = future;
        this.secondary = value;
    }

    public AdHandler(dy adapter, qx loader) {
        kind = 7;
        this.secondary = adapter;
        this.primary = loader;
    }

    public AdHandler(ky adapter, qx loader) {
        kind = 8;
        this.primary = adapter;
        this.secondary = loader;
    }

    public AdHandler(me0 loader, ce1 callback) {
        kind = 13;
        this.secondary = loader;
        this.primary = callback;
    }

    public AdHandler(rm0 handler, Map args) {
        kind = 15;
        this.primary = handler;
        this.secondary = args;
    }

    public AdHandler(rx0 owner, com.google.android.gms.internal.ads.o0_2 value) {
        kind = 17;
        this.primary = owner;
        this.secondary = value;
    }

    /**
     * An e5.g_2 result becomes an int through f.l_2.n; any other result gives -1, which applyRules
     * treats the same as 2.
     */
    public static final int evaluateIndex(y1.g_2 session, e5.m_2 function, e5.n_2 arguments) {
        e5.n_2 result = function.a(session, Collections.singletonList(arguments));
        return (result instanceof e5.g_2) ? f.l_2.n(result.f()) : -1;
    }

    @Override
    public void C(boolean success) {
        rm0 handler = (rm0) this.primary;
        Map args = (Map) this.secondary;
        // The success flag is ignored. A null handler fails here, and a missing id is sent as a
        // null entry in the htmlLoaded message.
        Objects.requireNonNull(handler);
        HashMap message = new HashMap();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String) args.get("id"));
        handler.b.b("sendMessageToNativeJs", message);
    }

    /**
     * Stores value in the session under the key held in secondary and returns that same session.
     */
    @Override
    public y1.g_2 a(e5.n_2 value) {
        ((y1.g_2) this.primary).v((String) this.secondary, value);
        return (y1.g_2) this.primary;
    }

    // Runs a command node through the handler registered for its name, or through the fallback handler.
    public e5.n_2 evaluate(y1.g_2 session, e5.n_2 node) {
        f.l_2.o(session);
        // Only e5.o_2 commands are dispatched; any other node comes back unchanged.
        if (node instanceof e5.o_2) {
            e5.o_2 command = (e5.o_2) node;
            ArrayList args = command.q;
            String name = command.p;
            // A name with no registered handler goes to the fallback in secondary, which receives
            // the same name, session and arguments.
            return (((Map) this.primary).containsKey(name) ? (e5.t_2) ((Map) this.primary).get(name) : (e5.b0_2) this.secondary).a(name, session, args);
        }
        return node;
    }

    public void applyFrameUpdate(long timeUs, df output) {
        f.c_2.j(timeUs, output, (r12[]) this.secondary);
    }

    public void registerHandler(e5.t_2 handler) {
        // Each entry's int p becomes its decimal string key, so 12 becomes "12"; evaluate matches
        // only command names spelled that way.
        for (e5.d0_2 entry : (List<e5.d0_2>) handler.a) {
            String key = Integer.valueOf(entry.p).toString();
            ((Map) this.primary).put(key, handler);
        }
    }

    @Override
    public void e(v3.a_2 error) {
        // Kind 7 logs the failure and reports it to the loader in primary. Every other kind treats
        // primary as a ky adapter, the kind 8 layout.
        switch (this.kind) {
            case 7:
                try {
                    String canonicalName = ((dy) this.secondary).p.getClass().getCanonicalName();
                    int code = error.a;
                    String message = error.b;
                    String domain = error.c;
                    StringBuilder v = new StringBuilder(String.valueOf(canonicalName).length() + 87 + String.valueOf(message).length() + String.valueOf(domain).length());
                    v.append(canonicalName);
                    v.append("failed to loaded mediation ad: ErrorCode = ");
                    v.append(code);
                    v.append(". ErrorMessage = ");
                    v.append(message);
                    v.append(". ErrorDomain = ");
                    v.append(domain);
                    // After logging, the loader gets the converted error, then the code and
                    // message, then the code alone, in that order.
                    AdLog.e(v.toString());
                    ((qx) this.primary).t0(error.a());
                    ((qx) this.primary).h1(error.a, error.b);
                    ((qx) this.primary).C(error.a);
                } catch (RemoteException e) {
                    // A RemoteException from any of those calls skips the calls after it and is
                    // only logged.
                    AdLog.e("", e);
                }
                return;
            default:
                try {
                    ((ky) this.primary).u(error.a());
                } catch (RemoteException e) {
                    AdLog.e("", e);
                }
                return;
        }
    }

    /**
     * Rules in primary run in ascending key order against one wrapper around bundle. A result of 2
     * or -1 puts back the copy of bundle.s taken just before that rule, so keys 1 and 5 returning
     * 1 and 2 leave s as key 1 left it. Rules in secondary then run with their results ignored and
     * nothing restored.
     */
    public void applyRules(y1.g_2 session, t3.e_2 bundle) {
        i7_2 wrapper = new i7_2(bundle);
        for (Integer key : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
            // Taking a fresh copy per rule means a restore undoes only the current rule, not
            // earlier ones.
            e5.b_2 snapshot = ((e5.b_2) bundle.s).clone();
            int result = evaluateIndex(session, (e5.m_2) ((TreeMap) this.primary).get(key), wrapper);
            if (result == 2 || result == -1) {
                bundle.s = snapshot;
            }
        }
        for (Integer key : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
            evaluateIndex(session, (e5.m_2) ((TreeMap) this.secondary).get(key), wrapper);
        }
    }

    public void createTracks(c12 extractor, i2_2 idGenerator) {
        for (int i = 0; i < ((r12[]) this.secondary).length; i++) {
            idGenerator.c();
            r12 track = extractor.o(idGenerator.a(), 3);
            z4.q_2 closedCaptionFormat = (z4.q_2) ((List) this.primary).get(i);
            String mimeType = closedCaptionFormat.k;
            // Only the CEA-608 and CEA-708 mime types count as supported; any other value, null
            // included, reaches i3_2.m as false with a message naming the type.
            boolean supported = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            i3_2.m(supported, "Invalid closed caption mime type provided: " + mimeType);
            String trackId = closedCaptionFormat.a;
            if (trackId == null) {
                trackId = idGenerator.b();
            }
            // The new format copies only the id, the mime type and the d, c, C and m fields; every
            // other field keeps i22's defaults.
            i22 other = new i22();
            other.a = trackId;
            other.j = mimeType;
            other.d = closedCaptionFormat.d;
            other.c = closedCaptionFormat.c;
            other.B = closedCaptionFormat.C;
            other.l = closedCaptionFormat.m;
            track.c(new z4.q_2(other));
            ((r12[]) this.secondary)[i] = track;
        }
    }

    @Override
    public void h(Object obj) {
        // Every branch only casts obj to et1 and returns, so a non-null argument of another type
        // throws and nothing else happens.
        switch (this.kind) {
            case 19:
                et1 value = (et1) obj;
                return;
            case 20:
                et1 value2 = (et1) obj;
                return;
            case 21:
                et1 value3 = (et1) obj;
                return;
            case 22:
                et1 value4 = (et1) obj;
                return;
            default:
                et1 value5 = (et1) obj;
                return;
        }
    }

    @Override
    public void l(Object obj) {
        switch (this.kind) {
            case 13:
                ke0 response = (ke0) obj;
                me0 loader = (me0) this.secondary;
                List<ie1> list = response.a;
                ce1 callback = (ce1) this.primary;
                // A non-empty list is chained in list order, starting from a future already
                // completed with null. Each link adds a Throwable fallback built from ms0, then a
                // j4.q_2 step for that entry, all on the loader's executor a.
                if (list != null && !list.isEmpty()) {
                    ie1 future = v1_2.n(null);
                    for (ie1 next : list) {
                        future = v1_2.q(v1_2.l(future, Throwable.class, new ms0(callback), loader.a), new j4.q_2(loader, callback, next), loader.a);
                    }
                    t3.d_2 completion = new t3.d_2(loader, callback);
                    // The completion step t3.d_2 is attached through r1.k_2 to the last future of
                    // the chain.
                    future.b(new r1.k_2(future, completion), loader.a);
                    return;
                }
                // A null or empty list skips the chain and only posts le0 for the callback.
                loader.a.execute(new le0(callback));
                return;
            // Matches the kind 16 layout: the fixed name in secondary and the payload map in
            // primary go to e2_2.a.
            default:
                ((e2_2) obj).a((String) this.secondary, (Map) this.primary);
                return;
        }
    }

    /**
     * Kind 0 layout: passes the stored context and tag to g_2.m along with the message.
     */
    @Override
    public void y(String message) {
        com.google.android.gms.ads.internal.util.g_2.m((Context) this.primary, (String) this.secondary, message);
    }

    @Override
    public void z(Throwable e) {
        switch (this.kind) {
            // Kind 13 reports the error to the callback before calling me0.a on the loader; other
            // kinds ignore it.
            case 13:
                ((ce1) this.primary).z(e);
                me0.a((me0) this.secondary);
                return;
            default:
                return;
        }
    }

    @Override
    public Object zza_2() {
        com.google.android.gms.internal.ads.i0_2 source = (com.google.android.gms.internal.ads.i0_2) this.primary;
        return ((cp) this.secondary).c(source.e);
    }

    @Override
    public final ke zza_3() {
        // Kind 10 layout. Each call builds a new c60 from the component's r, F and G fields, the
        // parent's own zza_3 result, the component itself and a new tx0 over it.
        return new c60(((b2_2) this.primary).r, ((je) this.secondary).zza_3(), ((b2_2) this.primary).F, ((b2_2) this.primary).G, (b2_2) this.primary, new tx0((b2_2) this.primary));
    }

    @Override
    public final wh0 zza_4() {
        // Kind 11 does the same, building a d70 from the d2_2 fields r, E and F and the parent's
        // zza_4 result.
        return new d70(((d2_2) this.primary).r, ((mh0) this.secondary).zza_4(), ((d2_2) this.primary).E, ((d2_2) this.primary).F, (d2_2) this.primary, new tx0((d2_2) this.primary));
    }

    @Override
    public void zza() {
        switch (this.kind) {
            case 6:
                // For kind 6, setting g to 1, logging and calling the callback all happen while
                // the engine's lock a is held.
                synchronized (((com.google.android.gms.internal.ads.w0_2) this.secondary).a) {
                    ((com.google.android.gms.internal.ads.w0_2) this.secondary).g = 1;
                    AdLog.d("Failed loading new engine. Marking new engine destroyable.");
                    ((nw) this.primary).a();
                    return;
                }
            default:
                // Any other kind uses the kind 17 layout and passes the stored value to
                // owner.c.F2.
                rx0 owner = (rx0) this.primary;
                com.google.android.gms.internal.ads.o0_2 value = (com.google.android.gms.internal.ads.o0_2) this.secondary;
                owner.c.F2(value);
                return;
        }
    }
}
