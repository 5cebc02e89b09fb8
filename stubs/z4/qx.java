// Stand-in (not the real SDK): remote mediation load listener.
package z4;
import android.os.Bundle;
import android.os.RemoteException;
public interface qx {
    void t0(Bundle error) throws RemoteException;
    void h1(int code, String message) throws RemoteException;
    void C(int code) throws RemoteException;
}
