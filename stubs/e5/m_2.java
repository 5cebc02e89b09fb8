// Stand-in (not the real SDK): script function.
package e5;
import java.util.List;
public interface m_2 {
    n_2 a(y1.g_2 session, List args);
}
