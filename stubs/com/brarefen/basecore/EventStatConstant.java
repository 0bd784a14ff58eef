// Stand-in for the maker's ad and statistics SDK: page names passed to statEventTab.
package com.brarefen.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1";
    public static final String PAGE_TAB2 = "tab2";
    public static final String PAGE_TAB3 = "tab3";
}
