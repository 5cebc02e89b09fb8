// Stand-in (not the real SDK): session value setter.
package e5;
public interface y_2 {
    y1.g_2 a(n_2 value);
}
