// Stand-in for Material's SideSheetBehavior: parent width m, sheet edge l and inner margin n.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int m;
    public int l;
    public int n;
}
