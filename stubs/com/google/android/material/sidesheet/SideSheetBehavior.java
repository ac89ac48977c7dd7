// Stand-in for Material's SideSheetBehavior: parent width, sheet edge and inner margin.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int parentWidth;
    public int sheetEdge;
    public int innerMargin;
}
