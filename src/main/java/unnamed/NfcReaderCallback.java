/*
 * Receives NFC tags from the adapter in reader mode and ignores every tag it is given.
 */
package unnamed;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

public final class NfcReaderCallback implements NfcAdapter.ReaderCallback {

    @Override // android.nfc.NfcAdapter.ReaderCallback
    public final void onTagDiscovered(Tag tag) {}
}
