// Stand-in (not the real SDK): media track format.
package z4;
import java.util.List;
public final class q_2 {
    public final String a, k, c;
    public final int d, C;
    public final List m;
    public q_2(i22 b) { a = b.a; k = b.j; d = b.d; c = b.c; C = b.B; m = b.l; }
}
