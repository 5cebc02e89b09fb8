// Stand-in (not the real SDK): remote mediation listener.
package z4;
import android.os.Bundle;
import android.os.RemoteException;
public interface ky {
    void u(Bundle error) throws RemoteException;
}
