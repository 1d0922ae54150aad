package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import net.sf.scuba.tlv.TLVInputStream;

import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.icao.LDSSecurityObject;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SignedDataUtil;

/** Reads the LDS security object (digest algorithm and data-group hashes) signed inside a document's EF.SOD. */
public final class SodSecurity {
    private SodSecurity() {
    }

    /** The LDSSecurityObject carried as the encapsulated content of the SOd's CMS signed data. */
    public static LDSSecurityObject getLdsSecurityObject(SODFile sodFile) throws IOException {
        TLVInputStream tlvIn = new TLVInputStream(new ByteArrayInputStream(sodFile.getEncoded()));
        try {
            tlvIn.readTag();
            tlvIn.readLength();
            SignedData signedData = SignedDataUtil.readSignedData(tlvIn);
            return LDSSecurityObject.getInstance(SignedDataUtil.getContent(signedData));
        } finally {
            tlvIn.close();
        }
    }
}
