// Stands in for a device: the contactless chip of an ICAO 9303 passport / eID, which Robolectric has none of.
// It answers the APDUs that the app's PassportReader sends (through scuba's IsoDepCardService and IsoDep.transceive,
// routed here by ChipIsoDepShadow): SELECT of the eMRTD application and of its files, GET CHALLENGE and MUTUAL
// AUTHENTICATE for Basic Access Control (a wrong MRZ key is refused with 6300, as a real chip does), secure messaging
// (3DES, as BAC sets it up), READ BINARY of EF.COM, DG1, DG2, DG15 and EF.SOD, and INTERNAL AUTHENTICATE (active
// authentication: the challenge signed with ISO 9796-2 by the key whose public half DG15 holds). It offers no
// EF.CardAccess (so no PACE), DG11 or DG14 (so no chip authentication). Its files are made with jmrtd's own classes from a data file
// (stubs/devices/chip/passport.properties: the MRZ and a face image, put into DG2 as a JPEG); EF.SOD holds their real SHA-256 hashes, signed
// with a document signer key made with bouncycastle and certified by the stand-in country signing CA that the app's
// masterList asset trusts.
package stub.devices.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.imageio.ImageIO;

import net.sf.scuba.data.Gender;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.tlv.TLVInputStream;
import net.sf.scuba.tlv.TLVUtil;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.jmrtd.BACKey;
import org.jmrtd.PassportService;
import org.jmrtd.Util;
import org.jmrtd.lds.LDSFile;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.jmrtd.protocol.BACProtocol;
import org.jmrtd.protocol.DESedeSecureMessagingWrapper;

public final class EmulatedPassportChip {
    /** The eMRTD application's identifier (ICAO 9303-10). */
    private static final byte[] APPLICATION_ID = {(byte) 0xA0, 0x00, 0x00, 0x02, 0x47, 0x10, 0x01};
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();

    /** The chip on the reader: the one that IsoDep.transceive reaches (null when no chip is in the field). */
    static volatile EmulatedPassportChip inField;

    public final MRZInfo mrz;
    private final Map<Short, byte[]> files = new HashMap<>();
    private final SecretKey accessEncKey;
    private final SecretKey accessMacKey;
    private final Map<Integer, byte[]> hashes = new HashMap<>();
    private final PrivateKey signerKey;
    private final X509Certificate signerCertificate;
    /** The key that answers INTERNAL AUTHENTICATE. */
    private PrivateKey activeAuthenticationKey;
    private final SecureRandom random = new SecureRandom();
    private boolean applicationSelected;
    private short selectedFile;
    private byte[] challenge;
    /** Secure messaging keys and send sequence counter, set by BAC; null before it or after an SM error. */
    private SecretKey sessionEncKey;
    private SecretKey sessionMacKey;
    private long sequenceCounter;
    /** Commands the chip still answers before it leaves the reader (-1: it stays). */
    private int commandsLeft = -1;

    /**
     * The chip of the data file: its MRZ (mrz1, mrz2), face image (face, any image file; DG2 holds it as a JPEG) and
     * country signing CA (csca.certificate, csca.key).
     */
    public static EmulatedPassportChip fromFile(Path dataFile) throws Exception {
        Properties data = new Properties();
        try (InputStream in = Files.newInputStream(dataFile)) {
            data.load(in);
        }
        Path dir = dataFile.toAbsolutePath().getParent();
        X509Certificate csca;
        try (InputStream in = Files.newInputStream(dir.resolve(data.getProperty("csca.certificate")))) {
            csca = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        PrivateKey cscaKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(dir.resolve(data.getProperty("csca.key")))));
        ByteArrayOutputStream faceJpeg = new ByteArrayOutputStream();
        ImageIO.write(ImageIO.read(dir.resolve(data.getProperty("face")).toFile()), "jpg", faceJpeg);
        return new EmulatedPassportChip(data.getProperty("mrz1") + data.getProperty("mrz2"), faceJpeg.toByteArray(), csca, cscaKey);
    }

    public EmulatedPassportChip(String mrzText, byte[] faceJpeg, X509Certificate csca, PrivateKey cscaKey) throws Exception {
        mrz = new MRZInfo(mrzText);
        java.awt.image.BufferedImage face = ImageIO.read(new ByteArrayInputStream(faceJpeg));
        FaceImageInfo faceImage = new FaceImageInfo(mrz.getGender(), FaceImageInfo.EyeColor.UNSPECIFIED, 0,
                FaceImageInfo.HAIR_COLOR_UNSPECIFIED, FaceImageInfo.EXPRESSION_UNSPECIFIED, new int[3], new int[3],
                FaceImageInfo.FACE_IMAGE_TYPE_FULL_FRONTAL, FaceImageInfo.IMAGE_COLOR_SPACE_RGB24,
                FaceImageInfo.SOURCE_TYPE_STATIC_PHOTO_DIGITAL_CAM, 0, 0, new FaceImageInfo.FeaturePoint[0],
                face.getWidth(), face.getHeight(), new ByteArrayInputStream(faceJpeg), faceJpeg.length, FaceImageInfo.IMAGE_DATA_TYPE_JPEG);
        byte[] dg1 = new DG1File(mrz).getEncoded();
        byte[] dg2 = new DG2File(List.of(new FaceInfo(List.of(faceImage)))).getEncoded();
        KeyPairGenerator aaGenerator = KeyPairGenerator.getInstance("RSA", BC);
        aaGenerator.initialize(1024, random);
        KeyPair activeAuthentication = aaGenerator.generateKeyPair();
        activeAuthenticationKey = activeAuthentication.getPrivate();
        byte[] dg15 = new DG15File(activeAuthentication.getPublic()).getEncoded();
        hashes.put(1, MessageDigest.getInstance("SHA-256").digest(dg1));
        hashes.put(2, MessageDigest.getInstance("SHA-256").digest(dg2));
        hashes.put(15, MessageDigest.getInstance("SHA-256").digest(dg15));

        // The document signer: a key pair made here, certified by the country signing CA.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", BC);
        generator.initialize(2048, random);
        KeyPair signer = generator.generateKeyPair();
        signerKey = signer.getPrivate();
        long now = System.currentTimeMillis();
        signerCertificate = new JcaX509CertificateConverter().setProvider(BC).getCertificate(
                new JcaX509v3CertificateBuilder(csca, BigInteger.valueOf(now), new Date(now - 86_400_000L), new Date(now + 10 * 365 * 86_400_000L),
                        new X500Name("O=Stand-in passport chip,CN=Stand-in document signer"), signer.getPublic())
                        .build(new JcaContentSignerBuilder("SHA256withRSA").setProvider(BC).build(cscaKey)));

        files.put(PassportService.EF_COM, new COMFile("1.7", "4.0.0", new int[] {LDSFile.EF_DG1_TAG, LDSFile.EF_DG2_TAG, LDSFile.EF_DG15_TAG}).getEncoded());
        files.put(PassportService.EF_DG1, dg1);
        files.put(PassportService.EF_DG2, dg2);
        files.put(PassportService.EF_DG15, dg15);
        signSecurityObjectWith("SHA256withRSA");

        byte[] keySeed = BACProtocol.computeKeySeedForBAC(new BACKey(mrz.getDocumentNumber(), mrz.getDateOfBirth(), mrz.getDateOfExpiry()));
        accessEncKey = Util.deriveKey(keySeed, Util.ENC_MODE);
        accessMacKey = Util.deriveKey(keySeed, Util.MAC_MODE);
    }

    /** Signs EF.SOD with this algorithm (the document signer's certificate is signed with SHA256withRSA). */
    public void signSecurityObjectWith(String algorithm) throws Exception {
        files.put(PassportService.EF_SOD, new SODFile("SHA-256", algorithm, hashes, signerKey, signerCertificate, BC.getName()).getEncoded());
    }

    /** Answers INTERNAL AUTHENTICATE with a key of its own, not DG15's (as a copy of the chip's files would). */
    public void copyWithoutItsKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", BC);
        generator.initialize(1024, random);
        activeAuthenticationKey = generator.generateKeyPair().getPrivate();
    }

    /** Replaces a data group's content after the SOD was signed (as a forged document would). */
    public void alter(short fileId, byte[] content) {
        files.put(fileId, content);
    }

    /**
     * Puts the chip on the phone's NFC reader: the intent Android hands the activity that enabled the foreground
     * dispatch (its PendingIntent, with the tag discovered), to be delivered as a new intent.
     */
    public Intent tagDiscovered(Activity activity) throws Exception {
        inField = this;
        byte[] id = new byte[7];
        random.nextBytes(id);
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, id, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0L);
        Intent dispatch = shadowOf(shadowOf(NfcAdapter.getDefaultAdapter(activity)).getIntent()).getSavedIntent();
        return new Intent(dispatch).setAction(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, id);
    }

    /** Takes the chip off the reader: what the reader sends next is lost. */
    public void leaveField() {
        if (inField == this) {
            inField = null;
        }
    }

    /** Takes the chip off the reader after it has answered that many more commands (the tag lost mid-read). */
    public void leaveFieldAfter(int commands) {
        commandsLeft = commands;
    }

    /** One command APDU in, its response APDU out (data and status word). */
    synchronized byte[] transceive(byte[] command) throws IOException {
        if (commandsLeft == 0) {
            commandsLeft = -1;
            leaveField();
        }
        if (inField != this) {
            throw new TagLostException("Tag was lost.");
        }
        if (commandsLeft > 0) {
            commandsLeft--;
        }
        CommandAPDU apdu = new CommandAPDU(command);
        try {
            if ((apdu.getCLA() & 0x0C) == 0x0C) {
                return secured(apdu, command);
            }
            // A plain command ends a secure messaging session.
            sessionEncKey = null;
            return plain(apdu);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private byte[] plain(CommandAPDU apdu) throws java.security.GeneralSecurityException {
        switch (apdu.getINS()) {
            case 0xA4: // SELECT
                if (apdu.getP1() == 0x04) {
                    if (!Arrays.equals(apdu.getData(), APPLICATION_ID)) {
                        return status(0x6A82);
                    }
                    applicationSelected = true;
                    sessionEncKey = null;
                    selectedFile = 0;
                    return status(0x9000);
                }
                short fileId = (short) (((apdu.getData()[0] & 0xFF) << 8) | (apdu.getData()[1] & 0xFF));
                if (!applicationSelected || !files.containsKey(fileId)) {
                    return status(0x6A82);
                }
                if (sessionEncKey == null) {
                    return status(0x6982);
                }
                selectedFile = fileId;
                return status(0x9000);
            case 0x84: // GET CHALLENGE
                challenge = new byte[8];
                random.nextBytes(challenge);
                return response(challenge, 0x9000);
            case 0x82: // MUTUAL AUTHENTICATE (BAC)
                return mutualAuthenticate(apdu.getData());
            case 0x88: // INTERNAL AUTHENTICATE: a nonce that fills the 1024-bit block, recovered from the answer, and the challenge
                if (sessionEncKey == null) {
                    return status(0x6982);
                }
                Signature signature = Signature.getInstance("SHA1withRSA/ISO9796-2", BC);
                signature.initSign(activeAuthenticationKey);
                byte[] nonce = new byte[128 - 22];
                random.nextBytes(nonce);
                signature.update(nonce);
                signature.update(apdu.getData());
                return response(signature.sign(), 0x9000);
            case 0xB0: // READ BINARY
                if (sessionEncKey == null) {
                    return status(0x6982);
                }
                byte[] file = files.get(selectedFile);
                if (file == null) {
                    return status(0x6986);
                }
                int offset = (apdu.getP1() << 8) | apdu.getP2();
                if (offset > file.length) {
                    return status(0x6B00);
                }
                return response(Arrays.copyOfRange(file, offset, Math.min(file.length, offset + apdu.getNe())), 0x9000);
            default:
                return status(0x6D00);
        }
    }

    /** E.IFD and M.IFD checked with the MRZ key; a wrong key fails the MAC and is refused. */
    private byte[] mutualAuthenticate(byte[] data) throws java.security.GeneralSecurityException {
        byte[] expected = challenge;
        challenge = null;
        if (expected == null || data.length != 40) {
            return status(0x6985);
        }
        byte[] cryptogram = Arrays.copyOf(data, 32);
        if (!Arrays.equals(mac(accessMacKey, Util.pad(cryptogram, 8)), Arrays.copyOfRange(data, 32, 40))) {
            return status(0x6300);
        }
        byte[] plainText = cipher(Cipher.DECRYPT_MODE, accessEncKey, cryptogram);
        byte[] terminalNonce = Arrays.copyOf(plainText, 8);
        if (!Arrays.equals(Arrays.copyOfRange(plainText, 8, 16), expected)) {
            return status(0x6300);
        }
        byte[] chipKey = new byte[16];
        random.nextBytes(chipKey);
        byte[] answer = cipher(Cipher.ENCRYPT_MODE, accessEncKey, concat(expected, terminalNonce, chipKey));
        byte[] seed = new byte[16];
        for (int i = 0; i < 16; i++) {
            seed[i] = (byte) (plainText[16 + i] ^ chipKey[i]);
        }
        sessionEncKey = Util.deriveKey(seed, Util.ENC_MODE);
        sessionMacKey = Util.deriveKey(seed, Util.MAC_MODE);
        sequenceCounter = BACProtocol.computeSendSequenceCounter(expected, terminalNonce);
        return response(concat(answer, mac(accessMacKey, Util.pad(answer, 8))), 0x9000);
    }

    /**
     * A command under secure messaging: its data objects (87 encrypted data, 97 Le, 8E MAC) are undone, the MAC is
     * checked by wrapping the plain command again with jmrtd's own wrapper at the chip's send sequence counter, and
     * the answer goes back protected (87, 99 status, 8E MAC).
     */
    private byte[] secured(CommandAPDU apdu, byte[] received) throws java.security.GeneralSecurityException, IOException {
        if (sessionEncKey == null) {
            return status(0x6982);
        }
        byte[] data = new byte[0];
        int ne = 0;
        TLVInputStream objects = new TLVInputStream(new ByteArrayInputStream(apdu.getData()));
        while (objects.available() > 0) {
            int tag = objects.readTag();
            objects.readLength();
            byte[] value = objects.readValue();
            if (tag == 0x87) {
                data = Util.unpad(cipher(Cipher.DECRYPT_MODE, sessionEncKey, Arrays.copyOfRange(value, 1, value.length)));
            } else if (tag == 0x97) {
                ne = value.length == 1 ? (value[0] == 0 ? 256 : value[0] & 0xFF) : new BigInteger(1, value).intValue();
            }
        }
        int cla = apdu.getCLA() & ~0x0C;
        CommandAPDU plainCommand = data.length > 0 ? new CommandAPDU(cla, apdu.getINS(), apdu.getP1(), apdu.getP2(), data, ne)
                : new CommandAPDU(cla, apdu.getINS(), apdu.getP1(), apdu.getP2(), ne);
        byte[] rewrapped = new DESedeSecureMessagingWrapper(sessionEncKey, sessionMacKey, sequenceCounter).wrap(plainCommand).getBytes();
        sequenceCounter++;
        if (!Arrays.equals(rewrapped, received)) {
            sessionEncKey = null;
            return status(0x6988);
        }
        byte[] answer = plain(plainCommand);
        sequenceCounter++;
        ByteArrayOutputStream objectsOut = new ByteArrayOutputStream();
        if (answer.length > 2) {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, sessionEncKey, Util.pad(Arrays.copyOf(answer, answer.length - 2), 8));
            objectsOut.write(TLVUtil.wrapDO(0x87, concat(new byte[] {1}, encrypted)));
        }
        byte[] statusWord = Arrays.copyOfRange(answer, answer.length - 2, answer.length);
        objectsOut.write(TLVUtil.wrapDO(0x99, statusWord));
        byte[] counter = new DESedeSecureMessagingWrapper(sessionEncKey, sessionMacKey, sequenceCounter).getEncodedSendSequenceCounter();
        objectsOut.write(TLVUtil.wrapDO(0x8E, mac(sessionMacKey, concat(counter, Util.pad(objectsOut.toByteArray(), 8)))));
        objectsOut.write(statusWord);
        return objectsOut.toByteArray();
    }

    private static byte[] cipher(int mode, SecretKey key, byte[] data) throws java.security.GeneralSecurityException {
        Cipher cipher = Util.getCipher("DESede/CBC/NoPadding");
        cipher.init(mode, key, DESedeSecureMessagingWrapper.ZERO_IV_PARAM_SPEC);
        return cipher.doFinal(data);
    }

    private static byte[] mac(SecretKey key, byte[] data) throws java.security.GeneralSecurityException {
        return Util.getMac("ISO9797Alg3Mac", key).doFinal(data);
    }

    private static byte[] response(byte[] data, int statusWord) {
        return concat(data, new byte[] {(byte) (statusWord >> 8), (byte) statusWord});
    }

    private static byte[] status(int statusWord) {
        return response(new byte[0], statusWord);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
