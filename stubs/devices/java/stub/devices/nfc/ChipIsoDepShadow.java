// Stands in for the phone's NFC radio link to a chip: Robolectric's IsoDep shadow, whose transceive hands the
// reader's command APDUs to the EmulatedPassportChip on the reader (a TagLostException when none is there).
// Registered for every test and the start by stub.devices.DeviceShadows.
package stub.devices.nfc;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

@Implements(IsoDep.class)
public class ChipIsoDepShadow extends ShadowIsoDep {

    @Implementation
    @Override
    protected byte[] transceive(byte[] data) throws IOException {
        EmulatedPassportChip chip = EmulatedPassportChip.inField;
        if (chip == null) {
            throw new TagLostException("Tag was lost.");
        }
        return chip.transceive(data);
    }

    /** Between tests: no chip on the reader. */
    public static void reset() {
        EmulatedPassportChip.inField = null;
    }
}
