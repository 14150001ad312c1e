/*
 * Holds fixed tables of integer attribute ids as int arrays. Some arrays are followed by int
 * constants that give positions in that array, so code can read values stored in the array's order
 * by name instead of by a bare slot number. There are no methods: all state is the static final
 * fields, set once when the class initializes, and the abstract class is not instantiated
 * directly. The index constants are compile-time constants, so Java copies their values into any
 * class that uses them, and a reordered array needs its constants and those users recompiled
 * together. final fixes only the array references, not their elements, so the arrays are shared
 * mutable state whose positions the index constants assume stay put.
 */
package app.theme;

/**
 * Attribute id arrays and the indices of entries within them.
 * Each array is named after its first attribute id (plus its length, and its last id,
 * where that alone is not unique); the indices into an array follow it.
 */
public abstract class ThemeAttrs {

    /**
     * 29 ids, read as they are written. The first, 2130968664, is 0x7F040058, because 0x7F040000
     * is 2130968576 and 0x58 adds 88. The _29 suffix tells it apart from ATTRS_7F040058_6, which
     * opens with the same two ids and first differs at position 2 (2130968672 here, 2130968892
     * there).
     */
    public static final int[] ATTRS_7F040058_29 = new int[]{2130968664, 2130968671, 2130968672, 2130968977, 2130968978,
            2130968979, 2130968980, 2130968981, 2130968982, 2130969027, 2130969055, 2130969056, 2130969091, 2130969222,
            2130969230, 2130969238, 2130969239, 2130969243, 2130969262, 2130969289, 2130969432, 2130969607, 2130969699,
            2130969708, 2130969709, 2130969888, 2130969892, 2130970031, 2130970045};

    /**
     * Single id 16842931, which is 0x010100B3 (0x01010000 is 16842752, plus 0xB3 = 179).
     * ATTRS_010100B3_4, _7 and _36 open with the same id, hence the length suffix. Only position 0
     * is valid.
     */
    public static final int[] ATTRS_010100B3_1 = new int[]{16842931};

    /**
     * Single id 16843071, the same id that opens the 13-entry ATTRS_0101013F_13.
     */
    public static final int[] ATTRS_0101013F_1 = new int[]{16843071};

    /**
     * Zero-length array, so it has no first id to name it by. Loops over it run zero times, and
     * any index, even 0, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] NO_ATTRS = new int[0];

    /**
     * Six ids, five of which also occur in ATTRS_7F040058_29 but at other positions. For example,
     * 2130969222 is position 3 here and 13 there, and 2130970045 is 5 here and 28 there, so
     * positions cannot be carried between the two arrays.
     */
    public static final int[] ATTRS_7F040058_6 = new int[]{2130968664, 2130968671, 2130968892, 2130969222, 2130969892,
            2130970045};

    /**
     * Two ids; 2130969121 is 0x7F040221 (2130968576 + 0x221 = 545). No other array here opens with
     * it, so the name needs no length suffix.
     */
    public static final int[] ATTRS_7F040221 = new int[]{2130969121, 2130969269};

    /**
     * Eight ascending ids: one below the 0x7F040000 range at position 0, then seven in it.
     * 16842994 is 0x010100F2.
     */
    public static final int[] ATTRS_010100F2 = new int[]{16842994, 2130968742, 2130968745, 2130969420, 2130969421,
            2130969602, 2130969816, 2130969830};

    /**
     * Six ids, all in the 0x0101 range. ATTRS_0101011C_DUPLICATE holds the same six in the same
     * order, but as a separate array object: == between them is false while Arrays.equals is true,
     * and writing to one does not change the other.
     */
    public static final int[] ATTRS_0101011C = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Two ids, 16842960 and 16843161, the second being 0x01010199 (16842752 + 409).
     * ATTRS_010100D0_2_7F04018E also has length 2 and the same first id, so the last id is added
     * to keep the two names distinct.
     */
    public static final int[] ATTRS_010100D0_2_01010199 = new int[]{16842960, 16843161};

    /**
     * Opens with 16843161, the id that ends ATTRS_010100D0_2_01010199 and is the only entry of
     * ATTRS_01010199_1. Here it is followed by three more ids.
     */
    public static final int[] ATTRS_01010199_4 = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Nine ids; 16842964 is 0x010100D4. Positions 0 through 8 are all named by the constants that
     * follow.
     */
    public static final int[] ATTRS_010100D4_9 = new int[]{16842964, 16843919, 16844096, 2130969091, 2130969122,
            2130969409, 2130969410, 2130969411, 2130969875};
    /**
     * Each constant equals the position it names. INDEX_3 selects 2130969091, which sits at
     * position 12 in ATTRS_7F040058_29, so an index is only meaningful with the array it follows.
     * INDEX_8 is the last position, the length minus one.
     */
    public static final int ATTR_010100D4_9_INDEX_0 = 0;
    public static final int ATTR_010100D4_9_INDEX_1 = 1;
    public static final int ATTR_010100D4_9_INDEX_2 = 2;
    public static final int ATTR_010100D4_9_INDEX_3 = 3;
    public static final int ATTR_010100D4_9_INDEX_4 = 4;
    public static final int ATTR_010100D4_9_INDEX_5 = 5;
    public static final int ATTR_010100D4_9_INDEX_6 = 6;
    public static final int ATTR_010100D4_9_INDEX_7 = 7;
    public static final int ATTR_010100D4_9_INDEX_8 = 8;

    /**
     * Four ids; 2130969866 is 0x7F04050A (2130968576 + 1290). It directly follows 2130969865, the
     * lone entry of ATTRS_7F040509.
     */
    public static final int[] ATTRS_7F04050A = new int[]{2130969866, 2130969867, 2130969871, 2130969872};

    /**
     * Three consecutive ids, 2130969405 to 2130969407; 0x33D is 829, and 2130968576 + 829 =
     * 2130969405.
     */
    public static final int[] ATTRS_7F04033D = new int[]{2130969405, 2130969406, 2130969407};
    /**
     * Because these ids are consecutive, the position here equals the id minus 2130969405; for
     * example, INDEX_2 gives 2130969407. That shortcut does not hold in general, as ATTRS_7F040530
     * shows.
     */
    public static final int ATTR_7F04033D_INDEX_0 = 0;
    public static final int ATTR_7F04033D_INDEX_1 = 1;
    public static final int ATTR_7F04033D_INDEX_2 = 2;

    /**
     * A second zero-length array. It is a distinct object from NO_ATTRS, so == between the two is
     * false even though both are empty.
     */
    public static final int[] NO_ATTRS_DUPLICATE = new int[0];

    /**
     * Four ids; 16843033 is 0x01010119 (16842752 + 281). The three after it are in the 0x7F04
     * range.
     */
    public static final int[] ATTRS_01010119 = new int[]{16843033, 2130969854, 2130970027, 2130970029};

    /**
     * Four ids; 16843074 is 0x01010142. The same id also appears at position 2 of ATTRS_01010124.
     */
    public static final int[] ATTRS_01010142 = new int[]{16843074, 2130970020, 2130970021, 2130970022};

    /**
     * Seven ids, all below 0x7F040000; 16842804 is 0x01010034 (16842752 + 52). Eight arrays here
     * open with 16842804. They are told apart by length, and the two of length 3 also by their
     * last id.
     */
    public static final int[] ATTRS_01010034_7 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};

    /**
     * 22 ids: 16842804, then 21 in the 0x7F04 range. Its last four ids also end ATTRS_01010095,
     * but at other positions: 2130969197 is position 16 here and 12 there.
     */
    public static final int[] ATTRS_01010034_22 = new int[]{16842804, 2130968656, 2130968657, 2130968658, 2130968659,
            2130968660, 2130969070, 2130969071, 2130969072, 2130969073, 2130969075, 2130969076, 2130969077, 2130969078,
            2130969095, 2130969161, 2130969197, 2130969206, 2130969328, 2130969413, 2130969938, 2130969993};

    /**
     * One of the larger tables: two ids below 0x7F040000, then a long ascending run in the 0x7F04
     * range. 16842839 is 0x01010057. No index constants follow it.
     */
    public static final int[] ATTRS_01010057 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968621, 2130968628, 2130968629, 2130968630, 2130968631, 2130968654,
            2130968714, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968747, 2130968748,
            2130968834, 2130968845, 2130968905, 2130968906, 2130968907, 2130968909, 2130968910, 2130968911,
            2130968912, 2130968937, 2130968939, 2130968961, 2130968993, 2130969052, 2130969053, 2130969054,
            2130969058, 2130969064, 2130969083, 2130969084, 2130969088, 2130969089, 2130969090, 2130969238,
            2130969256, 2130969416, 2130969417, 2130969418, 2130969419, 2130969422, 2130969423, 2130969424,
            2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969639, 2130969640,
            2130969641, 2130969698, 2130969700, 2130969716, 2130969719, 2130969720, 2130969721, 2130969779,
            2130969787, 2130969788, 2130969789, 2130969842, 2130969843, 2130969902, 2130969961, 2130969963,
            2130969964, 2130969965, 2130969967, 2130969968, 2130969969, 2130969970, 2130969981, 2130969982,
            2130970049, 2130970050, 2130970053, 2130970054, 2130970126, 2130970146, 2130970147, 2130970148,
            2130970149, 2130970150, 2130970151, 2130970152, 2130970153, 2130970154, 2130970155};

    /**
     * 27 ids; 2130968652 is 0x7F04004C (2130968576 + 76). Positions 0 through 26 are each named
     * below.
     */
    public static final int[] ATTRS_7F04004C = new int[]{2130968652, 2130968665, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968679, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689, 2130968690, 2130968691, 2130969240, 2130969241, 2130969327, 2130969500, 2130969504,
            2130969615, 2130969617, 2130970124, 2130970125};
    /**
     * INDEX_k equals k, and INDEX_26 is the length minus one. The ids ascend, so an id added after
     * 2130970125 keeps these positions valid, while an id inserted earlier shifts every later one.
     */
    public static final int ATTR_7F04004C_INDEX_0 = 0;
    public static final int ATTR_7F04004C_INDEX_1 = 1;
    public static final int ATTR_7F04004C_INDEX_2 = 2;
    public static final int ATTR_7F04004C_INDEX_3 = 3;
    public static final int ATTR_7F04004C_INDEX_4 = 4;
    public static final int ATTR_7F04004C_INDEX_5 = 5;
    public static final int ATTR_7F04004C_INDEX_6 = 6;
    public static final int ATTR_7F04004C_INDEX_7 = 7;
    public static final int ATTR_7F04004C_INDEX_8 = 8;
    public static final int ATTR_7F04004C_INDEX_9 = 9;
    public static final int ATTR_7F04004C_INDEX_10 = 10;
    public static final int ATTR_7F04004C_INDEX_11 = 11;
    public static final int ATTR_7F04004C_INDEX_12 = 12;
    public static final int ATTR_7F04004C_INDEX_13 = 13;
    public static final int ATTR_7F04004C_INDEX_14 = 14;
    public static final int ATTR_7F04004C_INDEX_15 = 15;
    public static final int ATTR_7F04004C_INDEX_16 = 16;
    public static final int ATTR_7F04004C_INDEX_17 = 17;
    public static final int ATTR_7F04004C_INDEX_18 = 18;
    public static final int ATTR_7F04004C_INDEX_19 = 19;
    public static final int ATTR_7F04004C_INDEX_20 = 20;
    public static final int ATTR_7F04004C_INDEX_21 = 21;
    public static final int ATTR_7F04004C_INDEX_22 = 22;
    public static final int ATTR_7F04004C_INDEX_23 = 23;
    public static final int ATTR_7F04004C_INDEX_24 = 24;
    public static final int ATTR_7F04004C_INDEX_25 = 25;
    public static final int ATTR_7F04004C_INDEX_26 = 26;

    /**
     * Nine ids; 16843065 is 0x01010139. One id below 0x7F040000 comes first, then eight in the
     * 0x7F04 range.
     */
    public static final int[] ATTRS_01010139 = new int[]{16843065, 2130969227, 2130969264, 2130969545, 2130969809,
            2130969811, 2130970063, 2130970066, 2130970071};
    /**
     * INDEX_1 selects 2130969227, the first id in the 0x7F04 range, and INDEX_8 selects the last,
     * 2130970071.
     */
    public static final int ATTR_01010139_INDEX_1 = 1;
    public static final int ATTR_01010139_INDEX_2 = 2;
    public static final int ATTR_01010139_INDEX_3 = 3;
    public static final int ATTR_01010139_INDEX_4 = 4;
    public static final int ATTR_01010139_INDEX_5 = 5;
    public static final int ATTR_01010139_INDEX_6 = 6;
    public static final int ATTR_01010139_INDEX_7 = 7;
    public static final int ATTR_01010139_INDEX_8 = 8;

    /**
     * 17 ids; 2130968625 is 0x7F040031 (2130968576 + 49). It contains the run 2130969630,
     * 2130969632, 2130969633, which also occurs in ATTRS_0101011F_24 and ATTRS_7F04035F at other
     * positions.
     */
    public static final int[] ATTRS_7F040031 = new int[]{2130968625, 2130968673, 2130969091, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969231, 2130969529, 2130969606, 2130969630,
            2130969632, 2130969633, 2130969731};

    /**
     * Five ids; 16843072 is 0x01010140. The same id is the second entry of ATTRS_0101013F_13.
     */
    public static final int[] ATTRS_01010140 = new int[]{16843072, 2130968967, 2130969283, 2130969796, 2130969804};
    /**
     * These name the first three positions: 16843072, 2130968967 and 2130969283.
     */
    public static final int ATTR_01010140_INDEX_0 = 0;
    public static final int ATTR_01010140_INDEX_1 = 1;
    public static final int ATTR_01010140_INDEX_2 = 2;

    /**
     * 24 ids; 16843039 is 0x0101011F. Its first five ids match ATTRS_0101011F_8 position for
     * position, and the two first differ at position 5 (2130968700 here, 2130968996 there).
     */
    public static final int[] ATTRS_0101011F_24 = new int[]{16843039, 16843040, 16843840, 2130968673, 2130968699,
            2130968700, 2130968701, 2130968702, 2130968703, 2130968705, 2130968706, 2130968707, 2130968708, 2130969215,
            2130969439, 2130969440, 2130969441, 2130969630, 2130969632, 2130969633, 2130969637, 2130969796, 2130969804,
            2130969808};
    /**
     * INDEX_k equals k. INDEX_2 to INDEX_4 name the same ids as ATTR_0101011F_8_INDEX_2 to
     * INDEX_4, but INDEX_5 does not. INDEX_23 gives the last id, 2130969808.
     */
    public static final int ATTR_0101011F_24_INDEX_0 = 0;
    public static final int ATTR_0101011F_24_INDEX_1 = 1;
    public static final int ATTR_0101011F_24_INDEX_2 = 2;
    public static final int ATTR_0101011F_24_INDEX_3 = 3;
    public static final int ATTR_0101011F_24_INDEX_4 = 4;
    public static final int ATTR_0101011F_24_INDEX_5 = 5;
    public static final int ATTR_0101011F_24_INDEX_6 = 6;
    public static final int ATTR_0101011F_24_INDEX_7 = 7;
    public static final int ATTR_0101011F_24_INDEX_8 = 8;
    public static final int ATTR_0101011F_24_INDEX_9 = 9;
    public static final int ATTR_0101011F_24_INDEX_10 = 10;
    public static final int ATTR_0101011F_24_INDEX_11 = 11;
    public static final int ATTR_0101011F_24_INDEX_12 = 12;
    public static final int ATTR_0101011F_24_INDEX_13 = 13;
    public static final int ATTR_0101011F_24_INDEX_14 = 14;
    public static final int ATTR_0101011F_24_INDEX_15 = 15;
    public static final int ATTR_0101011F_24_INDEX_16 = 16;
    public static final int ATTR_0101011F_24_INDEX_17 = 17;
    public static final int ATTR_0101011F_24_INDEX_18 = 18;
    public static final int ATTR_0101011F_24_INDEX_19 = 19;
    public static final int ATTR_0101011F_24_INDEX_20 = 20;
    public static final int ATTR_0101011F_24_INDEX_21 = 21;
    public static final int ATTR_0101011F_24_INDEX_23 = 23;

    /**
     * Single id 2130968633, which is 0x7F040039 (2130968576 + 57).
     */
    public static final int[] ATTRS_7F040039 = new int[]{2130968633};

    /**
     * Two ids; 2130969715 is 0x7F040473 (2130968576 + 1139).
     */
    public static final int[] ATTRS_7F040473 = new int[]{2130969715, 2130969807};

    /**
     * 13 ids. The first two, 16843071 and 16843072, are the ids that the single-entry
     * ATTRS_0101013F_1 holds and that ATTRS_01010140 opens with.
     */
    public static final int[] ATTRS_0101013F_13 = new int[]{16843071, 16843072, 2130968763, 2130968764, 2130968765,
            2130968767, 2130968768, 2130968769, 2130968983, 2130968984, 2130968986, 2130968987, 2130968989};
    /**
     * Position 3 holds 2130968764, the second id in the 0x7F04 range.
     */
    public static final int ATTR_0101013F_13_INDEX_3 = 3;

    /**
     * 11 consecutive ids, from 2130968772 (0x7F0400C4, which is 2130968576 + 196) to 2130968782.
     */
    public static final int[] ATTRS_7F0400C4 = new int[]{2130968772, 2130968773, 2130968774, 2130968775, 2130968776,
            2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782};
    /**
     * Position 0 holds 2130968772, the id the array is named after.
     */
    public static final int ATTR_7F0400C4_INDEX_0 = 0;

    /**
     * Four ids; 16843016 is 0x01010108 (16842752 + 264).
     */
    public static final int[] ATTRS_01010108 = new int[]{16843016, 2130968831, 2130968832, 2130968833};

    /**
     * 42 ids: seven below 0x7F040000, then 35 in the 0x7F04 range, with positions up to 41.
     */
    public static final int[] ATTRS_01010034_42 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968837, 2130968838, 2130968842, 2130968843, 2130968846, 2130968847, 2130968848, 2130968850,
            2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968861, 2130968862, 2130968863,
            2130968865, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130969107,
            2130969228, 2130969244, 2130969248, 2130969737, 2130969796, 2130969804, 2130969813, 2130969983,
            2130969998};
    /**
     * INDEX_k equals k. For example, INDEX_7 gives 2130968837, the first id in the 0x7F04 range,
     * and INDEX_41 gives the last, 2130969998.
     */
    public static final int ATTR_01010034_42_INDEX_0 = 0;
    public static final int ATTR_01010034_42_INDEX_1 = 1;
    public static final int ATTR_01010034_42_INDEX_3 = 3;
    public static final int ATTR_01010034_42_INDEX_4 = 4;
    public static final int ATTR_01010034_42_INDEX_5 = 5;
    public static final int ATTR_01010034_42_INDEX_6 = 6;
    public static final int ATTR_01010034_42_INDEX_7 = 7;
    public static final int ATTR_01010034_42_INDEX_8 = 8;
    public static final int ATTR_01010034_42_INDEX_9 = 9;
    public static final int ATTR_01010034_42_INDEX_10 = 10;
    public static final int ATTR_01010034_42_INDEX_11 = 11;
    public static final int ATTR_01010034_42_INDEX_12 = 12;
    public static final int ATTR_01010034_42_INDEX_13 = 13;
    public static final int ATTR_01010034_42_INDEX_14 = 14;
    public static final int ATTR_01010034_42_INDEX_15 = 15;
    public static final int ATTR_01010034_42_INDEX_16 = 16;
    public static final int ATTR_01010034_42_INDEX_17 = 17;
    public static final int ATTR_01010034_42_INDEX_18 = 18;
    public static final int ATTR_01010034_42_INDEX_19 = 19;
    public static final int ATTR_01010034_42_INDEX_20 = 20;
    public static final int ATTR_01010034_42_INDEX_21 = 21;
    public static final int ATTR_01010034_42_INDEX_22 = 22;
    public static final int ATTR_01010034_42_INDEX_23 = 23;
    public static final int ATTR_01010034_42_INDEX_24 = 24;
    public static final int ATTR_01010034_42_INDEX_25 = 25;
    public static final int ATTR_01010034_42_INDEX_26 = 26;
    public static final int ATTR_01010034_42_INDEX_27 = 27;
    public static final int ATTR_01010034_42_INDEX_28 = 28;
    public static final int ATTR_01010034_42_INDEX_29 = 29;
    public static final int ATTR_01010034_42_INDEX_30 = 30;
    public static final int ATTR_01010034_42_INDEX_31 = 31;
    public static final int ATTR_01010034_42_INDEX_32 = 32;
    public static final int ATTR_01010034_42_INDEX_33 = 33;
    public static final int ATTR_01010034_42_INDEX_34 = 34;
    public static final int ATTR_01010034_42_INDEX_35 = 35;
    public static final int ATTR_01010034_42_INDEX_36 = 36;
    public static final int ATTR_01010034_42_INDEX_37 = 37;
    public static final int ATTR_01010034_42_INDEX_39 = 39;
    public static final int ATTR_01010034_42_INDEX_40 = 40;
    public static final int ATTR_01010034_42_INDEX_41 = 41;

    /**
     * Seven ids; 2130968836 is 0x7F040104 (2130968576 + 260).
     */
    public static final int[] ATTRS_7F040104 = new int[]{2130968836, 2130968857, 2130968858, 2130968859, 2130969791,
            2130969831, 2130969832};
    /**
     * INDEX_k equals k. 2130969791 is INDEX_4 here but position 2 in ATTRS_0101000E_4, and
     * 2130969832 is INDEX_6 here but position 3 there.
     */
    public static final int ATTR_7F040104_INDEX_0 = 0;
    public static final int ATTR_7F040104_INDEX_1 = 1;
    public static final int ATTR_7F040104_INDEX_2 = 2;
    public static final int ATTR_7F040104_INDEX_3 = 3;
    public static final int ATTR_7F040104_INDEX_4 = 4;
    public static final int ATTR_7F040104_INDEX_5 = 5;
    public static final int ATTR_7F040104_INDEX_6 = 6;

    /**
     * Three ids; 2130969265 is 0x7F0402B1 (2130968576 + 689).
     */
    public static final int[] ATTRS_7F0402B1 = new int[]{2130969265, 2130969267, 2130969268};
    /**
     * These cover all three positions, 0 to 2.
     */
    public static final int ATTR_7F0402B1_INDEX_0 = 0;
    public static final int ATTR_7F0402B1_INDEX_1 = 1;
    public static final int ATTR_7F0402B1_INDEX_2 = 2;

    /**
     * Two ids; 2130968881 is 0x7F040131 (2130968576 + 305).
     */
    public static final int[] ATTRS_7F040131 = new int[]{2130968881, 2130968884};
    /**
     * Positions 0 and 1, the whole array.
     */
    public static final int ATTR_7F040131_INDEX_0 = 0;
    public static final int ATTR_7F040131_INDEX_1 = 1;

    /**
     * Three ids; 2130968882 is 0x7F040132. Its second id, 2130969478, is the lone entry of
     * ATTRS_7F040386.
     */
    public static final int[] ATTRS_7F040132 = new int[]{2130968882, 2130969478, 2130969792};
    /**
     * These cover all three positions.
     */
    public static final int ATTR_7F040132_INDEX_0 = 0;
    public static final int ATTR_7F040132_INDEX_1 = 1;
    public static final int ATTR_7F040132_INDEX_2 = 2;

    /**
     * 24 ids; 2130968896 is 0x7F040140 (2130968576 + 320).
     */
    public static final int[] ATTRS_7F040140 = new int[]{2130968896, 2130968897, 2130968898, 2130968991, 2130969124,
            2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969141, 2130969208,
            2130969503, 2130969766, 2130969768, 2130969876, 2130970031, 2130970033, 2130970034, 2130970041, 2130970044,
            2130970048};
    /**
     * INDEX_k equals k, up to INDEX_23. INDEX_18 gives 2130970031, which is position 27 in
     * ATTRS_7F040058_29.
     */
    public static final int ATTR_7F040140_INDEX_0 = 0;
    public static final int ATTR_7F040140_INDEX_1 = 1;
    public static final int ATTR_7F040140_INDEX_2 = 2;
    public static final int ATTR_7F040140_INDEX_3 = 3;
    public static final int ATTR_7F040140_INDEX_4 = 4;
    public static final int ATTR_7F040140_INDEX_5 = 5;
    public static final int ATTR_7F040140_INDEX_6 = 6;
    public static final int ATTR_7F040140_INDEX_7 = 7;
    public static final int ATTR_7F040140_INDEX_8 = 8;
    public static final int ATTR_7F040140_INDEX_9 = 9;
    public static final int ATTR_7F040140_INDEX_10 = 10;
    public static final int ATTR_7F040140_INDEX_11 = 11;
    public static final int ATTR_7F040140_INDEX_12 = 12;
    public static final int ATTR_7F040140_INDEX_13 = 13;
    public static final int ATTR_7F040140_INDEX_14 = 14;
    public static final int ATTR_7F040140_INDEX_15 = 15;
    public static final int ATTR_7F040140_INDEX_16 = 16;
    public static final int ATTR_7F040140_INDEX_17 = 17;
    public static final int ATTR_7F040140_INDEX_18 = 18;
    public static final int ATTR_7F040140_INDEX_19 = 19;
    public static final int ATTR_7F040140_INDEX_20 = 20;
    public static final int ATTR_7F040140_INDEX_21 = 21;
    public static final int ATTR_7F040140_INDEX_22 = 22;
    public static final int ATTR_7F040140_INDEX_23 = 23;

    /**
     * Two consecutive ids, 2130969343 (0x7F0402FF) and 2130969344.
     */
    public static final int[] ATTRS_7F0402FF = new int[]{2130969343, 2130969344};
    /**
     * Position 0 holds 2130969343 and position 1 holds 2130969344.
     */
    public static final int ATTR_7F0402FF_INDEX_0 = 0;
    public static final int ATTR_7F0402FF_INDEX_1 = 1;

    /**
     * Five ids; 16843173 is 0x010101A5 (16842752 + 421). ATTRS_010101A5_2 shares the first id, and
     * the two already differ at position 1 (16843551 here, 16844052 there).
     */
    public static final int[] ATTRS_010101A5_5 = new int[]{16843173, 16843551, 16844359, 2130968634, 2130969322};

    /**
     * Four ids; 16843015 is 0x01010107. It shares its first two ids with ATTRS_01010107_11, and
     * the two differ from position 2 on.
     */
    public static final int[] ATTRS_01010107_4 = new int[]{16843015, 2130968739, 2130968750, 2130968751};

    /**
     * Largest of the arrays that open with 16842948 (0x010100C4, which is 16842752 + 196); the
     * others have 115, 122, 76, 12 and 1 ids. These arrays share long runs, yet one id can move:
     * 16842996 is position 3 here and in _122, 7 in _115, and 1 in _76.
     */
    public static final int[] ATTRS_010100C4_124 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997,
            16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968639, 2130968642, 2130968694, 2130968695, 2130968696, 2130968830, 2130968972,
            2130968973, 2130969069, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
            2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969218, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
            2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
            2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366,
            2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
            2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
            2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
            2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
            2130969400, 2130969403, 2130969408, 2130969596, 2130969597, 2130969649, 2130969682, 2130969691,
            2130969710, 2130969711, 2130969712, 2130970074, 2130970076, 2130970078, 2130970131};

    /**
     * 115 ids. It starts 16842948 then 16842965 to 16842969, which pushes the ids they share with
     * ATTRS_010100C4_124 to later positions than in that array.
     */
    public static final int[] ATTRS_010100C4_115 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968,
            16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039,
            16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092,
            2130968694, 2130968695, 2130968696, 2130968830, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873,
            2130968969, 2130968972, 2130968973, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969218, 2130969337, 2130969345, 2130969346, 2130969347,
            2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
            2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
            2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
            2130969388, 2130969389, 2130969390, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969400, 2130969403, 2130969404, 2130969408};

    /**
     * Two ids; 2130968975 is 0x7F04018F, one above 2130968974, which opens ATTRS_7F04018E.
     */
    public static final int[] ATTRS_7F04018F = new int[]{2130968975, 2130969687};

    /**
     * 122 ids. It has nearly the same opening as ATTRS_010100C4_124, but positions diverge once
     * 16843189 and 16843190 appear at positions 13 and 14.
     */
    public static final int[] ATTRS_010100C4_122 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997,
            16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190,
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843701, 16843702, 16843770, 16843840, 2130968639, 2130968642, 2130968694, 2130968695, 2130968696,
            2130968830, 2130968968, 2130968972, 2130968973, 2130969050, 2130969069, 2130969177, 2130969178, 2130969179,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
            2130969189, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969218, 2130969345,
            2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353,
            2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969387,
            2130969388, 2130969389, 2130969390, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969400, 2130969403, 2130969408, 2130969596, 2130969597,
            2130969649, 2130969682, 2130969691, 2130969712, 2130970076, 2130970078};

    /**
     * Two ids; 2130969312 is 0x7F0402E0 (2130968576 + 736).
     */
    public static final int[] ATTRS_7F0402E0 = new int[]{2130969312, 2130969874};

    /**
     * Seven ids, starting with 16842931, followed by six in the 0x7F04 range.
     */
    public static final int[] ATTRS_010100B3_7 = new int[]{16842931, 2130969340, 2130969341, 2130969342, 2130969391,
            2130969401, 2130969402};

    /**
     * 11 ids; 2130968651 is 0x7F04004B (2130968576 + 75).
     */
    public static final int[] ATTRS_7F04004B = new int[]{2130968651, 2130969021, 2130969022, 2130969023, 2130969024,
            2130969025, 2130969026, 2130969028, 2130969029, 2130969030, 2130969542};

    /**
     * Eight ids; 2130968649 is 0x7F040049 (2130968576 + 73).
     */
    public static final int[] ATTRS_7F040049 = new int[]{2130968649, 2130968650, 2130968692, 2130968904, 2130969074,
            2130969214, 2130969841, 2130970004};

    /**
     * Single id 2130969091 (0x7F040203), an id that also sits inside several larger arrays here,
     * such as ATTRS_010100D4_9 and ATTRS_7F040031.
     */
    public static final int[] ATTRS_7F040203 = new int[]{2130969091};

    /**
     * Seven ids; 2130968895 is 0x7F04013F (2130968576 + 319).
     */
    public static final int[] ATTRS_7F04013F = new int[]{2130968895, 2130969091, 2130969132, 2130969133, 2130969228,
            2130969813, 2130969822};

    /**
     * Two ids; 2130968697 is 0x7F040079 (2130968576 + 121). ATTRS_7F040079_1 holds only its first
     * id, hence the length suffix.
     */
    public static final int[] ATTRS_7F040079_2 = new int[]{2130968697, 2130968698};
    /**
     * Position 0 holds 2130968697 and position 1 holds 2130968698.
     */
    public static final int ATTR_7F040079_2_INDEX_0 = 0;
    public static final int ATTR_7F040079_2_INDEX_1 = 1;

    /**
     * 17 ids; 16842766 is 0x0101000E (16842752 + 14). Five arrays here open with that id, with
     * lengths 17, 4, 6, 25 and 74.
     */
    public static final int[] ATTRS_0101000E_17 = new int[]{16842766, 2130968673, 2130968674, 2130968713, 2130969091,
            2130969107, 2130969149, 2130969150, 2130969228, 2130969242, 2130969502, 2130969705, 2130969737, 2130969796,
            2130969804, 2130969813, 2130970113};
    /**
     * INDEX_k equals k. INDEX_16 gives the last id, 2130970113, and INDEX_4 gives 2130969091.
     */
    public static final int ATTR_0101000E_17_INDEX_0 = 0;
    public static final int ATTR_0101000E_17_INDEX_1 = 1;
    public static final int ATTR_0101000E_17_INDEX_2 = 2;
    public static final int ATTR_0101000E_17_INDEX_3 = 3;
    public static final int ATTR_0101000E_17_INDEX_4 = 4;
    public static final int ATTR_0101000E_17_INDEX_5 = 5;
    public static final int ATTR_0101000E_17_INDEX_6 = 6;
    public static final int ATTR_0101000E_17_INDEX_7 = 7;
    public static final int ATTR_0101000E_17_INDEX_8 = 8;
    public static final int ATTR_0101000E_17_INDEX_9 = 9;
    public static final int ATTR_0101000E_17_INDEX_10 = 10;
    public static final int ATTR_0101000E_17_INDEX_11 = 11;
    public static final int ATTR_0101000E_17_INDEX_12 = 12;
    public static final int ATTR_0101000E_17_INDEX_15 = 15;
    public static final int ATTR_0101000E_17_INDEX_16 = 16;

    /**
     * Single id 2130968697, the first entry of ATTRS_7F040079_2.
     */
    public static final int[] ATTRS_7F040079_1 = new int[]{2130968697};
    /**
     * Same value and same id as ATTR_7F040079_2_INDEX_0, but it belongs to this one-entry array.
     */
    public static final int ATTR_7F040079_1_INDEX_0 = 0;

    /**
     * Two ids; 2130969300 is 0x7F0402D4 (2130968576 + 724).
     */
    public static final int[] ATTRS_7F0402D4 = new int[]{2130969300, 2130969414};
    /**
     * Position 0 holds 2130969300 and position 1 holds 2130969414.
     */
    public static final int ATTR_7F0402D4_INDEX_0 = 0;
    public static final int ATTR_7F0402D4_INDEX_1 = 1;

    /**
     * Seven consecutive ids, from 2130969198 (0x7F04026E) to 2130969204.
     */
    public static final int[] ATTRS_7F04026E = new int[]{2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204};

    /**
     * Ten ids; 16844082 is 0x01010532 (16842752 + 1330). Five are below 0x7F040000 and five are in
     * the 0x7F04 range.
     */
    public static final int[] ATTRS_01010532 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969196,
            2130969205, 2130969206, 2130969207, 2130970084};

    /**
     * Three ids; 16843017 is 0x01010109 (16842752 + 265).
     */
    public static final int[] ATTRS_01010109 = new int[]{16843017, 16843264, 2130969210};
    /**
     * These cover all three positions, 0 to 2.
     */
    public static final int ATTR_01010109_INDEX_0 = 0;
    public static final int ATTR_01010109_INDEX_1 = 1;
    public static final int ATTR_01010109_INDEX_2 = 2;

    /**
     * Three ids; 16842755 is 0x01010003. ATTRS_01010003_2 is this array without 16842960, so
     * 16842961 is position 2 here but 1 there.
     */
    public static final int[] ATTRS_01010003_3 = new int[]{16842755, 16842960, 16842961};

    /**
     * Two ids, the first and last of ATTRS_01010003_3.
     */
    public static final int[] ATTRS_01010003_2 = new int[]{16842755, 16842961};

    /**
     * Twelve ids, all below 0x7F040000; 16843165 is 0x0101019D (16842752 + 413).
     */
    public static final int[] ATTRS_0101019D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Two ids, 16843173 and 16844052. The second differs from position 1 of ATTRS_010101A5_5.
     */
    public static final int[] ATTRS_010101A5_2 = new int[]{16843173, 16844052};

    /**
     * 14 ids; 2130968636 is 0x7F04003C (2130968576 + 60).
     */
    public static final int[] ATTRS_7F04003C = new int[]{2130968636, 2130968709, 2130968732, 2130968992, 2130969016,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969628, 2130969739, 2130969740, 2130969742,
            2130970139};

    /**
     * Eight ids; 2130969439 is 0x7F04035F. 2130969630 is position 4 here but sits at other
     * positions in ATTRS_7F040031 and ATTRS_0101011F_24.
     */
    public static final int[] ATTRS_7F04035F = new int[]{2130969439, 2130969440, 2130969441, 2130969630, 2130969632,
            2130969633, 2130969635, 2130969637};

    /**
     * 19 ids; 16843551 is 0x0101031F (16842752 + 799). Its first ten ids are consecutive in the
     * 0x0101 range.
     */
    public static final int[] ATTRS_0101031F_19 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969020, 2130969213, 2130969596, 2130969598,
            2130970074, 2130970076, 2130970078};

    /**
     * 21 ids. It opens like ATTRS_0101031F_19 but drops 16843552 and 16843553. It ends with
     * 2130970141 to 2130970145, and 2130970145 is 0x7F040621, the suffix that tells it apart from
     * ATTRS_0101031F_21_7F040620.
     */
    public static final int[] ATTRS_0101031F_21_7F040621 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969020, 2130969213, 2130969596, 2130969598,
            2130970076, 2130970078, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145};

    /**
     * Twelve ids; 2130969020 is 0x7F0401BC (2130968576 + 444).
     */
    public static final int[] ATTRS_7F0401BC = new int[]{2130969020, 2130969069, 2130969213, 2130969310, 2130969598,
            2130969649, 2130969677, 2130969678, 2130969679, 2130969680, 2130969833, 2130970076};

    /**
     * Same first 16 ids as ATTRS_0101031F_21_7F040621, but the tail is 2130970140 to 2130970144,
     * one lower. 2130970144 is 0x7F040620, so the two arrays differ only in their last five
     * positions.
     */
    public static final int[] ATTRS_0101031F_21_7F040620 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969020, 2130969213, 2130969596, 2130969598,
            2130970076, 2130970078, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144};

    /**
     * 13 ids; 2130969213 is 0x7F04027D (2130968576 + 637).
     */
    public static final int[] ATTRS_7F04027D = new int[]{2130969213, 2130969598, 2130969599, 2130969600, 2130969618,
            2130969620, 2130969621, 2130970080, 2130970081, 2130970082, 2130970128, 2130970129, 2130970130};

    /**
     * 76 ids, opening with 16842948 like the other ATTRS_010100C4 arrays. Only nine ids below
     * 0x7F040000 precede the 0x7F04 range here.
     */
    public static final int[] ATTRS_010100C4_76 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968694, 2130968695, 2130968696, 2130968830, 2130968972, 2130968973,
            2130969218, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
            2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
            2130969377, 2130969378, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
            2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969392, 2130969393, 2130969394,
            2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969403, 2130969408,
            2130969501, 2130969508, 2130969544, 2130969548};

    /**
     * Nine ids; 16842927 is 0x010100AF (16842752 + 175). ATTRS_010100AF_30 shares the first id,
     * and the two differ from position 1 on.
     */
    public static final int[] ATTRS_010100AF_9 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
            2130969056, 2130969062, 2130969510, 2130969812};

    /**
     * Four ids, opening with 16842931 like the other ATTRS_010100B3 arrays. All four are below
     * 0x7F040000.
     */
    public static final int[] ATTRS_010100B3_4 = new int[]{16842931, 16842996, 16842997, 16843137};

    /**
     * Two ids; 2130969261 is 0x7F0402AD (2130968576 + 685).
     */
    public static final int[] ATTRS_7F0402AD = new int[]{2130969261, 2130969266};
    /**
     * Position 0 holds 2130969261 and position 1 holds 2130969266.
     */
    public static final int ATTR_7F0402AD_INDEX_0 = 0;
    public static final int ATTR_7F0402AD_INDEX_1 = 1;

    /**
     * Two consecutive ids, 16843436 (0x010102AC) and 16843437.
     */
    public static final int[] ATTRS_010102AC = new int[]{16843436, 16843437};

    /**
     * Five ids; 2130968666 is 0x7F04005A (2130968576 + 90). Four consecutive ids are followed by
     * 2130968673.
     */
    public static final int[] ATTRS_7F04005A = new int[]{2130968666, 2130968667, 2130968668, 2130968669, 2130968673};
    /**
     * INDEX_0 to INDEX_3 give 2130968666 to 2130968669. INDEX_4 gives 2130968673, not 2130968670,
     * so positions cannot be computed from ids.
     */
    public static final int ATTR_7F04005A_INDEX_0 = 0;
    public static final int ATTR_7F04005A_INDEX_1 = 1;
    public static final int ATTR_7F04005A_INDEX_2 = 2;
    public static final int ATTR_7F04005A_INDEX_3 = 3;
    public static final int ATTR_7F04005A_INDEX_4 = 4;

    /**
     * Six consecutive ids, from 2130969450 (0x7F04036A) to 2130969455.
     */
    public static final int[] ATTRS_7F04036A = new int[]{2130969450, 2130969451, 2130969452, 2130969453, 2130969454,
            2130969455};

    /**
     * Seven ids; 16843296 is 0x01010220 (16842752 + 544).
     */
    public static final int[] ATTRS_01010220 = new int[]{16843296, 16843916, 2130969082, 2130969826, 2130969827,
            2130969828, 2130969829};
    /**
     * INDEX_k equals k for all seven positions. INDEX_2 gives the first id in the 0x7F04 range,
     * 2130969082.
     */
    public static final int ATTR_01010220_INDEX_0 = 0;
    public static final int ATTR_01010220_INDEX_1 = 1;
    public static final int ATTR_01010220_INDEX_2 = 2;
    public static final int ATTR_01010220_INDEX_3 = 3;
    public static final int ATTR_01010220_INDEX_4 = 4;
    public static final int ATTR_01010220_INDEX_5 = 5;
    public static final int ATTR_01010220_INDEX_6 = 6;

    /**
     * 22 ids; 16842964 is 0x010100D4, the same first id as the 9-entry ATTRS_010100D4_9 and the
     * 3-entry ATTRS_010100D4_3.
     */
    public static final int[] ATTRS_010100D4_22 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194,
            16843237, 2130968673, 2130968674, 2130969002, 2130969091, 2130969243, 2130969245, 2130969246, 2130969247,
            2130969249, 2130969250, 2130969737, 2130969796, 2130969804, 2130969878, 2130969879, 2130970047};
    /**
     * INDEX_1 to INDEX_4 give 16843191 to 16843194, the same ids that ATTRS_010101B7 holds at
     * positions 0 to 3. INDEX_21 gives the last id, 2130970047.
     */
    public static final int ATTR_010100D4_22_INDEX_0 = 0;
    public static final int ATTR_010100D4_22_INDEX_1 = 1;
    public static final int ATTR_010100D4_22_INDEX_2 = 2;
    public static final int ATTR_010100D4_22_INDEX_3 = 3;
    public static final int ATTR_010100D4_22_INDEX_4 = 4;
    public static final int ATTR_010100D4_22_INDEX_5 = 5;
    public static final int ATTR_010100D4_22_INDEX_6 = 6;
    public static final int ATTR_010100D4_22_INDEX_7 = 7;
    public static final int ATTR_010100D4_22_INDEX_8 = 8;
    public static final int ATTR_010100D4_22_INDEX_9 = 9;
    public static final int ATTR_010100D4_22_INDEX_10 = 10;
    public static final int ATTR_010100D4_22_INDEX_11 = 11;
    public static final int ATTR_010100D4_22_INDEX_12 = 12;
    public static final int ATTR_010100D4_22_INDEX_13 = 13;
    public static final int ATTR_010100D4_22_INDEX_14 = 14;
    public static final int ATTR_010100D4_22_INDEX_15 = 15;
    public static final int ATTR_010100D4_22_INDEX_16 = 16;
    public static final int ATTR_010100D4_22_INDEX_19 = 19;
    public static final int ATTR_010100D4_22_INDEX_20 = 20;
    public static final int ATTR_010100D4_22_INDEX_21 = 21;

    /**
     * Four ids, the shortest array opening with 16842766.
     */
    public static final int[] ATTRS_0101000E_4 = new int[]{16842766, 2130968835, 2130969791, 2130969832};
    /**
     * These cover all four positions; INDEX_1 gives 2130968835.
     */
    public static final int ATTR_0101000E_4_INDEX_0 = 0;
    public static final int ATTR_0101000E_4_INDEX_1 = 1;
    public static final int ATTR_0101000E_4_INDEX_2 = 2;
    public static final int ATTR_0101000E_4_INDEX_3 = 3;

    /**
     * Eleven ids; 16843277 is 0x0101020D (16842752 + 525).
     */
    public static final int[] ATTRS_0101020D = new int[]{16843277, 2130968673, 2130969034, 2130969035, 2130969036,
            2130969037, 2130969612, 2130969718, 2130970157, 2130970158, 2130970159};
    /**
     * INDEX_1 gives 2130968673 and INDEX_10 gives the last id, 2130970159.
     */
    public static final int ATTR_0101020D_INDEX_1 = 1;
    public static final int ATTR_0101020D_INDEX_2 = 2;
    public static final int ATTR_0101020D_INDEX_3 = 3;
    public static final int ATTR_0101020D_INDEX_4 = 4;
    public static final int ATTR_0101020D_INDEX_5 = 5;
    public static final int ATTR_0101020D_INDEX_7 = 7;
    public static final int ATTR_0101020D_INDEX_8 = 8;
    public static final int ATTR_0101020D_INDEX_9 = 9;
    public static final int ATTR_0101020D_INDEX_10 = 10;

    /**
     * Ten ids; 16843191 is 0x010101B7 (16842752 + 439). Four are below 0x7F040000 and six are in
     * the 0x7F04 range.
     */
    public static final int[] ATTRS_010101B7 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969281,
            2130969293, 2130969294, 2130969301, 2130969302, 2130969307};
    /**
     * INDEX_k equals k. Positions 0 to 3 here hold the ids at positions 1 to 4 of
     * ATTRS_010100D4_22, so the two sets of constants differ by one.
     */
    public static final int ATTR_010101B7_INDEX_0 = 0;
    public static final int ATTR_010101B7_INDEX_1 = 1;
    public static final int ATTR_010101B7_INDEX_2 = 2;
    public static final int ATTR_010101B7_INDEX_3 = 3;
    public static final int ATTR_010101B7_INDEX_4 = 4;
    public static final int ATTR_010101B7_INDEX_5 = 5;
    public static final int ATTR_010101B7_INDEX_6 = 6;
    public static final int ATTR_010101B7_INDEX_7 = 7;
    public static final int ATTR_010101B7_INDEX_8 = 8;
    public static final int ATTR_010101B7_INDEX_9 = 9;

    /**
     * 13 ids; 16843237 is 0x010101E5 (16842752 + 485).
     */
    public static final int[] ATTRS_010101E5 = new int[]{16843237, 2130968766, 2130968837, 2130968839, 2130968840,
            2130968841, 2130968842, 2130969737, 2130969796, 2130969804, 2130969868, 2130969878, 2130969879};
    /**
     * INDEX_k equals k. INDEX_1 gives 2130968766 and INDEX_12 gives the last id, 2130969879.
     */
    public static final int ATTR_010101E5_INDEX_0 = 0;
    public static final int ATTR_010101E5_INDEX_1 = 1;
    public static final int ATTR_010101E5_INDEX_2 = 2;
    public static final int ATTR_010101E5_INDEX_3 = 3;
    public static final int ATTR_010101E5_INDEX_4 = 4;
    public static final int ATTR_010101E5_INDEX_5 = 5;
    public static final int ATTR_010101E5_INDEX_6 = 6;
    public static final int ATTR_010101E5_INDEX_7 = 7;
    public static final int ATTR_010101E5_INDEX_11 = 11;
    public static final int ATTR_010101E5_INDEX_12 = 12;

    /**
     * Eleven ids. It shares its first two ids with ATTRS_01010107_4; after that, 2130968741 sits
     * where that array has 2130968750.
     */
    public static final int[] ATTRS_01010107_11 = new int[]{16843015, 2130968739, 2130968741, 2130968743, 2130968744,
            2130968750, 2130968828, 2130968844, 2130969110, 2130969117, 2130970115};
    /**
     * INDEX_k equals k. INDEX_10 gives 2130970115, the lone id of ATTRS_7F040603.
     */
    public static final int ATTR_01010107_11_INDEX_0 = 0;
    public static final int ATTR_01010107_11_INDEX_1 = 1;
    public static final int ATTR_01010107_11_INDEX_2 = 2;
    public static final int ATTR_01010107_11_INDEX_3 = 3;
    public static final int ATTR_01010107_11_INDEX_4 = 4;
    public static final int ATTR_01010107_11_INDEX_6 = 6;
    public static final int ATTR_01010107_11_INDEX_7 = 7;
    public static final int ATTR_01010107_11_INDEX_8 = 8;
    public static final int ATTR_01010107_11_INDEX_9 = 9;
    public static final int ATTR_01010107_11_INDEX_10 = 10;

    /**
     * Two consecutive ids, 2130969869 (0x7F04050D) and 2130969870.
     */
    public static final int[] ATTRS_7F04050D = new int[]{2130969869, 2130969870};

    /**
     * Five ids; 2130969057 is 0x7F0401E1 (2130968576 + 481).
     */
    public static final int[] ATTRS_7F0401E1 = new int[]{2130969057, 2130969059, 2130969060, 2130969063, 2130969329};

    /**
     * Two ids; 2130968750 is 0x7F0400AE (2130968576 + 174). Both ids also occur in
     * ATTRS_01010107_11, at positions 5 and 10.
     */
    public static final int[] ATTRS_7F0400AE = new int[]{2130968750, 2130970115};
    /**
     * Position 0 holds 2130968750 and position 1 holds 2130970115. These differ from the positions
     * of the same ids in ATTRS_01010107_11.
     */
    public static final int ATTR_7F0400AE_INDEX_0 = 0;
    public static final int ATTR_7F0400AE_INDEX_1 = 1;

    /**
     * Two ids; 2130969796 is 0x7F0404C4 (2130968576 + 1220). The pair also appears in several
     * larger arrays, for example at positions 6 and 7 of ATTRS_0101011F_8.
     */
    public static final int[] ATTRS_7F0404C4 = new int[]{2130969796, 2130969804};
    /**
     * Position 0 holds 2130969796 and position 1 holds 2130969804.
     */
    public static final int ATTR_7F0404C4_INDEX_0 = 0;
    public static final int ATTR_7F0404C4_INDEX_1 = 1;

    /**
     * Seven ids; 2130970007 is 0x7F040597. There are two consecutive runs, 2130970007 to
     * 2130970010 and 2130970067 to 2130970069.
     */
    public static final int[] ATTRS_7F040597 = new int[]{2130970007, 2130970008, 2130970009, 2130970010, 2130970067,
            2130970068, 2130970069};

    /**
     * Three ids; 16843958 is 0x010104B6. Its last two ids match those of
     * ATTRS_01010034_3_7F040345.
     */
    public static final int[] ATTRS_010104B6 = new int[]{16843958, 16844159, 2130969413};
    /**
     * INDEX_1 and INDEX_2 select the same ids as ATTR_01010034_3_7F040345_INDEX_1 and _INDEX_2;
     * only position 0 differs between the two arrays.
     */
    public static final int ATTR_010104B6_INDEX_0 = 0;
    public static final int ATTR_010104B6_INDEX_1 = 1;
    public static final int ATTR_010104B6_INDEX_2 = 2;

    /**
     * Three ids; the last, 2130969413, is 0x7F040345 (2130968576 + 837). That suffix separates it
     * from the other length-3 array that opens with 16842804.
     */
    public static final int[] ATTRS_01010034_3_7F040345 = new int[]{16842804, 16844159, 2130969413};
    /**
     * These cover all three positions. Position 0 holds 16842804, not the 16843958 that
     * ATTRS_010104B6 has there.
     */
    public static final int ATTR_01010034_3_7F040345_INDEX_0 = 0;
    public static final int ATTR_01010034_3_7F040345_INDEX_1 = 1;
    public static final int ATTR_01010034_3_7F040345_INDEX_2 = 2;

    /**
     * Three ids; 2130968673 is 0x7F040061 (2130968576 + 97). That id also appears inside many
     * other arrays here.
     */
    public static final int[] ATTRS_7F040061 = new int[]{2130968673, 2130968883, 2130969311};

    /**
     * Five ids; 2130969433 is 0x7F040359 (2130968576 + 857).
     */
    public static final int[] ATTRS_7F040359 = new int[]{2130969433, 2130969435, 2130969606, 2130969889, 2130970032};
    /**
     * These cover all five positions; INDEX_4 gives 2130970032.
     */
    public static final int ATTR_7F040359_INDEX_0 = 0;
    public static final int ATTR_7F040359_INDEX_1 = 1;
    public static final int ATTR_7F040359_INDEX_2 = 2;
    public static final int ATTR_7F040359_INDEX_3 = 3;
    public static final int ATTR_7F040359_INDEX_4 = 4;

    /**
     * Six ids, all below 0x7F040000, opening with 16842766.
     */
    public static final int[] ATTRS_0101000E_6 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * 23 ids; 16842754 is 0x01010002. There are 13 ids below 0x7F040000, then ten in the 0x7F04
     * range.
     */
    public static final int[] ATTRS_01010002_23 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
            2130968635, 2130968976, 2130969249, 2130969250, 2130969616, 2130969810, 2130970056};

    /**
     * Nine ids; 16842926 is 0x010100AE. It is distinct from ATTRS_7F0400AE, whose name ends in the
     * same two hex digits but has a different prefix.
     */
    public static final int[] ATTRS_010100AE = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969704, 2130969881};

    /**
     * Six consecutive ids, from 2130969550 (0x7F0403CE) to 2130969555.
     */
    public static final int[] ATTRS_7F0403CE = new int[]{2130969550, 2130969551, 2130969552, 2130969553, 2130969554,
            2130969555};

    /**
     * Ten ids; 2130968639 is 0x7F04003F (2130968576 + 63).
     */
    public static final int[] ATTRS_7F04003F = new int[]{2130968639, 2130968642, 2130969069, 2130969595, 2130969597,
            2130969649, 2130969710, 2130969711, 2130969712, 2130970076};

    /**
     * Two ids; 2130969619 is 0x7F040413 (2130968576 + 1043).
     */
    public static final int[] ATTRS_7F040413 = new int[]{2130969619, 2130969622};

    /**
     * Six ids; 2130968646 is 0x7F040046 (2130968576 + 70).
     */
    public static final int[] ATTRS_7F040046 = new int[]{2130968646, 2130969017, 2130969337, 2130969556, 2130969596,
            2130969814};

    /**
     * Two ids; 2130969038 is 0x7F0401CE (2130968576 + 462).
     */
    public static final int[] ATTRS_7F0401CE = new int[]{2130969038, 2130969338};

    /**
     * Three consecutive ids, from 2130969935 (0x7F04054F) to 2130969937.
     */
    public static final int[] ATTRS_7F04054F = new int[]{2130969935, 2130969936, 2130969937};

    /**
     * Five ids; 16843093 is 0x01010155 (16842752 + 341).
     */
    public static final int[] ATTRS_01010155 = new int[]{16843093, 16843097, 16843173, 2130969438, 2130969796};
    /**
     * These cover all five positions. INDEX_2 gives 16843173, the id that opens ATTRS_010101A5_5
     * and ATTRS_010101A5_2.
     */
    public static final int ATTR_01010155_INDEX_0 = 0;
    public static final int ATTR_01010155_INDEX_1 = 1;
    public static final int ATTR_01010155_INDEX_2 = 2;
    public static final int ATTR_01010155_INDEX_3 = 3;
    public static final int ATTR_01010155_INDEX_4 = 4;

    /**
     * 16 ids; 2130968619 is 0x7F04002B (2130968576 + 43).
     */
    public static final int[] ATTRS_7F04002B = new int[]{2130968619, 2130968673, 2130969091, 2130969279, 2130969280,
            2130969285, 2130969286, 2130969290, 2130969291, 2130969292, 2130969304, 2130969305, 2130969306, 2130969307,
            2130969325, 2130969528};
    /**
     * INDEX_k equals k up to INDEX_15, which gives the last id, 2130969528. INDEX_2 gives
     * 2130969091.
     */
    public static final int ATTR_7F04002B_INDEX_0 = 0;
    public static final int ATTR_7F04002B_INDEX_1 = 1;
    public static final int ATTR_7F04002B_INDEX_2 = 2;
    public static final int ATTR_7F04002B_INDEX_3 = 3;
    public static final int ATTR_7F04002B_INDEX_4 = 4;
    public static final int ATTR_7F04002B_INDEX_5 = 5;
    public static final int ATTR_7F04002B_INDEX_6 = 6;
    public static final int ATTR_7F04002B_INDEX_7 = 7;
    public static final int ATTR_7F04002B_INDEX_8 = 8;
    public static final int ATTR_7F04002B_INDEX_9 = 9;
    public static final int ATTR_7F04002B_INDEX_10 = 10;
    public static final int ATTR_7F04002B_INDEX_11 = 11;
    public static final int ATTR_7F04002B_INDEX_12 = 12;
    public static final int ATTR_7F04002B_INDEX_13 = 13;
    public static final int ATTR_7F04002B_INDEX_14 = 14;
    public static final int ATTR_7F04002B_INDEX_15 = 15;

    /**
     * Eight ids; 2130969221 is 0x7F040285 (2130968576 + 645).
     */
    public static final int[] ATTRS_7F040285 = new int[]{2130969221, 2130969288, 2130969530, 2130969630, 2130969635,
            2130969637, 2130969796, 2130969804};

    /**
     * 36 ids, the longest array opening with 16842931. There are four ids below 0x7F040000, then
     * 32 in the 0x7F04 range.
     */
    public static final int[] ATTRS_010100B3_36 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968716,
            2130969059, 2130969060, 2130969080, 2130969091, 2130969221, 2130969280, 2130969282, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969303, 2130969305, 2130969307, 2130969308, 2130969528, 2130969796, 2130969804,
            2130969882, 2130969883, 2130969884, 2130969885, 2130970057};

    /**
     * Two ids; 2130968880 is 0x7F040130 (2130968576 + 304).
     */
    public static final int[] ATTRS_7F040130 = new int[]{2130968880, 2130969933};

    /**
     * 19 ids; 2130968653 is 0x7F04004D (2130968576 + 77).
     */
    public static final int[] ATTRS_7F04004D = new int[]{2130968653, 2130969066, 2130969067, 2130969068, 2130969412,
            2130969497, 2130969507, 2130969601, 2130969610, 2130969624, 2130969738, 2130969849, 2130969850, 2130969851,
            2130969852, 2130969853, 2130970058, 2130970059, 2130970060};

    /**
     * Three ids; 16843126 is 0x01010176 (16842752 + 374).
     */
    public static final int[] ATTRS_01010176 = new int[]{16843126, 16843465, 2130969627};

    /**
     * Single id 2130969865, which is 0x7F040509 (2130968576 + 1289).
     */
    public static final int[] ATTRS_7F040509 = new int[]{2130969865};

    /**
     * Five ids; 16842972 is 0x010100DC (16842752 + 220).
     */
    public static final int[] ATTRS_010100DC = new int[]{16842972, 16843551, 2130969379, 2130969596, 2130970131};

    /**
     * Single id 2130969478, which is 0x7F040386. It is also position 1 of ATTRS_7F040132.
     */
    public static final int[] ATTRS_7F040386 = new int[]{2130969478};
    /**
     * The only valid position in this array.
     */
    public static final int ATTR_7F040386_INDEX_0 = 0;

    /**
     * Two ids; 2130969546 is 0x7F0403CA (2130968576 + 970).
     */
    public static final int[] ATTRS_7F0403CA = new int[]{2130969546, 2130970123};

    /**
     * Two ids; 2130969629 is 0x7F04041D (2130968576 + 1053).
     */
    public static final int[] ATTRS_7F04041D = new int[]{2130969629, 2130969636};

    /**
     * Twelve ids, opening with 16842948 like the larger ATTRS_010100C4 arrays but otherwise mostly
     * different.
     */
    public static final int[] ATTRS_010100C4_12 = new int[]{16842948, 16842987, 16842993, 2130969151, 2130969152,
            2130969153, 2130969154, 2130969155, 2130969339, 2130969735, 2130969840, 2130969855};
    /**
     * Position 0 holds 16842948, the id this array shares as first entry with ATTRS_010100C4_1 and
     * the other ATTRS_010100C4 arrays.
     */
    public static final int ATTR_010100C4_12_INDEX_0 = 0;

    /**
     * Single id 2130969271, which is 0x7F0402B7 (2130968576 + 695).
     */
    public static final int[] ATTRS_7F0402B7 = new int[]{2130969271};

    /**
     * Single id 2130968704, which is 0x7F040080 (2130968576 + 128).
     */
    public static final int[] ATTRS_7F040080 = new int[]{2130968704};
    /**
     * The only valid position in this array.
     */
    public static final int ATTR_7F040080_INDEX_0 = 0;

    /**
     * 13 ids, opening with 16842804; three are below 0x7F040000.
     */
    public static final int[] ATTRS_01010034_13 = new int[]{16842804, 16843087, 16843088, 2130968673, 2130969042,
            2130969045, 2130969091, 2130969209, 2130969229, 2130969606, 2130969878, 2130969879, 2130970030};

    /**
     * 29 ids, opening with 16842804; seven are below 0x7F040000 and 22 are in the 0x7F04 range.
     */
    public static final int[] ATTRS_01010034_29 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968640, 2130968641, 2130968655, 2130968663, 2130968673, 2130968885, 2130968966, 2130969044,
            2130969216, 2130969221, 2130969229, 2130969251, 2130969336, 2130969713, 2130969714, 2130969775, 2130969776,
            2130969778, 2130969886, 2130969896, 2130970114, 2130970132};

    /**
     * Ten ids; 2130968997 is 0x7F0401A5 (2130968576 + 421). The run skips 2130969002.
     */
    public static final int[] ATTRS_7F0401A5 = new int[]{2130968997, 2130968998, 2130968999, 2130969000, 2130969001,
            2130969003, 2130969004, 2130969005, 2130969006, 2130969007};
    /**
     * INDEX_0 to INDEX_4 give 2130968997 to 2130969001. INDEX_5 gives 2130969003, because of the
     * skipped id, and INDEX_9 gives 2130969007.
     */
    public static final int ATTR_7F0401A5_INDEX_0 = 0;
    public static final int ATTR_7F0401A5_INDEX_1 = 1;
    public static final int ATTR_7F0401A5_INDEX_2 = 2;
    public static final int ATTR_7F0401A5_INDEX_3 = 3;
    public static final int ATTR_7F0401A5_INDEX_4 = 4;
    public static final int ATTR_7F0401A5_INDEX_5 = 5;
    public static final int ATTR_7F0401A5_INDEX_6 = 6;
    public static final int ATTR_7F0401A5_INDEX_7 = 7;
    public static final int ATTR_7F0401A5_INDEX_8 = 8;
    public static final int ATTR_7F0401A5_INDEX_9 = 9;

    /**
     * Eleven ids; 2130968983 is 0x7F040197 (2130968576 + 407). It ends with the pair 2130969796
     * and 2130969804, then 2130969878 and 2130969879.
     */
    public static final int[] ATTRS_7F040197 = new int[]{2130968983, 2130968984, 2130968985, 2130968986, 2130968987,
            2130968988, 2130968989, 2130969796, 2130969804, 2130969878, 2130969879};

    /**
     * Eight ids whose first five positions match ATTRS_0101011F_24.
     */
    public static final int[] ATTRS_0101011F_8 = new int[]{16843039, 16843040, 16843840, 2130968673, 2130968699,
            2130968996, 2130969796, 2130969804};
    /**
     * INDEX_2 to INDEX_4 name the same ids as ATTR_0101011F_24_INDEX_2 to INDEX_4. INDEX_5 gives
     * 2130968996 here, not 2130968700.
     */
    public static final int ATTR_0101011F_8_INDEX_2 = 2;
    public static final int ATTR_0101011F_8_INDEX_3 = 3;
    public static final int ATTR_0101011F_8_INDEX_4 = 4;
    public static final int ATTR_0101011F_8_INDEX_5 = 5;
    public static final int ATTR_0101011F_8_INDEX_6 = 6;

    /**
     * 25 ids, opening with 16842766; five are below 0x7F040000.
     */
    public static final int[] ATTRS_0101000E_25 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487,
            2130969219, 2130969220, 2130969323, 2130969324, 2130969547, 2130970005, 2130970006, 2130970011, 2130970012,
            2130970013, 2130970017, 2130970018, 2130970019, 2130970023, 2130970024, 2130970025, 2130970063, 2130970064,
            2130970065, 2130970070};

    /**
     * Three consecutive ids, from 2130969835 (0x7F0404EB) to 2130969837.
     */
    public static final int[] ATTRS_7F0404EB = new int[]{2130969835, 2130969836, 2130969837};

    /**
     * Ten ids, opening with 16843039 but differing from ATTRS_0101011F_8 already at position 1.
     */
    public static final int[] ATTRS_0101011F_10 = new int[]{16843039, 2130968613, 2130968643, 2130968670, 2130968673,
            2130968674, 2130969091, 2130969498, 2130969796, 2130969804};
    /**
     * INDEX_k equals k for all ten positions. INDEX_8 and INDEX_9 give the pair 2130969796 and
     * 2130969804.
     */
    public static final int ATTR_0101011F_10_INDEX_0 = 0;
    public static final int ATTR_0101011F_10_INDEX_1 = 1;
    public static final int ATTR_0101011F_10_INDEX_2 = 2;
    public static final int ATTR_0101011F_10_INDEX_3 = 3;
    public static final int ATTR_0101011F_10_INDEX_4 = 4;
    public static final int ATTR_0101011F_10_INDEX_5 = 5;
    public static final int ATTR_0101011F_10_INDEX_6 = 6;
    public static final int ATTR_0101011F_10_INDEX_7 = 7;
    public static final int ATTR_0101011F_10_INDEX_8 = 8;
    public static final int ATTR_0101011F_10_INDEX_9 = 9;

    /**
     * Five ids; 16842930 is 0x010100B2 (16842752 + 178).
     */
    public static final int[] ATTRS_010100B2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969699};

    /**
     * Two ids; the last, 2130968974, is 0x7F04018E and is also the first id of ATTRS_7F04018E.
     */
    public static final int[] ATTRS_010100D0_2_7F04018E = new int[]{16842960, 2130968974};

    /**
     * Same six ids in the same order as ATTRS_0101011C, but held in a separate array object.
     */
    public static final int[] ATTRS_0101011C_DUPLICATE = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};

    /**
     * Single id 16843161, which is 0x01010199.
     */
    public static final int[] ATTRS_01010199_1 = new int[]{16843161};

    /**
     * Single id 2130969046, which is 0x7F0401D6 (2130968576 + 470).
     */
    public static final int[] ATTRS_7F0401D6 = new int[]{2130969046};

    /**
     * 14 ids; 16843044 is 0x01010124 (16842752 + 292). 16843074 sits at position 2 here but at
     * position 0 of ATTRS_01010142.
     */
    public static final int[] ATTRS_01010124 = new int[]{16843044, 16843045, 16843074, 2130969815, 2130969848,
            2130969900, 2130969901, 2130969903, 2130970014, 2130970015, 2130970016, 2130970062, 2130970072,
            2130970073};

    /**
     * Single id 2130970115, which is 0x7F040603 (2130968576 + 1539).
     */
    public static final int[] ATTRS_7F040603 = new int[]{2130970115};
    /**
     * The only valid position in this array.
     */
    public static final int ATTR_7F040603_INDEX_0 = 0;

    /**
     * Three ids; 16842754 is 0x01010002. ATTRS_01010002_23 shares the first id but already differs
     * at position 1.
     */
    public static final int[] ATTRS_01010002_3 = new int[]{16842754, 16842994, 16843087};
    /**
     * These cover all three positions.
     */
    public static final int ATTR_01010002_3_INDEX_0 = 0;
    public static final int ATTR_01010002_3_INDEX_1 = 1;
    public static final int ATTR_01010002_3_INDEX_2 = 2;

    /**
     * 27 ids; 2130969904 is 0x7F040530 (2130968576 + 1328). The run is consecutive up to
     * 2130969925, then skips 2130969926 and 2130969929.
     */
    public static final int[] ATTRS_7F040530 = new int[]{2130969904, 2130969905, 2130969906, 2130969907, 2130969908,
            2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917,
            2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969927,
            2130969928, 2130969930, 2130969931, 2130969932};
    /**
     * INDEX_0 to INDEX_21 give 2130969904 to 2130969925. After the skips, INDEX_22 gives
     * 2130969927 and INDEX_26 gives 2130969932, so id minus 2130969904 stops matching the
     * position.
     */
    public static final int ATTR_7F040530_INDEX_0 = 0;
    public static final int ATTR_7F040530_INDEX_1 = 1;
    public static final int ATTR_7F040530_INDEX_2 = 2;
    public static final int ATTR_7F040530_INDEX_3 = 3;
    public static final int ATTR_7F040530_INDEX_4 = 4;
    public static final int ATTR_7F040530_INDEX_5 = 5;
    public static final int ATTR_7F040530_INDEX_6 = 6;
    public static final int ATTR_7F040530_INDEX_7 = 7;
    public static final int ATTR_7F040530_INDEX_8 = 8;
    public static final int ATTR_7F040530_INDEX_9 = 9;
    public static final int ATTR_7F040530_INDEX_10 = 10;
    public static final int ATTR_7F040530_INDEX_11 = 11;
    public static final int ATTR_7F040530_INDEX_12 = 12;
    public static final int ATTR_7F040530_INDEX_13 = 13;
    public static final int ATTR_7F040530_INDEX_14 = 14;
    public static final int ATTR_7F040530_INDEX_15 = 15;
    public static final int ATTR_7F040530_INDEX_16 = 16;
    public static final int ATTR_7F040530_INDEX_17 = 17;
    public static final int ATTR_7F040530_INDEX_18 = 18;
    public static final int ATTR_7F040530_INDEX_19 = 19;
    public static final int ATTR_7F040530_INDEX_20 = 20;
    public static final int ATTR_7F040530_INDEX_21 = 21;
    public static final int ATTR_7F040530_INDEX_22 = 22;
    public static final int ATTR_7F040530_INDEX_23 = 23;
    public static final int ATTR_7F040530_INDEX_24 = 24;
    public static final int ATTR_7F040530_INDEX_25 = 25;
    public static final int ATTR_7F040530_INDEX_26 = 26;

    /**
     * 16 ids; 16842901 is 0x01010095 (16842752 + 149). There are twelve ids below 0x7F040000, then
     * four in the 0x7F04 range.
     */
    public static final int[] ATTRS_01010095 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969197, 2130969206, 2130969938,
            2130969993};
    /**
     * INDEX_k equals k. INDEX_12 gives 2130969197 and INDEX_14 gives 2130969938.
     */
    public static final int ATTR_01010095_INDEX_0 = 0;
    public static final int ATTR_01010095_INDEX_1 = 1;
    public static final int ATTR_01010095_INDEX_2 = 2;
    public static final int ATTR_01010095_INDEX_3 = 3;
    public static final int ATTR_01010095_INDEX_4 = 4;
    public static final int ATTR_01010095_INDEX_5 = 5;
    public static final int ATTR_01010095_INDEX_6 = 6;
    public static final int ATTR_01010095_INDEX_7 = 7;
    public static final int ATTR_01010095_INDEX_8 = 8;
    public static final int ATTR_01010095_INDEX_9 = 9;
    public static final int ATTR_01010095_INDEX_10 = 10;
    public static final int ATTR_01010095_INDEX_12 = 12;
    public static final int ATTR_01010095_INDEX_14 = 14;

    /**
     * Single id 2130969988, which is 0x7F040584 (2130968576 + 1412).
     */
    public static final int[] ATTRS_7F040584 = new int[]{2130969988};
    /**
     * The only valid position in this array.
     */
    public static final int ATTR_7F040584_INDEX_0 = 0;

    /**
     * 74 ids, the longest array opening with 16842766: seven below 0x7F040000, then 67 in the
     * 0x7F04 range.
     */
    public static final int[] ATTRS_0101000E_74 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728,
            2130968729, 2130968730, 2130968731, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015,
            2130969018, 2130969019, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
            2130969103, 2130969104, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969118, 2130969119, 2130969123, 2130969223, 2130969224, 2130969225, 2130969226, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648,
            2130969684, 2130969685, 2130969686, 2130969701, 2130969702, 2130969703, 2130969796, 2130969804,
            2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969893,
            2130969894, 2130969895};
    /**
     * INDEX_k equals k. INDEX_7 gives the first id in the 0x7F04 range, 2130968721, and INDEX_73
     * gives the last, 2130969895.
     */
    public static final int ATTR_0101000E_74_INDEX_0 = 0;
    public static final int ATTR_0101000E_74_INDEX_1 = 1;
    public static final int ATTR_0101000E_74_INDEX_2 = 2;
    public static final int ATTR_0101000E_74_INDEX_3 = 3;
    public static final int ATTR_0101000E_74_INDEX_4 = 4;
    public static final int ATTR_0101000E_74_INDEX_5 = 5;
    public static final int ATTR_0101000E_74_INDEX_6 = 6;
    public static final int ATTR_0101000E_74_INDEX_7 = 7;
    public static final int ATTR_0101000E_74_INDEX_8 = 8;
    public static final int ATTR_0101000E_74_INDEX_9 = 9;
    public static final int ATTR_0101000E_74_INDEX_10 = 10;
    public static final int ATTR_0101000E_74_INDEX_11 = 11;
    public static final int ATTR_0101000E_74_INDEX_12 = 12;
    public static final int ATTR_0101000E_74_INDEX_13 = 13;
    public static final int ATTR_0101000E_74_INDEX_14 = 14;
    public static final int ATTR_0101000E_74_INDEX_15 = 15;
    public static final int ATTR_0101000E_74_INDEX_16 = 16;
    public static final int ATTR_0101000E_74_INDEX_17 = 17;
    public static final int ATTR_0101000E_74_INDEX_18 = 18;
    public static final int ATTR_0101000E_74_INDEX_19 = 19;
    public static final int ATTR_0101000E_74_INDEX_20 = 20;
    public static final int ATTR_0101000E_74_INDEX_21 = 21;
    public static final int ATTR_0101000E_74_INDEX_22 = 22;
    public static final int ATTR_0101000E_74_INDEX_23 = 23;
    public static final int ATTR_0101000E_74_INDEX_24 = 24;
    public static final int ATTR_0101000E_74_INDEX_25 = 25;
    public static final int ATTR_0101000E_74_INDEX_26 = 26;
    public static final int ATTR_0101000E_74_INDEX_27 = 27;
    public static final int ATTR_0101000E_74_INDEX_28 = 28;
    public static final int ATTR_0101000E_74_INDEX_29 = 29;
    public static final int ATTR_0101000E_74_INDEX_30 = 30;
    public static final int ATTR_0101000E_74_INDEX_31 = 31;
    public static final int ATTR_0101000E_74_INDEX_32 = 32;
    public static final int ATTR_0101000E_74_INDEX_33 = 33;
    public static final int ATTR_0101000E_74_INDEX_34 = 34;
    public static final int ATTR_0101000E_74_INDEX_35 = 35;
    public static final int ATTR_0101000E_74_INDEX_36 = 36;
    public static final int ATTR_0101000E_74_INDEX_37 = 37;
    public static final int ATTR_0101000E_74_INDEX_38 = 38;
    public static final int ATTR_0101000E_74_INDEX_39 = 39;
    public static final int ATTR_0101000E_74_INDEX_40 = 40;
    public static final int ATTR_0101000E_74_INDEX_41 = 41;
    public static final int ATTR_0101000E_74_INDEX_42 = 42;
    public static final int ATTR_0101000E_74_INDEX_43 = 43;
    public static final int ATTR_0101000E_74_INDEX_44 = 44;
    public static final int ATTR_0101000E_74_INDEX_45 = 45;
    public static final int ATTR_0101000E_74_INDEX_46 = 46;
    public static final int ATTR_0101000E_74_INDEX_47 = 47;
    public static final int ATTR_0101000E_74_INDEX_48 = 48;
    public static final int ATTR_0101000E_74_INDEX_49 = 49;
    public static final int ATTR_0101000E_74_INDEX_50 = 50;
    public static final int ATTR_0101000E_74_INDEX_51 = 51;
    public static final int ATTR_0101000E_74_INDEX_52 = 52;
    public static final int ATTR_0101000E_74_INDEX_53 = 53;
    public static final int ATTR_0101000E_74_INDEX_54 = 54;
    public static final int ATTR_0101000E_74_INDEX_55 = 55;
    public static final int ATTR_0101000E_74_INDEX_56 = 56;
    public static final int ATTR_0101000E_74_INDEX_57 = 57;
    public static final int ATTR_0101000E_74_INDEX_58 = 58;
    public static final int ATTR_0101000E_74_INDEX_59 = 59;
    public static final int ATTR_0101000E_74_INDEX_60 = 60;
    public static final int ATTR_0101000E_74_INDEX_61 = 61;
    public static final int ATTR_0101000E_74_INDEX_64 = 64;
    public static final int ATTR_0101000E_74_INDEX_65 = 65;
    public static final int ATTR_0101000E_74_INDEX_66 = 66;
    public static final int ATTR_0101000E_74_INDEX_67 = 67;
    public static final int ATTR_0101000E_74_INDEX_68 = 68;
    public static final int ATTR_0101000E_74_INDEX_69 = 69;
    public static final int ATTR_0101000E_74_INDEX_70 = 70;
    public static final int ATTR_0101000E_74_INDEX_71 = 71;
    public static final int ATTR_0101000E_74_INDEX_72 = 72;
    public static final int ATTR_0101000E_74_INDEX_73 = 73;

    /**
     * Three ids. The last, 2130969106, is 0x7F040212 (2130968576 + 530), which separates the name
     * from ATTRS_01010034_3_7F040345.
     */
    public static final int[] ATTRS_01010034_3_7F040212 = new int[]{16842804, 2130969105, 2130969106};
    /**
     * These cover all three positions; INDEX_1 and INDEX_2 give the consecutive ids 2130969105 and
     * 2130969106.
     */
    public static final int ATTR_01010034_3_7F040212_INDEX_0 = 0;
    public static final int ATTR_01010034_3_7F040212_INDEX_1 = 1;
    public static final int ATTR_01010034_3_7F040212_INDEX_2 = 2;

    /**
     * 30 ids, opening with 16842927 like ATTRS_010100AF_9. A run 2130968977 to 2130968982 here
     * also occurs in ATTRS_7F040058_29, at positions 3 to 8 there.
     */
    public static final int[] ATTRS_010100AF_30 = new int[]{16842927, 16843072, 2130968740, 2130968893, 2130968894,
            2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130969432, 2130969434, 2130969499,
            2130969528, 2130969604, 2130969605, 2130969699, 2130969888, 2130969890, 2130969891, 2130970031, 2130970035,
            2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970042, 2130970043};

    /**
     * Eight ids, opening with 16842804: seven below 0x7F040000, then 2130968673.
     */
    public static final int[] ATTRS_01010034_8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968673};

    /**
     * Twelve ids; 16843552 is 0x01010320 (16842752 + 800). They are the ids that follow 16843551
     * in ATTRS_0101031F_19, minus the 0x7F04 ids other than 2130970074.
     */
    public static final int[] ATTRS_01010320 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130970074};

    /**
     * Eleven ids, opening with 16842960 (0x010100D0), the same first id as the two-entry
     * ATTRS_010100D0_2 arrays and ATTRS_010100D0_3.
     */
    public static final int[] ATTRS_010100D0_11 = new int[]{16842960, 2130968661, 2130968970, 2130968971, 2130969086,
            2130969338, 2130969593, 2130969649, 2130969856, 2130970075, 2130970077};

    /**
     * Five ids; 2130968974 is 0x7F04018E (2130968576 + 398).
     */
    public static final int[] ATTRS_7F04018E = new int[]{2130968974, 2130969727, 2130969728, 2130969729, 2130969730};

    /**
     * Five ids. The first, 16842752, is 0x01010000 itself, the base value in the hex arithmetic
     * used above.
     */
    public static final int[] ATTRS_01010000 = new int[]{16842752, 16842970, 2130969631, 2130969634, 2130970003};

    /**
     * Three ids, opening with 16842964. 2130968673 and 2130968674 follow it, and the same pair
     * sits at positions 6 and 7 of ATTRS_010100D4_22.
     */
    public static final int[] ATTRS_010100D4_3 = new int[]{16842964, 2130968673, 2130968674};

    /**
     * Single id 16842948, the shared first id of the ATTRS_010100C4 arrays.
     */
    public static final int[] ATTRS_010100C4_1 = new int[]{16842948};

    /**
     * Three ids, opening with 16842960. 16842994 and 16842995 follow it, and 16842994 is the first
     * id of ATTRS_010100F2.
     */
    public static final int[] ATTRS_010100D0_3 = new int[]{16842960, 16842994, 16842995};
}
