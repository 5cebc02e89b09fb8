// Stand-in (not the real SDK): task.
package z4;
public interface h40 {
    void zza();
}
