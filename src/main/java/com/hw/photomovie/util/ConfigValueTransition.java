/*
 * Holds string keys that name picture transition effects, each value spelled exactly like its
 * constant name. Every effect key has a partner whose name and value add _BG, and two
 * index-aligned arrays list shorter key names with and without that suffix. No behavior lives
 * here; the class only gathers constants so other code can refer to them by name.
 */
package com.hw.photomovie.util;

public class ConfigValueTransition {

    /*****************************多图动画*************************/
    public static final String MULTI_TRANSITION = "MULTI_TRANSITION";
    /**
     * Keep the pairing rule when adding an effect: the _BG key's value is the plain key's value
     * with _BG appended, the same naming the arrays below follow.
     */
    public static final String MULTI_TRANSITION_BG = "MULTI_TRANSITION_BG";

    public static final String SINGLE_TRANSITION = "SINGLE_TRANSITION";
    public static final String SINGLE_TRANSITION_BG = "SINGLE_TRANSITION_BG";

    /**
     * Both horizontal directions begin with TRANSITION_HORIZONTAL, the direction-free stem listed
     * in LIST_MOVE_TRANSITION_EXTENSION.
     */
    public static final String TRANSITION_HORIZONTAL_LEFT_TO_RIGHT = "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT";
    public static final String TRANSITION_HORIZONTAL_LEFT_TO_RIGHT_BG = "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT_BG";
    public static final String TRANSITION_HORIZONTAL_RIGHT_TO_LEFT = "TRANSITION_HORIZONTAL_RIGHT_TO_LEFT";
    public static final String TRANSITION_HORIZONTAL_RIGHT_TO_LEFT_BG = "TRANSITION_HORIZONTAL_RIGHT_TO_LEFT_BG";

    /**
     * Both vertical directions likewise begin with the array stem TRANSITION_VERTICAL.
     */
    public static final String TRANSITION_VERTICAL_BOTTOM_TO_TOP = "TRANSITION_VERTICAL_BOTTOM_TO_TOP";
    public static final String TRANSITION_VERTICAL_BOTTOM_TO_TOP_BG = "TRANSITION_VERTICAL_BOTTOM_TO_TOP_BG";
    public static final String TRANSITION_VERTICAL_TOP_TO_BOTTOM = "TRANSITION_VERTICAL_TOP_TO_BOTTOM";
    public static final String TRANSITION_VERTICAL_TOP_TO_BOTTOM_BG = "TRANSITION_VERTICAL_TOP_TO_BOTTOM_BG";

    /**
     * TRANSITION_VIBRATE and TRANSITION_MERGE, both array entries, are prefixes of this key rather
     * than keys of their own.
     */
    public static final String TRANSITION_VIBRATE_AND_MERGE = "TRANSITION_VIBRATE_AND_MERGE";
    public static final String TRANSITION_VIBRATE_AND_MERGE_BG = "TRANSITION_VIBRATE_AND_MERGE_BG";

    public static final String TRANSITION_FADED = "TRANSITION_FADED";
    public static final String TRANSITION_FADED_BG = "TRANSITION_FADED_BG";

    /**
     * These begin with TRANSITION_MERGE_HORIZONTAL, which is also a key further down and an array
     * entry.
     */
    public static final String TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN = "TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN";
    public static final String TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN_BG = "TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN_BG";
    public static final String TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP = "TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP";
    public static final String TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP_BG = "TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP_BG";

    /**
     * TRANSITION_SCALE is a prefix of TRANSITION_SCALE_TRANS; both strings appear as array
     * entries.
     */
    public static final String TRANSITION_SCALE = "TRANSITION_SCALE";
    public static final String TRANSITION_SCALE_BG = "TRANSITION_SCALE_BG";

    public static final String TRANSITION_SCALE_TRANS = "TRANSITION_SCALE_TRANS";
    public static final String TRANSITION_SCALE_TRANS_BG = "TRANSITION_SCALE_TRANS_BG";

    public static final String TRANSITION_GRADIENT = "TRANSITION_GRADIENT";
    public static final String TRANSITION_GRADIENT_BG = "TRANSITION_GRADIENT_BG";

    public static final String TRANSITION_THAW = "TRANSITION_THAW";//解冻
    public static final String TRANSITION_THAW_BG = "TRANSITION_THAW_BG";//解冻

    public static final String TRANSITION_ZOOM_IN_OUT = "TRANSITION_ZOOM_IN_OUT";
    public static final String TRANSITION_ZOOM_IN_OUT_BG = "TRANSITION_ZOOM_IN_OUT_BG";

    public static final String TRANSITION_MERGE_HORIZONTAL = "TRANSITION_MERGE_HORIZONTAL";//水平分割合并
    public static final String TRANSITION_MERGE_HORIZONTAL_BG = "TRANSITION_MERGE_HORIZONTAL_BG";

    public static final String TRANSITION_MERGE_VERTICAL = "TRANSITION_MERGE_VERTICAL";//垂直分割合并
    public static final String TRANSITION_MERGE_VERTICAL_BG = "TRANSITION_MERGE_VERTICAL_BG";

    /**
     * No array entry equals or begins any TRANSITION_WINDOW key; the same holds for FADED, THAW,
     * ZOOM_IN_OUT, MULTI and SINGLE.
     */
    public static final String TRANSITION_WINDOW = "TRANSITION_WINDOW";//窗口
    public static final String TRANSITION_WINDOW_BG = "TRANSITION_WINDOW_BG";

    public static final String TRANSITION_WINDOW_TWO_VERTICAL_SPLIT = "TRANSITION_WINDOW_TWO_VERTICAL_SPLIT";//窗口垂直分割移动
    public static final String TRANSITION_WINDOW_TWO_VERTICAL_SPLIT_BG = "TRANSITION_WINDOW_TWO_VERTICAL_SPLIT_BG";

    public static final String TRANSITION_WINDOW_CROSS_LINE_SPLIT = "TRANSITION_WINDOW_CROSS_LINE_SPLIT";//窗口十字连分割移动
    public static final String TRANSITION_WINDOW_CROSS_LINE_SPLIT_BG = "TRANSITION_WINDOW_CROSS_LINE_SPLIT_BG";//窗口十字连分割移动

    public static final String TRANSITION_WINDOW_TWO_HORIZONTAL_SPLIT = "TRANSITION_WINDOW_TWO_HORIZONTAL_SPLIT";//窗口二等分横向拆开
    public static final String TRANSITION_WINDOW_TWO_HORIZONTAL_SPLIT_BG = "TRANSITION_WINDOW_TWO_HORIZONTAL_SPLIT_BG";

    public static final String TRANSITION_WINDOW_SCROLL_UP_TO_DOWN = "TRANSITION_WINDOW_SCROLL_UP_TO_DOWN";//窗口上下切换
    public static final String TRANSITION_WINDOW_SCROLL_UP_TO_DOWN_BG = "TRANSITION_WINDOW_SCROLL_UP_TO_DOWN_BG";

    public static final String TRANSITION_WINDOW_SCROLL_DOWN_TO_UP = "TRANSITION_WINDOW_SCROLL_DOWN_TO_UP";//窗口下上切换
    public static final String TRANSITION_WINDOW_SCROLL_DOWN_TO_UP_BG = "TRANSITION_WINDOW_SCROLL_DOWN_TO_UP_BG";

    public static final String TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT = "TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT";//窗口左右切换
    public static final String TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT_BG = "TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT_BG";

    public static final String TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT = "TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT";//窗口右左切换
    public static final String TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT_BG = "TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT_BG";

    /**
     * Unlike the TWO_VERTICAL_SPLIT and TWO_HORIZONTAL_SPLIT keys above, these names carry no
     * TWO_.
     */
    public static final String TRANSITION_WINDOW_VERTICAL_SPLIT = "TRANSITION_WINDOW_VERTICAL_SPLIT";//窗口垂直分割
    public static final String TRANSITION_WINDOW_VERTICAL_SPLIT_BG = "TRANSITION_WINDOW_VERTICAL_SPLIT_BG";
    public static final String TRANSITION_WINDOW_HORIZONTAL_SPLIT = "TRANSITION_WINDOW_HORIZONTAL_SPLIT";//窗口水平分割
    public static final String TRANSITION_WINDOW_HORIZONTAL_SPLIT_BG = "TRANSITION_WINDOW_HORIZONTAL_SPLIT_BG";





    /**
     * Entries are plain literals, not references to the constants: four equal keys above
     * (GRADIENT, MERGE_HORIZONTAL, SCALE_TRANS, SCALE) and four are stems that only begin longer
     * keys, e.g. TRANSITION_HORIZONTAL begins both horizontal direction keys. Changing a
     * constant's value does not update this list.
     */
    public static final String[] LIST_MOVE_TRANSITION_EXTENSION = new String[]{
            "TRANSITION_HORIZONTAL",
            "TRANSITION_VERTICAL",
            "TRANSITION_VIBRATE",
            "TRANSITION_MERGE",
            "TRANSITION_GRADIENT",
            "TRANSITION_MERGE_HORIZONTAL",
            "TRANSITION_SCALE_TRANS",
            "TRANSITION_SCALE",
    };

    /**
     * Index-aligned with LIST_MOVE_TRANSITION_EXTENSION: entry i here is entry i there plus _BG,
     * e.g. index 0 pairs TRANSITION_HORIZONTAL with TRANSITION_HORIZONTAL_BG, so edit both arrays
     * together in the same order.
     */
    public static final String[] LIST_MOVE_TRANSITION_EXTENSION_BG = new String[]{
            "TRANSITION_HORIZONTAL_BG",
            "TRANSITION_VERTICAL_BG",
            "TRANSITION_VIBRATE_BG",
            "TRANSITION_MERGE_BG",
            "TRANSITION_GRADIENT_BG",
            "TRANSITION_MERGE_HORIZONTAL_BG",
            "TRANSITION_SCALE_TRANS_BG",
            "TRANSITION_SCALE_BG",
    };

}
