/*
 * Assigns an integer id to each data binding variable name. The ids are numbered consecutively
 * from 0 to 94, one field per value, so a binding can compare an incoming id against these fields.
 * Most fields carry only a numeric name. Five carry a descriptive one: all (0), activity (23),
 * orderInfo (36), taskInfo (68) and assessment (84).
 */
package unnamed;

/**
 * The fields are public statics that are not final, so none of them can serve as a case label in a
 * switch. Callers must compare ids with == instead.
 */
public class DataBindingIds {

    /**
     * Zero follows the data binding library's convention for a change notice that covers every
     * property at once. It should not be reused for a single variable.
     */
    public static int all = 0;
    /**
     * Each generic field's value equals its numeric suffix. Keep all values unique, because code
     * comparing ids could not tell two variables with the same value apart.
     */
    public static int bindingId1 = 1;
    public static int bindingId2 = 2;
    public static int bindingId3 = 3;
    public static int bindingId4 = 4;
    public static int bindingId5 = 5;
    public static int bindingId6 = 6;
    public static int bindingId7 = 7;
    public static int bindingId8 = 8;
    public static int bindingId9 = 9;

    /**
     * Blank lines only group the runs visually and have no effect on the values.
     */
    public static int bindingId10 = 10;
    public static int bindingId11 = 11;
    public static int bindingId12 = 12;
    public static int bindingId13 = 13;
    public static int bindingId14 = 14;
    public static int bindingId15 = 15;

    public static int bindingId16 = 16;
    public static int bindingId17 = 17;
    public static int bindingId18 = 18;
    public static int bindingId19 = 19;
    public static int bindingId20 = 20;
    public static int bindingId21 = 21;
    public static int bindingId22 = 22;
    /**
     * Used for RepairOrderListActivity in RepairOrderListActivityBindingImpl.setVariable and setActivity.
     */
    public static int activity = 23;
    /**
     * Numbering resumes right after each named id, so the name takes the place of the generic
     * field. There is no bindingId23, bindingId36, bindingId68 or bindingId84.
     */
    public static int bindingId24 = 24;
    public static int bindingId25 = 25;

    public static int bindingId26 = 26;
    public static int bindingId27 = 27;
    public static int bindingId28 = 28;
    public static int bindingId29 = 29;
    public static int bindingId30 = 30;
    public static int bindingId31 = 31;
    public static int bindingId32 = 32;
    public static int bindingId33 = 33;
    public static int bindingId34 = 34;
    public static int bindingId35 = 35;

    /**
     * Used for OrderInfo in RepairOrderListActivityBindingImpl.
     */
    public static int orderInfo = 36;
    public static int bindingId37 = 37;
    public static int bindingId38 = 38;
    public static int bindingId39 = 39;
    public static int bindingId40 = 40;
    public static int bindingId41 = 41;
    public static int bindingId42 = 42;
    public static int bindingId43 = 43;
    public static int bindingId44 = 44;
    public static int bindingId45 = 45;

    public static int bindingId46 = 46;
    public static int bindingId47 = 47;
    public static int bindingId48 = 48;
    public static int bindingId49 = 49;
    public static int bindingId50 = 50;
    public static int bindingId51 = 51;
    public static int bindingId52 = 52;
    public static int bindingId53 = 53;
    public static int bindingId54 = 54;
    public static int bindingId55 = 55;

    public static int bindingId56 = 56;
    public static int bindingId57 = 57;
    public static int bindingId58 = 58;
    public static int bindingId59 = 59;
    public static int bindingId60 = 60;
    public static int bindingId61 = 61;
    public static int bindingId62 = 62;
    public static int bindingId63 = 63;
    public static int bindingId64 = 64;
    public static int bindingId65 = 65;
    public static int bindingId66 = 66;
    public static int bindingId67 = 67;
    /**
     * Used for TaskInfo in TaskInfoDetailBinding.setVariable.
     */
    public static int taskInfo = 68;
    public static int bindingId69 = 69;
    public static int bindingId70 = 70;
    public static int bindingId71 = 71;

    public static int bindingId72 = 72;
    public static int bindingId73 = 73;
    public static int bindingId74 = 74;
    public static int bindingId75 = 75;
    public static int bindingId76 = 76;
    public static int bindingId77 = 77;
    public static int bindingId78 = 78;
    public static int bindingId79 = 79;
    public static int bindingId80 = 80;
    public static int bindingId81 = 81;

    public static int bindingId82 = 82;
    public static int bindingId83 = 83;
    /**
     * TaskInfoDetailBinding uses this id for its TaskSelectionListener presenter.
     */
    public static int assessment = 84;
    public static int bindingId85 = 85;
    public static int bindingId86 = 86;
    public static int bindingId87 = 87;
    public static int bindingId88 = 88;
    public static int bindingId89 = 89;
    public static int bindingId90 = 90;
    public static int bindingId91 = 91;
    public static int bindingId92 = 92;
    public static int bindingId93 = 93;
    /**
     * 94 is the highest id. A new variable would take 95 to keep the sequence unbroken with no
     * gaps or duplicates.
     */
    public static int bindingId94 = 94;
}
