// Stand-in (not real Play services): equality and toString helpers.
package r4;
public final class i_2 {
    public static boolean a(Object x, Object y) { return x == y || (x != null && x.equals(y)); }
    public static final class a_2 {
        private final StringBuilder s;
        private String sep = "";
        public a_2(Object o) { s = new StringBuilder(o.getClass().getSimpleName()).append('{'); }
        /**
         * A null name is appended as "null" in this stub, unlike Play services, whose helper
         * throws on a null name.
         */
        public a_2 a(String name, Object v) {
            s.append(sep).append(name).append('=').append(v);
            sep = ", ";
            return this;
        }
        public a_2 a(String name, double v) { return a(name, (Object) v); }
        public a_2 a(String name, int v) { return a(name, (Object) v); }
        @Override
        public String toString() { return s + "}"; }
    }
}
