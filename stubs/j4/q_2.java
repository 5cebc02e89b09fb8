// Stand-in (not the real SDK): chain step that moves on to the next response.
package j4;
import java.util.function.Function;
import z4.ie1;
public final class q_2 implements Function<Object, ie1> {
    private final ie1 next;
    public q_2(z4.me0 loader, z4.ce1 c, ie1 next) { this.next = next; }
    public ie1 apply(Object previous) { return next; }
}
