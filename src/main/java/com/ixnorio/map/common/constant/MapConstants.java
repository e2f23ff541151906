package com.ixnorio.map.common.constant;

/** Values the map markers compare with. */
public class MapConstants {
    /** A station whose status is this one is drawn with the special (icon_po) marker, not by its bikes. */
    public static final String SPECIAL_STATUS = "2";
}
