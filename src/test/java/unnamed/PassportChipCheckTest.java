/*
 * Builds real cryptographic material in memory with Bouncy Castle and JMRTD and feeds it to
 * PassportReader's chip checks. In each test, one RSA key pair signs a self-signed certificate and
 * a security object that holds SHA-256 hashes of two data groups. That object is encoded and
 * parsed again before it is written into the reader's fields. The tests then check the per-group
 * results, trust of the signer through a master list built here, and the formatting of MRZ dates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.SODFile;
import org.junit.Test;

/** The NFC chip checks of PassportReader: data-group hashes against the SOd, the SOd signer against the master list, MRZ dates. */
public class PassportChipCheckTest {

    /**
     * Subject and issuer are the same name, and the certificate is signed with its own private
     * key. That lets one certificate act both as the security object's signer and as the entry in
     * the master list.
     */
    private static X509Certificate selfSigned(KeyPair keys, String name) throws Exception {
        X500Name subject = new X500Name("CN=" + name);
        long now = System.currentTimeMillis();
        // The validity window runs from one day (86400000 ms) before now to one day after, so the
        // certificate is current whenever the test runs. The serial number is one.
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject, BigInteger.ONE,
                new Date(now - 86400000L), new Date(now + 86400000L), subject, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }

    private static KeyPair rsaKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** A chip's EF.SOD over DG1 = dg1 and DG2 = dg2, read back as from the chip. */
    private static SODFile sod(KeyPair keys, X509Certificate signer, byte[] dg1, byte[] dg2) throws Exception {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Map<Integer, byte[]> hashes = new TreeMap<>();
        hashes.put(1, sha256.digest(dg1));
        hashes.put(2, sha256.digest(dg2));
        // The security object holds hashes only for data groups 1 and 2. It is signed with the
        // same private key whose public half is in the signer certificate.
        SODFile written = new SODFile("SHA-256", "SHA256withRSA", hashes, keys.getPrivate(), signer);
        // Encoding and parsing again gives the reader an object parsed from bytes, as it would be
        // when read from a chip. The cast shows that the identifier passed selects the SODFile
        // parser.
        return (SODFile) LDSFileUtil.getLDSFile((short) 285, new ByteArrayInputStream(written.getEncoded()));
    }

    /**
     * The master list is a DER SEQUENCE of the integer 0 and a SET holding the one given
     * certificate.
     */
    private static byte[] masterList(X509Certificate csca) throws Exception {
        return new DERSequence(new ASN1Encodable[]{new ASN1Integer(0),
                new DERSet(Certificate.getInstance(csca.getEncoded()))}).getEncoded();
    }

    @Test
    public void dataGroupsAreCheckedAgainstTheSodHashes() throws Exception {
        KeyPair keys = rsaKeys();
        byte[] dg1 = "P<UTOERIKSSON<<ANNA<MARIA".getBytes("US-ASCII");
        byte[] dg2 = new byte[]{1, 2, 3, 4};
        PassportReader reader = new PassportReader();
        reader.sodFile = sod(keys, selfSigned(keys, "DS"), dg1, dg2);
        // The list is filled in by validateDataGroup. The test expects one entry per call, in call
        // order.
        reader.validations = new ArrayList();

        reader.validateDataGroup(1, dg1);
        // One byte differs from what was hashed (5 instead of 4), so this group's hash no longer
        // matches.
        reader.validateDataGroup(2, new byte[]{1, 2, 3, 5});
        reader.validateDataGroup(11, new byte[]{9});

        assertEquals(3, reader.validations.size());
        DataGroupValidation first = (DataGroupValidation) reader.validations.get(0);
        assertEquals(1, first.dataGroup);
        assertTrue(first.valid);
        assertFalse(((DataGroupValidation) reader.validations.get(1)).valid);
        // DG11 has no hash in this SOd
        assertFalse(((DataGroupValidation) reader.validations.get(2)).valid);
    }

    @Test
    public void sodSignerIsTrustedOnlyThroughTheMasterList() throws Exception {
        KeyPair keys = rsaKeys();
        X509Certificate signer = selfSigned(keys, "DS");
        PassportReader reader = new PassportReader();
        reader.sodFile = sod(keys, signer, new byte[]{1}, new byte[]{2});

        // A master list that holds the signer certificate itself is accepted. A list with an
        // unrelated certificate, made from fresh keys, is refused below.
        assertTrue(reader.verifyMasterList(new ByteArrayInputStream(masterList(signer))));
        assertFalse(reader.verifyMasterList(new ByteArrayInputStream(masterList(selfSigned(rsaKeys(), "OTHER")))));
    }

    @Test
    public void mrzDatesAreShownAsDayMonthYear() {
        // MRZ dates come in as YYMMDD and are shown as day, month and four-digit year. The century
        // depends on both arguments: with 2, year 30 becomes 2030; with 1, 90 becomes 1990 while
        // 01 becomes 2001.
        assertEquals("15 01 2030", PassportReader.formatDate(2, "300115"));
        assertEquals("15 01 1990", PassportReader.formatDate(1, "900115"));
        assertEquals("01 12 2001", PassportReader.formatDate(1, "011201"));
    }
}
