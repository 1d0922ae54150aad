// Stands in for net.sf.scuba:scuba-sc-android's IsoDepCardService (that artifact is not served here).
// scuba-smartcards' CardService.getInstance(isoDep) creates this class by name for an Android IsoDep tag,
// so PassportReader's chip reading needs it at run time: APDUs go to the tag through IsoDep.transceive.
package net.sf.scuba.smartcards;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import java.io.IOException;

public class IsoDepCardService extends CardService {
    private final IsoDep isoDep;
    private int apduCount;

    public IsoDepCardService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    @Override
    public void open() throws CardServiceException {
        if (isOpen()) {
            return;
        }
        try {
            isoDep.connect();
        } catch (IOException e) {
            throw new CardServiceException("Failed to connect", e);
        }
        if (!isOpen()) {
            throw new CardServiceException("Failed to connect");
        }
    }

    @Override
    public boolean isOpen() {
        state = isoDep.isConnected() ? SESSION_STARTED_STATE : SESSION_STOPPED_STATE;
        return state == SESSION_STARTED_STATE;
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws CardServiceException {
        if (!isoDep.isConnected()) {
            throw new CardServiceException("Not connected");
        }
        byte[] response;
        try {
            response = isoDep.transceive(command.getBytes());
        } catch (IOException e) {
            throw new CardServiceException("Could not transmit the command APDU", e);
        }
        if (response == null || response.length < 2) {
            throw new CardServiceException("Failed response");
        }
        ResponseAPDU responseAPDU = new ResponseAPDU(response);
        notifyExchangedAPDU(new APDUEvent(this, "ISODep", ++apduCount, command, responseAPDU));
        return responseAPDU;
    }

    /** The tag's historical bytes (ISO 14443-A), else its higher-layer response (ISO 14443-B). */
    @Override
    public byte[] getATR() {
        byte[] historicalBytes = isoDep.getHistoricalBytes();
        return historicalBytes != null ? historicalBytes : isoDep.getHiLayerResponse();
    }

    @Override
    public boolean isExtendedAPDULengthSupported() {
        return isoDep.isExtendedLengthApduSupported();
    }

    @Override
    public void close() {
        try {
            isoDep.close();
        } catch (IOException e) {
            // already closed or lost: nothing left to release
        }
        state = SESSION_STOPPED_STATE;
    }

    /** True when the exception comes from the tag having left the field (or the link to it being gone). */
    @Override
    public boolean isConnectionLost(Exception e) {
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause instanceof TagLostException) {
                return true;
            }
        }
        return !isoDep.isConnected();
    }
}
