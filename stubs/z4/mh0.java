// Stand-in (not the real SDK): component factory.
package z4;
public interface mh0 {
    wh0 zza_4();
}
