// Stand-in (not the real SDK): component factory.
package z4;
public interface je {
    ke zza_3();
}
