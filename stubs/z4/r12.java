// Stand-in (not the real SDK): track output; keeps its format and last sample time and source.
package z4;
public class r12 {
    public q_2 format;
    public long timeUs = -1;
    public df source;
    public void c(q_2 f) { format = f; }
}
