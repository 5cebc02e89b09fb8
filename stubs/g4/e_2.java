// Stand-in (not the real SDK): value supplier.
package g4;
public interface e_2 {
    Object zza_2();
}
