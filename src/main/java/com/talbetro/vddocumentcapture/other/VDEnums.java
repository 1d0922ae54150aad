/*
 * Groups three static nested enums. VDCaptureType describes a capture by four fixed flags read
 * straight from public fields, and VDDocumentTypeTravel has a single format. VDDocumentType pairs
 * each legacy document with an integer code. Its static block builds a code-to-constant map once,
 * after all constants exist. fromInt reads that map and getOrdinal gives the code back, so the two
 * convert in either direction except where a code is shared.
 */
package com.talbetro.vddocumentcapture.other;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerations of the document capture SDK: capture types, legacy document types and travel
 * document formats.
 */
@Keep
public class VDEnums {

    /**
     * How an image was captured: which side of the document and whether the flash was on.
     */
    @Keep
    public enum VDCaptureType {
        /**
         * Arguments follow the constructor's order: isPassport, isObverse, isReverse,
         * withoutFlash. In every constant exactly one of isObverse and isReverse is true.
         */
        VD_OBVERSE_WITHOUT_FLASH(false, true, false, true),
        /**
         * A flash capture is marked by withoutFlash being false; there is no separate with-flash
         * field.
         */
        VD_OBVERSE_WITH_FLASH(false, true, false, false),
        VD_REVERSE_WITHOUT_FLASH(false, false, true, true),
        VD_REVERSE_WITH_FLASH(false, false, true, false),
        /**
         * This is the only passport constant, and it is obverse without flash. No passport value
         * pairs with the reverse side or with the flash.
         */
        VD_OBVERSE_PASSPORT_WITHOUT_FLASH(true, true, false, true);

        public final boolean isPassport;
        public final boolean isObverse;
        public final boolean isReverse;
        /**
         * These are public final fields rather than getters, so callers read them directly and
         * they cannot change once the constant is built.
         */
        public final boolean withoutFlash;

        VDCaptureType(boolean isPassport, boolean isObverse, boolean isReverse, boolean withoutFlash) {
            this.isPassport = isPassport;
            this.isObverse = isObverse;
            this.isReverse = isReverse;
            this.withoutFlash = withoutFlash;
        }
    }

    /**
     * ICAO 9303 travel document format of a document (TD1: ID-card size).
     */
    @Keep
    public enum VDDocumentTypeTravel {
        /**
         * TD1 is the only constant, so a value of this type is either TD1 or null.
         */
        TD1
    }

    /**
     * Legacy document types, by the legacy document code (the same codes as the video SDK's
     * VDVideoDocumentType); deprecated in favour of document IDs.
     */
    @Keep
    public enum VDDocumentType {
        /**
         * This is the fallback that fromInt returns for any value not listed below.
         */
        VD_ERROR_DOCUMENT(0),
        /**
         * Constants are not declared in code order, and codes skip numbers: 6, 8 and 9 are unused.
         * Later entries mix codes, such as 320 followed by 292. Checking whether a new code is
         * free therefore needs a search of the whole list, because a repeated code silently
         * replaces the earlier constant in fromInt.
         */
        VD_SPAIN_DNI_20                    (1),
        VD_SPAIN_DNI_30                    (2),
        VD_SPAIN_NIE_2011                  (3),
        VD_MEXICO_IFE_B                    (4),
        VD_MEXICO_IFE_C                    (5),
        VD_MEXICO_IFE_E                    (7),
        VD_SPAIN_NIE_2010                  (10),
        VD_PASSPORT                        (11),
        VD_MALAYSIA_2001                   (12),
        VD_ARGENTINA_2009                  (13),
        VD_ARGENTINA_2012                  (14),
        VD_PERU_2013                       (20),
        VD_PE_IDCARD_2007                  (21),
        VD_CO_IDCARD_2000                  (22),
        VD_CL_IDCARD_2002                  (30),
        VD_CL_IDCARD_2013                  (31),
        VD_VE_IDCARD_2011                  (40),
        VD_PY_IDCARD_2007                  (50),
        VD_PY_IDCARD_2009                  (51),
        VD_PT_IDCARD_2015                  (60),
        VD_DE_IDCARD_2007                  (70),
        VD_DE_IDCARD_2010                  (71),
        VD_BE_IDCARD_2008                  (80),
        VD_BE_IDCARD_2010                  (81),
        VD_FI_IDCARD_2011                  (90),
        VD_FI_IDCARD_2017                  (91),
        VD_FR_IDCARD_1994                  (100),
        VD_NL_IDCARD_2011                  (110),
        VD_NL_IDCARD_2014                  (111),
        VD_IT_IDCARD_2004                  (120),
        VD_IT_IDCARD_2016                  (121),
        VD_CH_IDCARD_2003                  (130),
        VD_AT_IDCARD_2002                  (140),
        /**
         * AT_IDCARD_2010 and AT_IDCARD_2014 share the value 143. The map keeps the later one, so
         * fromInt(143) returns AT_IDCARD_2014 and never AT_IDCARD_2010.
         */
        VD_AT_IDCARD_2010                  (143),
        /**
         * Round trip: VD_AT_IDCARD_2010.getOrdinal() is 143, and fromInt(143) yields this
         * constant. Storing the code and reading it back therefore turns the 2010 card into the
         * 2014 one.
         */
        VD_AT_IDCARD_2014                  (143),
        /**
         * Codes need not rise with the year. The AT_DRIVINGLICENSE constants have codes 144, 141
         * and 142 for 2004, 2006 and 2014, so sorting by code does not sort by year.
         */
        VD_AT_DRIVINGLICENSE_2004          (144),
        VD_AT_DRIVINGLICENSE_2006          (141),
        VD_AT_DRIVINGLICENSE_2014          (142),
        VD_PL_IDCARD_2001                  (150),
        VD_PL_IDCARD_2015                  (151),
        VD_RO_IDCARD_2009                  (160),
        VD_SE_IDCARD_2012                  (170),
        VD_BG_IDCARD_2006                  (180),
        VD_BG_IDCARD_2010                  (181),
        VD_HR_IDCARD_2003                  (190),
        VD_HR_IDCARD_2015                  (191),
        VD_HU_IDCARD_2000                  (200),
        VD_HU_IDCARD_2015                  (201),
        VD_GB_DRIVINGLICENSE_2015          (210),
        VD_IE_PASSPORT_2015                (220),
        VD_DK_DRIVINGLICENSE_1997          (230),
        VD_DK_DRIVINGLICENSE_2013          (231),
        VD_IS_DRIVINGLICENSE_2001          (240),
        VD_IS_DRIVINGLICENSE_2013          (241),
        VD_NO_DRIVINGLICENSE_1998          (250),
        VD_NO_DRIVINGLICENSE_2007          (251),
        VD_NO_DRIVINGLICENSE_2013          (252),
        VD_CZ_IDCARD_2003                  (260),
        VD_CZ_IDCARD_2014                  (261),
        VD_SK_IDCARD_2015                  (270),
        VD_UA_IDCARD_2016                  (280),
        VD_CY_IDCARD_2008                  (290),
        VD_CY_IDCARD_2015                  (291),
        VD_SI_IDCARD_1998                  (300),
        VD_ES_DRIVINGLICENSE_2013          (320),
        VD_CY_DrivingLicense_2015          (292),
        VD_HU_DrivingLicense_2013          (202),
        VD_ME_IDCard_2008                  (370),
        VD_RO_DrivingLicense_2013          (161),
        VD_MD_IDCard_2015                  (400),
        VD_US_DrivingLicense_2016_NM       (620),
        VD_DE_DrivingLicense_2013          (73),
        VD_DE_DrivingLicense_2004          (72),
        VD_US_DrivingLicense_2016_AZ       (560),
        VD_BA_IDCard_2013                  (361),
        VD_BA_IDCard_2003                  (360),
        VD_FR_DrivingLicense_2013          (101),
        VD_BG_DrivingLicense_2002          (183),
        VD_BG_DrivingLicense_2013          (182),
        VD_US_DrivingLicense_2018_CA       (630),
        VD_FI_DrivingLicense_2013          (94),
        VD_FI_DrivingLicense_1992          (93),
        VD_FI_DrivingLicense_2010          (92),
        VD_RS_IDCard_2008                  (420),
        VD_US_DrivingLicense_2012_GA       (530),
        VD_SK_DrivingLicense_2013          (272),
        VD_SK_DrivingLicense_2008          (271),
        VD_US_DrivingLicense_2016_AR       (520),
        VD_CH_DrivingLicense_2003          (131),
        VD_MC_IDCard_2009                  (430),
        VD_GR_DrivingLicense_2013          (311),
        VD_HR_DrivingLicense_2013          (192),
        VD_US_DrivingLicense_2017_KS       (590),
        VD_AL_IDCard_2009                  (390),
        VD_LI_DrivingLicense_2003          (382),
        VD_US_DrivingLicense_2010_DE       (660),
        VD_PT_DrivingLicense_2013          (61),
        VD_SE_DrivingLicense_2016          (171),
        VD_GB_DrivingLicense_2007          (211),
        VD_GB_DrivingLicense_1998          (212),
        VD_CZ_DrivingLicense_2013          (262),
        VD_NL_DrivingLicense_2013          (112),
        VD_NL_DrivingLicense_2014          (113),
        VD_NL_DrivingLicense_2006          (114),
        VD_US_DrivingLicense_2011_CT       (670),
        VD_AD_DrivingLicense_1990          (490),
        VD_US_DrivingLicense_2014_NV       (640),
        VD_US_DrivingLicense_2016_CO       (550),
        VD_US_DrivingLicense_2018_SC       (500),
        VD_US_DrivingLicense_2016_LA       (510),
        VD_PL_DrivingLicense_1999          (152),
        VD_PL_DrivingLicense_2013          (153),
        VD_PL_DrivingLicense_2004          (154),
        VD_US_DrivingLicense_2017_MS       (570),
        VD_LV_IDCard_2012                  (340),
        VD_LV_DrivingLicense_2004          (460),
        VD_LV_DrivingLicense_2013          (461),
        VD_LU_IDCard_2014                  (440),
        VD_LU_DrivingLicense_2013          (441),
        VD_IE_DrivingLicense_2013          (221),
        VD_US_DrivingLicense_2017_NC       (540),
        VD_US_DrivingLicense_2016_TX       (610),
        VD_US_DrivingLicense_2017_FL       (650),
        VD_MT_IDCard_2002                  (450),
        VD_MT_IDCard_2014                  (451),
        VD_MT_DrivingLicense_2003          (452),
        VD_MT_DrivingLicense_2013          (453),
        VD_MK_IDCard_2007                  (410),
        VD_BY_DrivingLicense_2010          (480),
        VD_BE_DrivingLicense_2010          (82),
        VD_BE_DrivingLicense_2013          (83),
        VD_LT_IDCard_2002                  (350),
        VD_LT_IDCard_2009                  (351),
        VD_LT_DrivingLicense_2016          (470),
        VD_LT_DrivingLicense_2007          (471),
        VD_US_DrivingLicense_2018_OK       (600),
        VD_SI_DrivingLicense_2013          (301),
        VD_SI_DrivingLicense_2009          (302),
        VD_IT_DrivingLicense_2000          (122),
        VD_IT_DrivingLicense_2013          (123),
        VD_EE_IDCard_2011                  (330),
        VD_EE_DrivingLicense_2004          (331),
        VD_EE_DrivingLicense_2013          (332),
        VD_US_DrivingLicense_2013_AL       (580),
        VD_LI_IDCard_1995                  (380),
        VD_LI_IDCard_2009                  (381),
        /**
         * Apart from 143, every code in the list is used once. These last ones jump to four
         * digits, so the codes are far from contiguous and cannot index a small array.
         */
        VD_PT_RESIDENCEPERMIT_2020         (1775),
        VD_IT_HEALTHCARD_2022              (1776),
        VD_GB_RESIDENCEPERMIT_2015         (1777),
        VD_GB_RESIDENCEPERMIT_2021         (1780),
        VD_XX_XX_XXXX                      (9000),
        VD_XX                              (9002);

        /**
         * Holds the document code, which is unrelated to the declaration position returned by
         * ordinal().
         */
        private int mValue;
        /**
         * This must be declared before the static block. Enum constants are built first, then
         * static fields and blocks run in textual order, so the map exists when the block fills
         * it.
         */
        private static final Map<Integer, VDDocumentType> intToTypeMap = new HashMap<>();

        /**
         * The constructor only records the code. Registration waits for the static block because
         * intToTypeMap is still null while the constants are being built.
         */
        private VDDocumentType(int value) {
            this.mValue = value;
        }

        static {
            // Fills the lookup once. A repeated value overwrites the earlier entry.
            for (VDDocumentType type : VDDocumentType.values()) {
                // values() returns the constants in declaration order, which is why the later of
                // two equal codes wins. put boxes the int code as the key.
                intToTypeMap.put(type.mValue, type);
            }
        }

        /**
         * Maps a document code back to its constant. Unknown codes give VD_ERROR_DOCUMENT
         * instead of null, so callers need no null check.
         */
        public static VDDocumentType fromInt(int i) {
            // Example: fromInt(11) finds VD_PASSPORT, while fromInt(6), a gap, finds nothing.
            // Because VD_ERROR_DOCUMENT holds code 0, fromInt(0) gives the same result as an
            // unknown code, and the two cannot be told apart.
            VDDocumentType type = intToTypeMap.get(i);
            if (type == null)
                return VD_ERROR_DOCUMENT;
            return type;
        }

        /**
         * Returns the document code, for example 11 for VD_PASSPORT, not the Java ordinal
         * position.
         */
        public int getOrdinal() {
            return mValue;
        }
    }
}
