/*
 * Five fixed groups of integer attribute ids, exposed as static arrays and filled once when the
 * class loads.
 */
package util;

public final class AttrIds {
    public static final int[] attrIdsA;
    public static final int[] attrIdsB;
    public static final int[] attrIdsC;
    public static final int[] attrIdsD;
    public static final int[] attrIdsE;

    static {
        // Ids within each group are consecutive, and the group sizes are 8, 5, 4, 4 and 4.
        attrIdsA = new int[] { 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458 };
        attrIdsB = new int[] { 2130969459, 2130969460, 2130969461, 2130969462, 2130969463 };
        attrIdsC = new int[] { 2130969466, 2130969467, 2130969468, 2130969469 };
        attrIdsD = new int[] { 2130969527, 2130969528, 2130969529, 2130969530 };
        attrIdsE = new int[] { 2130969531, 2130969532, 2130969533, 2130969534 };
    }
}
