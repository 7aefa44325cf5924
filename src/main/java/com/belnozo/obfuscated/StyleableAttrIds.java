/*
 * Constant tables of Android attribute ids grouped into int arrays, many of them empty.
 */
package com.belnozo.obfuscated;

public abstract class StyleableAttrIds {
    /**
     * Each new int[0] field here and below is a separate zero-length array object, so these arrays
     * are equal by content but not by identity.
     */
    public static final int[] emptyIds = new int[0];

    // Framework attributes (0x0101xxxx) followed by app attributes (0x7f04xxxx)
    public static final int[] mainAttrIds = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092,
            2130968698, 2130968699, 2130968700,
            2130968794, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968930, 2130968933, 2130968934,
            2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
            2130969156, 2130969157, 2130969158, 2130969159, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969200, 2130969306, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
            2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
            2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
            2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
            2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
            2130969357, 2130969358, 2130969359, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366,
            2130969367, 2130969368, 2130969369, 2130969372, 2130969373, 2130969377,
    };

    /**
     * Entries in this and every other non-empty array are in ascending numeric order. Inserting or
     * removing one shifts the position of every later entry for any code that reads them by index.
     */
    public static final int[] secondaryAttrIds = {
            2130968936,
            2130969617
    };

    /**
     * Empty groups hold no ids, so any index into them is out of bounds.
     */
    public static final int[] attrIdsD = new int[0];
    public static final int[] attrIdsE = new int[0];
    public static final int[] attrIdsF = new int[0];
    public static final int[] attrIdsG = new int[0];
    public static final int[] attrIdsH = new int[0];
    public static final int[] attrIdsI = new int[0];
    public static final int[] attrIdsJ = new int[0];
    public static final int[] attrIdsK = new int[0];
    public static final int[] attrIdsL = new int[0];
    public static final int[] attrIdsM = new int[0];
    public static final int[] attrIdsN = {2130969577, 2130969580};
    public static final int[] attrIdsO = {2130968647, 2130968977, 2130969306, 2130969512, 2130969552, 2130969723};
    public static final int[] attrIdsP = {2130969003, 2130969307};
    public static final int[] attrIdsQ = {2130968840, 2130969875};
    public static final int[] attrIdsR = new int[0];
    /**
     * The same id can appear in several arrays, for example 16842972 is in both mainAttrIds and
     * attrIdsS, so the groups are independent lists rather than a partition.
     */
    public static final int[] attrIdsS = {16842972, 16843551, 2130969348, 2130969552, 2130970046};
    public static final int[] attrIdsT = {16842960, 2130968935};
    public static final int[] attrIdsU = {2130969007};
    public static final int[] attrIdsV = new int[0];
    public static final int[] attrIdsW = new int[0];
    public static final int[] attrIdsX = {2130968935, 2130969663, 2130969664, 2130969665, 2130969666};
    public static final int[] attrIdsY = new int[0];
    /**
     * The single id here also appears in mainAttrIds.
     */
    public static final int[] attrIdsZ = {2130968930};
}
