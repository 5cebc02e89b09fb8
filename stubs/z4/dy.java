// Stand-in (not the real SDK): mediation adapter holder.
package z4;
public class dy {
    public Object p;
}
