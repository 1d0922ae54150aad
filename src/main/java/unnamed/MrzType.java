package unnamed;

/**
 * Format of a document's machine-readable zone (serial name com.zenratro.lib.entities.resources.mrz.MrzType),
 * written from MrzTypeProvider, which serializes its entries: the ICAO 9303 formats that jmrtd's MRZInfo reads
 * (TD1 three lines of 30, the ID-card size of VDEnums.VDDocumentTypeTravel; TD2 two lines of 36; TD3 two lines
 * of 44, passports).
 */
public enum MrzType {
    TD1,
    TD2,
    TD3
}
