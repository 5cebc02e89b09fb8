// Stand-in (not the real SDK): task.
package z4;
public interface ow0 {
    void zza();
}
