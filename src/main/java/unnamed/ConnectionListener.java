/*
 * Callback contract for a connection becoming established or suspended with a cause code.
 */
package unnamed;

public interface ConnectionListener {
   void onConnected();

   void onConnectionSuspended(int cause);
}
