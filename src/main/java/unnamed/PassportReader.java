/*
 * Reads an electronic passport or identity card over NFC and turns the chip's contents into a
 * field map, photo and fingerprint images, per-data-group hash checks and authentication flags.
 * readPassport drives everything: it opens the IsoDep link from the tag in intent, gains access
 * with performPace and falls back to BAC, reads EF.COM to learn which data groups exist, then
 * reads the SOd before each data group so that validateDataGroup can compare hashes. It then runs
 * chip authentication from DG14 and active authentication from DG15, and builds the requested
 * fields. Finally it checks the SOd signer against the bundled master list with verifyMasterList
 * and closes the connection. Failures go through notifyError, which sets aborted and tells
 * listener, and later steps skip their work once aborted is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.crypto.Cipher;

import colorspace.ColorSpaceException;
import icc.ICCProfileException;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.BACKey;
import org.jmrtd.PACEKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.Util;
import org.jmrtd.lds.ActiveAuthenticationInfo;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.SignedDataUtil;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG3File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.jmrtd.lds.iso19794.FingerImageInfo;
import org.jmrtd.lds.iso19794.FingerInfo;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.icao.DataGroupHash;
import org.bouncycastle.asn1.icao.LDSSecurityObject;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * One instance keeps its read data groups in public fields, so calling readPassport again on the
 * same instance skips groups that are already filled.
 */
public final class PassportReader {
    /**
     * Outcome flags for each protocol; readPassport resets only the PACE and BAC flags at the
     * start of a read, and it reports all four as YES or NO strings in the result map.
     */
    public boolean bacSuccess = false;
    public boolean paceSuccess = false;
    public boolean eacSuccess = false;
    public boolean aaSuccess = false;

    /**
     * MRZ inputs for BAC and for the MRZ-based PACE key; any underscore in them is replaced by '0'
     * before a key is derived.
     */
    public String documentNumber = "000000000"; // BAC
    public String birthDate = "000000";
    public String expiryDate = "000000";
    /**
     * Card access number used when accessKeyType is 1; a non-empty value also enables the CAN
     * retry in performPace.
     */
    public String accessCode = ""; // PACE

    /**
     * Connection stack, built from the tag on each read: IsoDep at the bottom, CardService over it
     * and PassportService on top. closeConnections shuts them in the reverse order.
     */
    public IsoDep isoDep = null;
    public CardService cardService = null;
    public PassportService passportService = null;

    /**
     * DG15 holds the public key that the active authentication check uses.
     */
    public DG15File activeAuthInfo;

    /**
     * DG14 holds the security infos that chip authentication and ECDSA active authentication read.
     */
    public DG14File securityInfos;

    /**
     * Must be read before any data group, because validateDataGroup records nothing while it is
     * null.
     */
    public SODFile sodFile = null;
    public MRZInfo mrzInfo = null;
    public DG1File dg1File = null;
    public DG2File dg2File = null;
    public DG3File dg3File = null;
    public DG11File dg11File = null;

    /**
     * Names of the fields the caller wants, such as DG1_NAME or DG11_PROF; names that match no
     * branch are ignored.
     */
    public List requestedFields = new ArrayList<>();
    /**
     * Filled by validateDataGroup; readPassport replaces it with a new list at the start of each
     * read.
     */
    public ArrayList validations;

    /**
     * Values 1, 2 and 4, together with an MRZ key type, allow performPace to retry with the CAN.
     */
    public int accessType;
    public int accessKeyType; // 1: CAN, otherwise MRZ

    /**
     * Receives every error that notifyError reports except the -2 case.
     */
    public NfcDialogFragment listener;
    /**
     * Must carry the NFC tag extra before readPassport is called; notifyError(-2) clears it.
     */
    public Intent intent;

    /**
     * Set from PassportService.isConnectionLost after card failures; when set, readPassport
     * reports -1 and stops.
     */
    public boolean connectionLost = false;

    /**
     * Set by every notifyError call and checked before each later data-group step in readPassport.
     */
    public boolean aborted = false;
    /**
     * Holds only the ECDH PACE entries from the card access file, and performPace refills it on
     * each run.
     */
    public final ArrayList paceInfos = new ArrayList<>();

    public PassportReader() {
        // Places BouncyCastle first among the providers, so names such as SHA1WithRSA/ISO9796-2
        // and the PLAIN-ECDSA variants resolve to it. If the provider is already installed,
        // insertProviderAt adds nothing.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    /**
     * Needs all three connection fields set, so it is meant only after readPassport has opened the
     * passport service. An IOException when closing IsoDep is reported as a connection error and
     * also sets aborted.
     */
    public final void closeConnections() {
        passportService.close();
        cardService.close();
        try {
            isoDep.close();
        } catch (IOException e) {
            notifyError(0);
        }
    }

    /**
     * Returns null for a MIME type other than JPEG or JPEG 2000, and also when decoding throws.
     * The stream must support reset, since it is rewound both before and between the two decode
     * attempts.
     */
    public static Bitmap decodeImage(final InputStream stream, final String mimeType) {
        Bitmap resultBitmap = null;
        try {
            // Rewinds to the start in case an earlier reader has already consumed part of the
            // image stream.
            stream.reset();

            switch (mimeType) {
                case "image/jpeg":
                    // If BitmapFactory cannot decode the data, the stream is rewound and the same
                    // bytes are tried with the JPEG 2000 decoder below.
                    if ((resultBitmap = BitmapFactory.decodeStream(stream)) == null)
                        stream.reset();
                    else
                        return resultBitmap;
                    // falls through to JPEG 2000 decoding
                case "image/jp2":
                    // Also reached directly for image/jp2; this decoder's colour-space and ICC
                    // exceptions are turned into a null result by the catch.
                    resultBitmap = RouteHandler.decodeJ2kToBitmap(stream);
            }
        } catch (IOException | ColorSpaceException | ICCProfileException e) {
            return null;
        }

        return resultBitmap;
    }

    /**
     * Turns a YYMMDD string into "DD MM YYYY", separated by spaces. Type 1 treats the value as a
     * birth date and any other type as an expiry date. Input shorter than six characters makes
     * substring throw, and non-digit year characters make parseInt throw.
     */
    public static String formatDate(int type, String dateStr) {

        String date = "";

        String year = dateStr.substring(0, 2);
        String month = dateStr.substring(2, 4);
        String day = dateStr.substring(4, 6);

        int YY = Integer.parseInt(year);
        String YYYY;

        if (type == 1) { //DOB
            // currentYear is the two-digit year, for example 24 when the calendar year is 2024.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR) - 2000;
            // For example, with currentYear 24 the year digits 30 get the prefix 19, while 10 get
            // 20.
            if (YY > currentYear) { // a birth year in the future belongs to the last century
                YYYY = "19" + year;
            } else {
                YYYY = "20" + year;
            }
        } else {  //DOE
            // Expiry years always get the prefix 20, whatever the current year is.
            YYYY = "20" + year;
        }

        date = day + " " + month + " " + YYYY;

        return date;
    }

    /**
     * The method is synchronized, so two NFC intents cannot drive the shared connection fields at
     * the same time. It returns null when connecting, access or the connection fails. Otherwise it
     * returns an IncludeMap whose field map is null if the read was aborted or EF.COM could not be
     * read; validations and the SOd check are included in that case too.
     */
    public final synchronized IncludeMap readPassport(Activity mCurrentContext) {

        //Scanner setup
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        try {
            // Closes a link left open by a previous read before the tag from the new intent is
            // bound.
            if (isoDep != null && isoDep.isConnected())
                isoDep.close();
        }catch (IOException e){
            notifyError(0);
            return null;
        }
        // Binds IsoDep to the tag carried by the current intent.
        isoDep = IsoDep.get(tag);

        // Both flags are cleared here because each read decides its own outcome; aborted may still
        // be set by an earlier read's notifyError.
        connectionLost = false;
        aborted = false;

        // Data group hash validations
        validations = new ArrayList<>();

        try {
            // The long timeout gives slow chip operations, such as PACE and large image reads,
            // time to finish.
            isoDep.connect();
            isoDep.setTimeout(60000);
        } catch (IOException e) {
            notifyError(0);
            return null;
        }

        // CardService.getInstance picks a card service that fits the IsoDep object, and
        // PassportService sends its APDUs through it.
        cardService = CardService.getInstance(isoDep);
        try {
            passportService = new PassportService(cardService, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, PassportService.DEFAULT_MAX_BLOCKSIZE, false, false);
            // A CardServiceException here reports its status word through notifyError; any other
            // exception is reported as a connection error.
            passportService.open();
        } catch (CardServiceException e) {
            notifyError(e.getSW());
            return null;
        } catch (Exception e) {
            notifyError(0);
            return null;
        }

        // Reset access results
        bacSuccess = false;
        paceSuccess = false;

        // Password Authenticated Connection Establishment (PACE)
        performPace();

        // Basic Access Control (BAC) when EF.COM cannot be read yet
        if (!connectionLost && !paceSuccess) {
            try {
                // Probe read of EF.COM: if it succeeds without BAC, the BAC step is skipped.
                InputStream is = passportService.getInputStream((short) 286);
                is.read();
            } catch (Exception e) {
                // Underscores in the MRZ fields become '0' before the BAC key is built, the same
                // as in performPace.
                documentNumber = documentNumber.replace("_", "0");
                birthDate = birthDate.replace("_", "0");
                expiryDate = expiryDate.replace("_", "0");
                BACKey bacKey = new BACKey(documentNumber, birthDate, expiryDate);
                try {
                    // A failed BAC leaves bacSuccess false, and connectionLost is set only when
                    // the failure comes from a lost tag.
                    passportService.doBAC(bacKey);
                    bacSuccess = true;
                } catch (CardServiceException cse) {
                    // Check tag connection
                    connectionLost = passportService.isConnectionLost(cse);
                }
            }
        }

        // Either protocol is enough to go on reading; the checks below test a lost connection
        // first, then denied access, then an abort set by an earlier error.
        boolean access = paceSuccess || bacSuccess;

        if (connectionLost) {
            notifyError(-1); //Lost connection with the tag
            closeConnections();
            return null;
        } else if (!access) {
            notifyError(26368); //Access error
            closeConnections();
            return null;
        } else if (aborted) {
            closeConnections();
            return null;
        } else {
            // Stays null unless every step up to building the field map runs without an abort.
            HashMap<String, String> hashmap = null;

            // EF.COM
            COMFile comFile = null;
            boolean comFileRead = false;
            try {
                // EF.COM is parsed for its tag list, and each data group below is read only when
                // its tag is in that list.
                InputStream is = passportService.getInputStream((short) 286);
                comFile = (COMFile) LDSFileUtil.getLDSFile((short) 286, is);
                comFileRead = true;
            } catch (CardServiceException cse) {
                notifyError(cse.getSW());
            } catch (IOException ioe) {
                notifyError(0);
            }

            // Without EF.COM, no data groups are read, but the SOd check and the closing below
            // still run.
            if (comFileRead) {
                int[] tagList = comFile.getTagList();
                ArrayList<Integer> tagArray = new ArrayList();

                for (int tagValue : tagList) {
                    tagArray.add(tagValue);
                }

                // Document Security Object (SOd)
                try {
                    // The SOd is read before any data group so that validateDataGroup can find the
                    // expected hashes; a failed read leaves sodFile null.
                    InputStream is2 = passportService.getInputStream((short) 285);
                    sodFile = (SODFile) LDSFileUtil.getLDSFile((short) 285, is2);
                } catch (Exception e) {
                    // Without the SOd no data group is validated
                }

                // Datagroup 1 (MRZ info)
                if (mrzInfo == null) {
                    long stime = System.currentTimeMillis();
                    if (tagArray.contains(97)) {
                        try {
                            // The group is read once to parse it and then again below for its raw
                            // bytes, because the hash has to be taken over the exact encoded
                            // bytes.
                            InputStream is2 = passportService.getInputStream((short) 257);
                            dg1File = (DG1File) LDSFileUtil.getLDSFile((short) 257, is2);
                            mrzInfo = dg1File.getMRZInfo();
                        } catch (CardServiceException cse) {
                            notifyError(cse.getSW());
                        } catch (IOException ioe) {
                            notifyError(0);
                        }

                        if (dg1File != null) {
                            try {
                                // Raw bytes go to validateDataGroup; on failure a null is passed,
                                // which still records an entry with no computed hash.
                                InputStream is2 = passportService.getInputStream((short) 257);
                                byte[] encoded = StreamUtil.readBytes(is2);
                                validateDataGroup(1, encoded);
                            } catch (IOException | CardServiceException ignored) {
                                validateDataGroup(1, null);
                            }
                        } else {
                            // DG1 is listed in EF.COM but could not be parsed, so an entry with no
                            // computed hash is recorded.
                            validateDataGroup(1, null);
                        }
                    }
                    long etime = System.currentTimeMillis();
                }

                //Datagroup 11 (Additional personal detail). Will be used only if this DG is available
                if (!aborted && dg11File == null) {

                    long stime = System.currentTimeMillis();

                    // DG11 follows the same two-step pattern as DG1: parse the group, then hash
                    // its raw bytes.
                    if (tagArray.contains(107)) {
                        try {
                            InputStream is2 = passportService.getInputStream((short) 267);
                            dg11File = (DG11File) LDSFileUtil.getLDSFile((short) 267, is2);
                        } catch (IOException ioe) {
                            notifyError(0);
                        } catch (CardServiceException cse) {
                            notifyError(cse.getSW());
                        }

                        if (dg11File != null) {
                            try {
                                InputStream is2 = passportService.getInputStream((short) 267);
                                byte[] encoded = StreamUtil.readBytes(is2);
                                validateDataGroup(11, encoded);
                            } catch (IOException | CardServiceException ignored) {
                                validateDataGroup(11, null);
                            }
                        } else {
                            validateDataGroup(11, null);
                        }

                    }

                    long etime = System.currentTimeMillis();
                }

                //Datagroup 14(Security infos)
                if (!aborted && securityInfos == null) {
                    long ztime = System.currentTimeMillis();
                    // DG14 is read before chip authentication below, which takes its keys from
                    // DG14.
                    if (tagArray.contains(110)) {

                        try {
                            InputStream is2 = passportService.getInputStream((short) 270);
                            securityInfos = (DG14File) LDSFileUtil.getLDSFile((short) 270, is2);
                        } catch (IOException ioe) {
                            notifyError(0);
                        } catch (CardServiceException cse) {
                            notifyError(cse.getSW());
                        }

                        if (securityInfos != null) {
                            try {
                                InputStream is2 = passportService.getInputStream((short) 270);
                                byte[] encoded = StreamUtil.readBytes(is2);
                                validateDataGroup(14, encoded);
                            } catch (IOException | CardServiceException ignored) {
                                validateDataGroup(14, null);
                            }

                        } else {
                            validateDataGroup(14, null);
                        }
                    }

                    long mtime = System.currentTimeMillis();
                }

                // Chip authentication needs both a ChipAuthenticationInfo and a
                // ChipAuthenticationPublicKeyInfo; when DG14 lists several of a kind, the last one
                // in the collection is used.
                if (securityInfos != null) {
                    ChipAuthenticationInfo cai = null;
                    ChipAuthenticationPublicKeyInfo tai = null;

                    Collection<SecurityInfo> filesInfos = securityInfos.getSecurityInfos();
                    for (SecurityInfo fileInfo : filesInfos) {
                        if (fileInfo instanceof ChipAuthenticationInfo)
                            cai = (ChipAuthenticationInfo) fileInfo;
                        else if (fileInfo instanceof ChipAuthenticationPublicKeyInfo)
                            tai = (ChipAuthenticationPublicKeyInfo) fileInfo;

                    }

                    if (cai != null && tai != null) {
                        try {
                            // Runs the chip authentication key agreement with the chip's public
                            // key from DG14; any card error only clears eacSuccess.
                            passportService.doEACCA(cai.getKeyId(), cai.getObjectIdentifier(), tai.getObjectIdentifier(), tai.getSubjectPublicKey());
                            eacSuccess = true;
                        } catch (CardServiceException e) {
                            eacSuccess = false;
                        }
                    } else { // No provee informacion
                        eacSuccess = false;
                    }
                } else { // No provee informacion
                    eacSuccess = false;
                }

                //Datagroup 15 (Active Authentication)
                if (!aborted && activeAuthInfo == null) {
                    long ptime = System.currentTimeMillis();

                    // DG15 is read only when EF.COM lists it; its public key drives the active
                    // authentication below.
                    if (tagArray.contains(111)) {
                        try {
                            InputStream is2 = passportService.getInputStream((short) 271);
                            activeAuthInfo = (DG15File) LDSFileUtil.getLDSFile((short) 271, is2);
                        } catch (IOException ioe) {
                            notifyError(0);
                        } catch (CardServiceException cse) {
                            notifyError(cse.getSW());
                        }

                        if (activeAuthInfo != null) {
                            try {
                                InputStream is2 = passportService.getInputStream((short) 271);
                                byte[] encoded = StreamUtil.readBytes(is2);
                                validateDataGroup(15, encoded);
                            } catch (IOException | CardServiceException cse) {
                                validateDataGroup(15, null);
                            }
                        } else {
                            validateDataGroup(15, null);
                        }
                    }

                    long qtime = System.currentTimeMillis();
                }

                // Active Authentication
                if (activeAuthInfo != null) {
                    try {
                        PublicKey publicKey = activeAuthInfo.getPublicKey();
                        // The key's algorithm name decides the path: RSA keys use the ISO 9796-2
                        // default, and EC keys take their signature algorithm from DG14.
                        String oid = publicKey.getAlgorithm();

                        String sigAlg = "SHA1WithRSA/ISO9796-2";
                        String digestAlg = "SHA1";
                        boolean algorithmKnown = true;

                        //ECDSA support for Active Authentication
                        if ("EC".equals(oid) || "ECDSA".equals(oid)) {

                            // Only the first ActiveAuthenticationInfo is used. With no
                            // securityInfos this call throws, and the catch then leaves aaSuccess
                            // false.
                            List<ActiveAuthenticationInfo> akiList = securityInfos.getActiveAuthenticationInfos();

                            if (akiList.size() < 1) {
                                algorithmKnown = false;
                            } else {
                                String algOID = akiList.get(0).getSignatureAlgorithmOID();
                                // The OID is mapped to a signature name, and the digest name is
                                // derived from it.
                                sigAlg = ActiveAuthenticationInfo.lookupMnemonicByOID(algOID);
                                digestAlg = Util.inferDigestAlgorithmFromSignatureAlgorithm(sigAlg);
                            }
                        }

                        if (algorithmKnown) {
                            // Eight fresh random bytes serve as the challenge, so an earlier
                            // response cannot be replayed.
                            byte[] challenge = new byte[8];
                            new SecureRandom().nextBytes(challenge);

                            byte[] response = passportService.doAA(publicKey, digestAlg, sigAlg, challenge).getResponse();
                            // The chip's answer is its signature of the challenge, which DG15's public key
                            // verifies (ECDSA's in plain r||s form).
                            Signature aaSignature = Signature.getInstance("RSA".equals(oid) ? sigAlg : sigAlg.replace("ECDSA", "PLAIN-ECDSA"));
                            // Verification uses the DG15 key, so aaSuccess is true only when the
                            // chip holds the matching private key.
                            aaSignature.initVerify(publicKey);
                            if ("RSA".equals(oid)) {
                                // ISO 9796-2: the signed message's first part is recovered from the answer.
                                Cipher aaCipher = Cipher.getInstance("RSA/NONE/NoPadding");
                                aaCipher.init(Cipher.DECRYPT_MODE, publicKey);
                                // The response is decrypted raw with the public key, and the
                                // recovered part of the message is fed to the verifier before the
                                // challenge.
                                aaSignature.update(Util.recoverMessage(MessageDigest.getInstance(digestAlg).getDigestLength(), aaCipher.doFinal(response)));
                            }
                            // The challenge is added last for both key types, so the signed data
                            // ends with the challenge.
                            aaSignature.update(challenge);
                            aaSuccess = aaSignature.verify(response);
                        } else { // EC key without algorithm info
                            aaSuccess = false;
                        }

                    } catch (Exception ignored) {
                        // Any failure in lookup, the card exchange or verification counts as
                        // failed active authentication.
                        aaSuccess = false;
                    }
                } else { // No provee informacion
                    aaSuccess = false;
                }

                if (!aborted) {
                    // Datagroup 2 (Face)
                    if (dg2File == null && tagArray.contains(117)) {

                        try {
                            InputStream is2 = passportService.getInputStream((short) 258);
                            dg2File = (DG2File) LDSFileUtil.getLDSFile((short) 258, is2);
                        } catch (CardServiceException | IOException ioe) {
                            // A face read failure is reported as an image error, which also sets
                            // aborted.
                            notifyError(2);
                        }

                        if (dg2File != null) {
                            try {
                                InputStream is2 = passportService.getInputStream((short) 258);
                                byte[] encoded = StreamUtil.readBytes(is2);
                                // DG2 is hashed from a fresh read of its raw bytes, just like the
                                // text groups.
                                validateDataGroup(2, encoded);
                            } catch (IOException | CardServiceException e) {
                                validateDataGroup(2, null);
                            }
                        } else {
                            validateDataGroup(2, null);
                        }
                    }

                    // Datagroup 3 (fingerprints)
                    if (dg3File == null && tagArray.contains(99)) {

                        try {
                            InputStream is2 = passportService.getInputStream((short) 259);
                            // Unlike DG2, a fingerprint read failure only leaves dg3File null and
                            // validates with null.
                            dg3File = (DG3File) LDSFileUtil.getLDSFile((short) 259, is2);
                        } catch (CardServiceException | IOException ioe) {
                            // Fingerprint read errors are not reported
                        }

                        if (dg3File != null) {
                            try {
                                InputStream is2 = passportService.getInputStream((short) 259);
                                byte[] encoded = StreamUtil.readBytes(is2);
                                validateDataGroup(3, encoded);
                            } catch (IOException | CardServiceException cse) {
                                validateDataGroup(3, null);
                            }
                        } else {
                            validateDataGroup(3, null);
                        }
                    }

                    HashMap<String, String> cutPhotos = new HashMap<>();
                    if (dg2File != null) {
                        List<FaceImageInfo> bioInfoList = new ArrayList<>();
                        // Images from all face groups are gathered into one list, and only the
                        // first one is decoded.
                        List<FaceInfo> bioInfoGroupList = dg2File.getFaceInfos();
                        for (FaceInfo bioInfoGroup : bioInfoGroupList) {
                            bioInfoList.addAll(bioInfoGroup.getFaceImageInfos());
                        }
                        byte[] imageBytes = null;
                        if (bioInfoList.isEmpty()) {
                            // No photos
                        } else {
                            FaceImageInfo faceInfo = bioInfoList.get(0); // Only the first image is used
                            // The image stream is wrapped before decoding, and decodeImage rewinds
                            // it before each attempt.
                            DataInputStream dataInputStream = new DataInputStream(faceInfo.getImageInputStream());
                            String mimeType = faceInfo.getMimeType();

                            Bitmap image = decodeImage(dataInputStream, mimeType);
                            if (image != null) {
                                ByteArrayOutputStream bitmapData = new ByteArrayOutputStream();
                                // PNG output is lossless, so the quality argument of 0 does not
                                // affect the result.
                                image.compress(Bitmap.CompressFormat.PNG, 0, bitmapData);
                                String.format("Created PNG of size %dx%d", image.getWidth(), image.getHeight());
                                imageBytes = bitmapData.toByteArray();
                            }
                        }

                        if (imageBytes != null) {
                            // Base64.DEFAULT wraps the output with line breaks, and the stored
                            // string keeps them.
                            String imagePhotoData = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                            cutPhotos.put("cut_photo", imageBytes != null ? imagePhotoData : null);
                        } else {
                            // If DG2 is present but no face image could be decoded, the read is
                            // aborted with an image error, although the field map below is still
                            // built.
                            aborted = true;
                            notifyError(2);
                        }
                    }

                    if (dg3File != null) {
                        List<FingerImageInfo> bioInfoList = new ArrayList<>();
                        List<FingerInfo> bioInfoGroupList = dg3File.getFingerInfos();
                        for (FingerInfo bioInfoGroup : bioInfoGroupList) {
                            bioInfoList.addAll(bioInfoGroup.getFingerImageInfos());
                        }
                        byte[] imageBytes = null;
                        if (bioInfoList.isEmpty()) {
                            // No photos
                        } else {
                            // Fingerprints follow the face path, but a failed decode only leaves
                            // the "fingerprints" key out of the map.
                            FingerImageInfo dgInfo = bioInfoList.get(0); // Only the first image is used
                            InputStream imageStream = dgInfo.getImageInputStream();
                            String mimeType = dgInfo.getMimeType();

                            Bitmap image = decodeImage(imageStream, mimeType);
                            if (image != null) {
                                ByteArrayOutputStream bitmapData = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.PNG, 0, bitmapData);
                                String.format("Created PNG of size %dx%d", image.getWidth(), image.getHeight());
                                imageBytes = bitmapData.toByteArray();
                            }
                        }

                        if (imageBytes != null) {
                            String imageFingerprintsData = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                            cutPhotos.put("fingerprints", imageBytes != null ? imageFingerprintsData : null);
                        }
                    }

                    // Put the request data into a hashmap
                    hashmap = new HashMap<>();
                    // Each requested name adds at most one key; MRZ fields need mrzInfo and DG11
                    // fields need dg11File, and anything missing is simply left out.
                    for (String data : ((List<String>) requestedFields)) {

                        // MRZ
                        if (mrzInfo != null) {
                            if (data.equals("DG1_NAME")) {
                                // The secondary identifier components, meaning the given names,
                                // are joined with single spaces.
                                String names = TextUtils.join(" ", mrzInfo.getSecondaryIdentifierComponents());
                                hashmap.put("DG1_NAME", names);
                            } else if (data.equals("DG1_SURNAME")) {
                                String lastName = mrzInfo.getPrimaryIdentifier();
                                hashmap.put("DG1_SURNAME", lastName);
                            } else if (data.equals("DG1_DOC_TYPE")) {
                                String docType = mrzInfo.getDocumentCode();
                                hashmap.put("DG1_DOC_TYPE", docType);
                            } else if (data.equals("DG1_NATIONALITY")) {
                                String nationality = mrzInfo.getNationality();
                                hashmap.put("DG1_NATIONALITY", nationality);
                            } else if (data.equals("DG1_DOC_NUMBER")) {
                                String docNum = mrzInfo.getDocumentNumber();
                                hashmap.put("DG1_DOC_NUMBER", docNum);
                            } else if (data.equals("DG1_DOB")) {
                                // Dates go through formatDate: type 1 for birth and type 2 for
                                // expiry, so only the birth date can get the 19 prefix.
                                String dateofBirth = formatDate(1, mrzInfo.getDateOfBirth());
                                hashmap.put("DG1_DOB", dateofBirth);
                            } else if (data.equals("DG1_DOE")) {
                                String dateOfExpire = formatDate(2, mrzInfo.getDateOfExpiry());
                                hashmap.put("DG1_DOE", dateOfExpire);
                            } else if (data.equals("DG1_ISSUER")) {
                                String issuer = mrzInfo.getIssuingState();
                                hashmap.put("DG1_ISSUER", issuer);
                            } else if (data.equals("DG1_SEX")) {
                                String sex = "";
                                String sex_mrz = mrzInfo.getGender().toString().toLowerCase();
                                // "female" is tested first because it also contains "male"; any
                                // other gender text gives an empty string.
                                if (sex_mrz.contains("female")) {
                                    sex = "F";
                                } else if (sex_mrz.contains("male")) {
                                    sex = "M";
                                }
                                hashmap.put("DG1_SEX", sex);
                            } else if (data.equals("DG11_PERS_NUM")) {
                                // The DG11_PERS_NUM key is filled from the MRZ personal number,
                                // and only when that number is non-empty.
                                String PID = mrzInfo.getPersonalNumber();
                                if (PID != null && !PID.isEmpty()) {
                                    hashmap.put("DG11_PERS_NUM", PID);
                                }
                            } else if (data.equals("DG1_OPT_DATA")) {
                                // Optional Data
                                String opt_data1 = "";

                                // The two optional data fields are joined with a space; when only
                                // the second one exists, the leading space is removed by trim
                                // below.
                                if (mrzInfo.getOptionalData1() != null)
                                    opt_data1 = mrzInfo.getOptionalData1();

                                if (mrzInfo.getOptionalData2() != null)
                                    opt_data1 = opt_data1 + " " + mrzInfo.getOptionalData2();

                                if (opt_data1 != null) {
                                    // For example, "AB-12<<<CD" becomes "AB12<<<CD", then "AB12
                                    // CD", then "AB12 CD". A result that is empty after trimming
                                    // is not stored.
                                    opt_data1 = opt_data1.replaceAll("-", "");
                                    opt_data1 = opt_data1.replaceAll("<", " ");
                                    opt_data1 = opt_data1.replaceAll("\\s{2,}", " ");
                                    opt_data1 = opt_data1.trim();
                                    if (!opt_data1.isEmpty())
                                        hashmap.put("DG1_OPT_DATA", opt_data1);

                                }
                            }
                        }

                        // DG 11 Info
                        if (dg11File != null) {

                            //Address
                            if (data.equals("DG1_ADDR_LINE")) {

                                // Permanent address parts are read by position: 0 is the line, 1
                                // the city and 2 the region.
                                List adr = dg11File.getPermanentAddress();
                                if (adr != null) {
                                    String address = (String) adr.get(0);
                                    hashmap.put("DG1_ADDR_LINE", address);
                                } else
                                    continue;

                            } else if (data.equals("DG1_ADDR_CITY")) {

                                List adr = dg11File.getPermanentAddress();
                                if (adr != null) {
                                    // The city is stored only when the address has at least two
                                    // parts, and the region only when it has three.
                                    if (adr.size() >= 2) {
                                        String city = (String) adr.get(1);
                                        hashmap.put("DG1_ADDR_CITY", city);
                                    }
                                } else
                                    continue;

                            } else if (data.equals("DG1_ADDR_REGION")) {

                                List adr = dg11File.getPermanentAddress();
                                if (adr != null) {
                                    if (adr.size() >= 3) {
                                        String region = (String) adr.get(2);
                                        hashmap.put("DG1_ADDR_REGION", region);
                                    }
                                } else
                                    continue;

                            } else if (data.equals("DG11_BIRTH_PLACE")) {

                                // Place of birth parts are read by position too: 0 is the place
                                // and 1 the state, and each is stored only when present.
                                List placeBirthAux = dg11File.getPlaceOfBirth();
                                if (placeBirthAux != null && !placeBirthAux.isEmpty()) {
                                    String placeBirth = (String) placeBirthAux.get(0);
                                    hashmap.put("DG11_BIRTH_PLACE", placeBirth);
                                } else
                                    continue;
                            } else if (data.equals("DG11_BIRTH_STATE")) {
                                List placeBirthAux = dg11File.getPlaceOfBirth();
                                if (placeBirthAux != null && placeBirthAux.size() > 1) {
                                    String placeBirth = (String) placeBirthAux.get(1);
                                    hashmap.put("DG11_BIRTH_STATE", placeBirth);
                                } else
                                    continue;
                            } else if (data.equals("DG11_PROF")) {

                                // Profession and title are stored only when DG11 holds them.
                                String prof = dg11File.getProfession();
                                if (prof != null) {
                                    hashmap.put("DG11_PROF", prof);
                                } else
                                    continue;
                            } else if (data.equals("DG11_TITLE")) {

                                String title = dg11File.getTitle();
                                if (title != null) {
                                    hashmap.put("DG11_TITLE", title);
                                } else
                                    continue;
                            }

                        }
                    }
                    // Add photo
                    hashmap.putAll(cutPhotos);

                    // Check Pace and Bac
                    hashmap.put("PACE_SUCCESS", (paceSuccess == true) ? "YES" : "NO");
                    // The protocol flags are always added, so the caller gets all four keys
                    // whatever fields were requested.
                    hashmap.put("BAC_SUCCESS", (bacSuccess == true) ? "YES" : "NO");
                    hashmap.put("EAC_SUCCESS", (eacSuccess == true) ? "YES" : "NO");
                    hashmap.put("AA_SUCCESS", (aaSuccess == true) ? "YES" : "NO");
                }
            }

            // Document Security Object (SOd)
            X509Certificate sodCer = null;
            // The document signer certificate is passed on to the result only when an SOd was
            // read.
            if (sodFile != null) {
                sodCer = sodFile.getDocSigningCertificate();
            }

            boolean verified = false;

            // The master list is loaded from the app's assets; if the asset cannot be opened,
            // verified stays false.
            try (InputStream inputStream = mCurrentContext.getAssets().open("masterList")) {

                verified = verifyMasterList(inputStream);

            } catch (IOException e) {
                // Without the master list the SOd stays unverified
            }


            // The connection is closed before the result is built, and only after the master-list
            // check, which uses only the stored SOd.
            closeConnections();

            // Validar
            MainThreadDispatcher passportSObj = null;
            // The dispatcher, which carries the signer certificate and the master-list result, is
            // left null when there is no SOd certificate.
            if (sodCer != null) {
                passportSObj = new MainThreadDispatcher(sodCer, verified);
            }

            // Return Info
            return new IncludeMap(hashmap, passportSObj, validations, 21, 0);
        }
    }


    /**
     * Runs PACE with the first ECDH entry listed in the card access file, using the CAN or a key
     * derived from the MRZ. Afterwards it reselects the applet, passing whether PACE succeeded,
     * unless the connection was lost. If the card access file cannot be read, paceInfos stays
     * empty, PACE is skipped and only the reselect runs.
     */
    public final void performPace() {

        // Cleared first so that a retry through the CAN path does not keep entries from the
        // earlier attempt.
        paceInfos.clear();
        try{
            // This read is parsed as the card access file, which lists the PACE options the chip
            // supports.
            CardFileInputStream cardFileInputStream = passportService.getInputStream((short) 284);
            CardAccessFile cardAccessFile = new CardAccessFile(cardFileInputStream);
            Collection<SecurityInfo> securityInfoCollection = Collections.unmodifiableCollection(cardAccessFile.getSecurityInfos());
            int infos = securityInfoCollection.size();

            for (SecurityInfo securityInfo : securityInfoCollection) {
                String oid = securityInfo.toString();
                if (securityInfo instanceof PACEInfo) {

                    PACEInfo paceInfo = (PACEInfo) securityInfo;
                    String protocolOIDString = paceInfo.getProtocolOIDString();
                    // Only ECDH variants are kept; other PACE entries are skipped.
                    if (protocolOIDString.startsWith("id-PACE-ECDH")) {
                        oid = paceInfo.toString();
                        paceInfos.add(paceInfo);
                    }
                }

            }
            int paceInfosSize = paceInfos.size();

        } catch (Exception e) {
            // Only card errors can mark the connection as lost; a parse error just leaves no PACE
            // options.
            if (e instanceof CardServiceException) {
                connectionLost = passportService.isConnectionLost(e);
            }
        }

        int paceInfosSize = paceInfos.size();
        if (!connectionLost) {
            if (paceInfosSize > 0) {
                try {
                    PACEKeySpec paceKey;
                    if (accessKeyType == 1) { // CAN
                        // getBytes("UTF-8") replaces the default-charset bytes; if the charset
                        // were missing, the default bytes would be used.
                        byte[] canBytes = accessCode.getBytes();
                        try {
                            canBytes = accessCode.getBytes("UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Logger.getLogger("org.jmrtd").log(Level.WARNING, "Exception", e);
                        }
                        paceKey = new PACEKeySpec(canBytes, (byte) 2);
                    } else { // MRZ
                        // The MRZ path uses the same underscore-to-'0' replacement as BAC, so both
                        // protocols derive their keys from the same values.
                        documentNumber = documentNumber.replace("_", "0");
                        birthDate = birthDate.replace("_", "0");
                        expiryDate = expiryDate.replace("_", "0");
                        BACKey bacKey = new BACKey(documentNumber, birthDate, expiryDate);
                        paceKey = PACEKeySpec.createMRZKey(bacKey);
                    }

                    int index = 0;
                    // Only the entry at index 0 is tried; any further ECDH entries are ignored.
                    PACEInfo paceInfo = (PACEInfo) paceInfos.get(index);
                    String oid = paceInfo.toString();
                    BigInteger keyId = paceInfo.getParameterId();
                    // The parameter ID from the card access file selects the domain parameters
                    // that doPACE uses for the key agreement.
                    AlgorithmParameterSpec params = PACEInfo.toParameterSpec(keyId);
                    passportService.doPACE(paceKey, paceInfo.getObjectIdentifier(), params, keyId);
                    paceSuccess = true;
                    String.format("PACE authentication successful with key #%d", index);

                } catch (GeneralSecurityException e) {
                    // PACE failed, BAC may still be used
                } catch (CardServiceException e) {
                    // Retry with the CAN when the MRZ key was rejected
                    if ((accessType == 1
                            || accessType == 2
                            || accessType == 4)
                            && accessKeyType == 2) {
                        // The retry happens only when a CAN is available; otherwise the MRZ
                        // failure ends PACE without checking the connection.
                        if (!accessCode.equalsIgnoreCase("")) {
                            // The key type is switched to CAN before the call, so the recursive
                            // call cannot meet this retry condition again.
                            accessKeyType = 1;
                            // The recursive call does its own applet reselect, so this frame
                            // returns to avoid selecting twice.
                            performPace(); // reinit
                            return;
                        }
                    } else {
                        connectionLost = passportService.isConnectionLost(e);
                    }
                }
            }

            // The reselect runs whether or not PACE succeeded, and a card error here can only mark
            // the connection as lost.
            if (!connectionLost) {
                try {
                    passportService.sendSelectApplet(paceSuccess);
                } catch (CardServiceException e) { // catch error at reSelectApplet: reset tag
                    connectionLost = passportService.isConnectionLost(e);
                }
            }
        }
    }

    /**
     * Every call sets aborted, even for -2, which only clears intent and does not call the
     * listener.
     */
    public final void notifyError(int ex) {
        aborted = true;

        switch (ex) {
            // CASO ESPECIAL - NO LLAMA A LA FUNCION DE ERROR
            case -2:
            {
                intent = null;
                break;
            }
            // ERROR DE FOTO
            case 2:
                listener.runOnUi(NfcError.NFC_IMAGE_ERROR);
                break;
            // ERROR DE FINGERPRINT
            case 3:
                listener.runOnUi(NfcError.NFC_FINGERPRINT_ERROR);
                break;
            // ERROR EN EL ACCESO AL PASAPORTE (BAC [MRZ o PIN], PACE [CAN])
            case 25344:
            // These three status words are reported as an access error; codes 0 and -1 fall to the
            // default connection error.
            case 26368:
            case 27013:
                listener.runOnUi(NfcError.NFC_PINS_ERROR);
                break;
            // ERROR EN LA CONEXION CON LA TARJETA
            default:
                listener.runOnUi(NfcError.NFC_CONNECTION_ERROR);
        }
    }

    /**
     * Adds one entry to validations for data group n, pairing the hash stored in the SOd with the
     * hash of dataGroup. Nothing is added while sodFile is null. A null dataGroup or a failed
     * digest leaves the computed hash null.
     */
    public final void validateDataGroup(int n, byte[] dataGroup) {

        if (sodFile != null) {

            byte[] dgHashed = null;
            if (dataGroup != null) {
                try {
                    LDSSecurityObject ldsSecObject = SodSecurity.getLdsSecurityObject(sodFile);
                    String digestAlgorithm = null;
                    try {
                        // The digest algorithm is the one the SOd declares; an unknown OID leaves
                        // it null, and getInstance then throws into the empty catch.
                        digestAlgorithm = SignedDataUtil.lookupMnemonicByOID(ldsSecObject.getDigestAlgorithmIdentifier().getAlgorithm().getId());
                    } catch (NoSuchAlgorithmException e) {
                        Logger.getLogger("org.jmrtd").log(Level.WARNING, "Exception", e);
                    }
                    MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
                    // The digest is taken over the exact encoded bytes of the data group, as the
                    // SOd's stored hash requires.
                    dgHashed = digest.digest(dataGroup);
                } catch (Exception e) {

                }
            }

            byte[] sodDgHashed = null;
            try {
                DataGroupHash[] dataGroupHashes = SodSecurity.getLdsSecurityObject(sodFile).getDatagroupHash();

                // The SOd hashes are indexed by data group number; if a number appears twice, the
                // last hash wins.
                TreeMap<Integer, byte[]> dgHashes = new TreeMap<>();
                for (DataGroupHash dgHash : dataGroupHashes) {
                    int aux = dgHash.getDataGroupNumber();
                    byte[] aux2 = dgHash.getDataGroupHashValue().getOctets();
                    dgHashes.put(aux, aux2);
                }

                // A group that the SOd does not list gives a null expected hash.
                sodDgHashed = dgHashes.get(n);

                // DataGroupValidation gets the expected hash first and the computed one second.
                DataGroupValidation val = new DataGroupValidation(n, sodDgHashed, dgHashed);
                validations.add(val);
                String.format("DG%d validation %s", n, (val.valid) ? "correct" : "error");

            } catch (Exception e) {
                // If the SOd hashes cannot be read, an entry is still recorded, with no expected
                // hash.
                validations.add(new DataGroupValidation(n, null, dgHashed));
            }
        }
    }

    /**
     * Returns true only if every step passes: loading the master list, checking that each signer
     * certificate is within its validity period, validating the PKIX path to a master-list
     * certificate, and verifying the SOd signature over its content. Any exception, including a
     * null sodFile, makes the result false.
     */
    public final boolean verifyMasterList(InputStream inputStream) {
        boolean verify = false;
        try {
            // The stream may hold several ASN.1 objects one after another; each one must be a
            // two-element sequence whose second element is the certificate set.
            ASN1InputStream aIn = new ASN1InputStream(inputStream);
            ASN1Primitive asnObject;

            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // The key store starts empty and lives only in memory; it becomes the set of trust
            // anchors for path validation.
            ks.load(null, null);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            while ((asnObject = aIn.readObject()) != null) {

                ASN1Sequence asn1 = ASN1Sequence.getInstance(asnObject);

                if (asn1 == null || asn1.size() == 0) {
                    throw new IllegalArgumentException("null or empty sequence passed.");
                }
                if (asn1.size() != 2) {
                    throw new IllegalArgumentException("Incorrect sequence size: " + asn1.size());
                }
                ASN1Set certSet = ASN1Set.getInstance(asn1.getObjectAt(1));

                for (int i = 0; i < certSet.size(); i++) {
                    Certificate fc = Certificate.getInstance(certSet.getObjectAt(i));

                    byte[] topush = fc.getEncoded();

                    ByteArrayInputStream ispush = new ByteArrayInputStream(topush);

                    java.security.cert.Certificate pushcert = cf.generateCertificate(ispush);

                    // The alias is the current entry count ("0", "1" and so on), so each
                    // certificate gets a new alias and none is overwritten.
                    ks.setCertificateEntry(String.valueOf(ks.size()), pushcert);
                }
            }

            //Verify CertPath

            List<X509Certificate> chain = sodFile.getDocSigningCertificates();

            // checkValidity throws for an expired or not-yet-valid certificate, which makes the
            // whole result false.
            for (X509Certificate acert : chain) {
                acert.checkValidity();
            }

            CertPath cp = cf.generateCertPath(chain);
            // PKIXParameters throws if the key store holds no trusted certificates, for example
            // when the master list is empty.
            PKIXParameters pkixParams = new PKIXParameters(ks);
            // Revocation is not checked, so no CRL or OCSP lookup is needed.
            pkixParams.setRevocationEnabled(false);

            CertPathValidator certPathValidator = CertPathValidator.getInstance(CertPathValidator.getDefaultType());
            // validate throws if the chain does not lead to a master-list certificate; on success
            // the method goes on to the SOd signature.
            certPathValidator.validate(cp, pkixParams);


            // Verify SOd

            // The SOd's signer names its own algorithm; rsaEncryption names only the key, which the
            // signer's digest completes.
            String sigAlgName = sodFile.getDigestEncryptionAlgorithm();
            if ("RSA".equals(sigAlgName)) {
                // For example, a signer digest of "SHA-256" gives "SHA256withRSA".
                sigAlgName = sodFile.getSignerInfoDigestAlgorithm().replace("-", "") + "withRSA";
            }
            Signature signature = Signature.getInstance(sigAlgName);

            signature.initVerify(sodFile.getDocSigningCertificate());
            // The signature covers the SOd's encapsulated content, which holds the data group
            // hashes that validateDataGroup compares.
            signature.update(sodFile.getEContent());

            byte[] sign = sodFile.getEncryptedDigest();

            // Only this check can set the result to true; every earlier failure goes to the catch
            // with the result still false.
            verify = signature.verify(sign);

        } catch (Exception e) {
        }

        return verify;
    }

}
