/**
 * Every field in R2 is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into every class that reads them. A changed value therefore reaches a
 * caller only after that caller is recompiled. The same property lets these fields serve as switch
 * case labels and as annotation arguments.
 */
public final class R2 {
    /**
     * The values in style run from 0x16e9 to 0x17f7 (5865 to 6135) with no gap, and each value
     * appears exactly once. That uniqueness is why a switch over several of these fields compiles
     * without duplicate-label errors. Declaration order does not follow value order, so never work
     * out a field's value from its neighbours' positions.
     */
    public static final class style {
        /**
         * This is the lowest value in style, and the count starts from here. 0x17f7 minus 0x16e9
         * is 270, so the 271 fields fill the range exactly.
         */
        public static final int Base_V28_Theme_AppCompat_Light = 0x16e9;
        /**
         * This field is listed before Base_V7_Theme_AppCompat (0x16ea) but holds the higher value
         * 0x16ee. The five Base_V7 theme fields together cover 0x16ea through 0x16ee, out of
         * listing order.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x16ee;
        public static final int Base_V7_Theme_AppCompat = 0x16ea;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x16eb;
        public static final int Base_V7_Theme_AppCompat_Light = 0x16ec;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x16ed;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x16ef;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x16f0;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x16f1;
        public static final int Base_Widget_AppCompat_ActionBar = 0x16f2;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x16f3;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x16f4;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x16f5;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x16f6;
        public static final int Base_Widget_AppCompat_ActionButton = 0x16f7;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x16f8;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x16f9;
        public static final int Base_Widget_AppCompat_ActionMode = 0x16fa;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x16fb;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x16fc;
        public static final int Base_Widget_AppCompat_Button = 0x16fd;
        /**
         * The two ButtonBar fields are listed ahead of the Button_ fields but hold the later
         * values 0x1703 and 0x1704. Button_Borderless through Button_Small take 0x16fe to 0x1702.
         * Base_Widget_AppCompat_Button itself keeps 0x16fd.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x1703;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x1704;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x16fe;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x16ff;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x1700;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x1701;
        public static final int Base_Widget_AppCompat_Button_Small = 0x1702;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x1705;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x1706;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x1707;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x1708;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x1709;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x170a;
        public static final int Base_Widget_AppCompat_EditText = 0x170b;
        public static final int Base_Widget_AppCompat_ImageButton = 0x170c;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x170d;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x170e;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x170f;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x1710;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x1711;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x1712;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x1713;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x1714;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x1715;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x1716;
        public static final int Base_Widget_AppCompat_ListView = 0x1717;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x1718;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x1719;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x171a;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x171b;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x171c;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x171d;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x171e;
        public static final int Base_Widget_AppCompat_RatingBar = 0x171f;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x1720;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x1721;
        public static final int Base_Widget_AppCompat_SearchView = 0x1722;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x1723;
        public static final int Base_Widget_AppCompat_SeekBar = 0x1724;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x1725;
        public static final int Base_Widget_AppCompat_Spinner = 0x1726;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x1727;
        public static final int Base_Widget_AppCompat_TextView = 0x1728;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x1729;
        public static final int Base_Widget_AppCompat_Toolbar = 0x172a;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x172b;
        public static final int Base_Widget_Design_TabLayout = 0x172c;
        public static final int Base_Widget_Material3_ActionBar_Solid = 0x172d;
        public static final int Base_Widget_Material3_ActionMode = 0x172e;
        public static final int Base_Widget_Material3_BottomNavigationView = 0x172f;
        public static final int Base_Widget_Material3_CardView = 0x1730;
        public static final int Base_Widget_Material3_Chip = 0x1731;
        public static final int Base_Widget_Material3_CollapsingToolbar = 0x1732;
        public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x1733;
        public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x1734;
        public static final int Base_Widget_Material3_CompoundButton_Switch = 0x1735;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x1736;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x1737;
        public static final int Base_Widget_Material3_FloatingActionButton = 0x1738;
        public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x1739;
        public static final int Base_Widget_Material3_FloatingActionButton_Small = 0x173a;
        public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x173b;
        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x173c;
        public static final int Base_Widget_Material3_Snackbar = 0x173d;
        public static final int Base_Widget_Material3_TabLayout = 0x173e;
        public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x173f;
        public static final int Base_Widget_Material3_TabLayout_Secondary = 0x1740;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x1741;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x1742;
        public static final int Base_Widget_MaterialComponents_Chip = 0x1743;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x1744;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x1745;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x1746;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x1747;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x1748;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x1749;
        public static final int Base_Widget_MaterialComponents_Slider = 0x174a;
        public static final int Base_Widget_MaterialComponents_Snackbar = 0x174b;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x174c;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x174d;
        public static final int Base_Widget_MaterialComponents_TextView = 0x174e;
        public static final int CardView = 0x174f;
        public static final int CardView_Dark = 0x1750;
        public static final int CardView_Light = 0x1751;
        public static final int DialogTheme = 0x1752;
        public static final int DialogWindowTheme = 0x1753;
        public static final int FloatingDialogTheme = 0x1754;
        public static final int FloatingDialogWindowTheme = 0x1755;
        public static final int FullScreenDialogStyle = 0x1756;
        public static final int FullscreenActionBarStyle = 0x1757;
        public static final int FullscreenTheme = 0x1758;
        public static final int HuntTheme = 0x1759;
        public static final int KeypadNumbersStyle = 0x175a;
        public static final int MaterialAlertDialog_Material3 = 0x175b;
        public static final int MaterialAlertDialog_Material3_Animation = 0x175c;
        public static final int MaterialAlertDialog_Material3_Body_Text = 0x175d;
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x175e;
        public static final int MaterialAlertDialog_Material3_Title_Icon = 0x175f;
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x1760;
        public static final int MaterialAlertDialog_Material3_Title_Panel = 0x1761;
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x1762;
        public static final int MaterialAlertDialog_Material3_Title_Text = 0x1763;
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x1764;
        public static final int MaterialAlertDialog_MaterialComponents = 0x1765;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x1766;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x1767;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x1768;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1769;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x176a;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x176b;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x176c;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x176d;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x176e;
        public static final int NavMenuItemsStyle = 0x176f;
        public static final int Platform_AppCompat = 0x1770;
        public static final int Platform_AppCompat_Light = 0x1771;
        public static final int Platform_MaterialComponents = 0x1772;
        public static final int Platform_MaterialComponents_Dialog = 0x1773;
        public static final int Platform_MaterialComponents_Light = 0x1774;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x1775;
        public static final int Platform_ThemeOverlay_AppCompat = 0x1776;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x1777;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x1778;
        public static final int Platform_V21_AppCompat = 0x1779;
        public static final int Platform_V21_AppCompat_Light = 0x177a;
        public static final int Platform_V25_AppCompat = 0x177b;
        public static final int Platform_V25_AppCompat_Light = 0x177c;
        public static final int Platform_Widget_AppCompat_Spinner = 0x177d;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x177e;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x177f;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x1780;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x1781;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x1782;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x1783;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x1784;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x1785;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x1786;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x178c;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x1787;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x1788;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x1789;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x178a;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x178b;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x178d;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x178e;
        public static final int ShapeAppearanceOverlay_Material3_Button = 0x17ba;
        public static final int ShapeAppearanceOverlay_Material3_Chip = 0x17bb;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 0x17bc;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 0x17bd;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 0x17be;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 0x17bf;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x17c0;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x17c1;
        public static final int ShapeAppearanceOverlay_Material3_SearchBar = 0x17c2;
        public static final int ShapeAppearanceOverlay_Material3_SearchView = 0x17c3;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x17c4;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x17c5;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x17c6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x17c7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x17c8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x17c9;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x17ca;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x17cb;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x17cc;
        public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 0x178f;
        public static final int ShapeAppearance_M3_Comp_Badge_Shape = 0x1790;
        public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 0x1791;
        public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x1792;
        public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 0x1793;
        public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 0x1794;
        public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 0x1795;
        public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 0x1796;
        public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 0x1797;
        public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 0x1798;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 0x1799;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 0x179a;
        public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 0x179b;
        public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 0x179c;
        public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 0x179d;
        public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 0x179e;
        public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 0x179f;
        public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 0x17a0;
        /**
         * The ShapeAppearance_M3_Sys corner fields, from 0x17a1 to 0x17a7, are distinct from the
         * ShapeAppearance_Material3 corner fields, from 0x17a8 to 0x17ae. Fields with similar
         * names here never share a value.
         */
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x17a1;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x17a2;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x17a3;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x17a4;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x17a5;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x17a6;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x17a7;
        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x17a8;
        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x17a9;
        public static final int ShapeAppearance_Material3_Corner_Full = 0x17aa;
        public static final int ShapeAppearance_Material3_Corner_Large = 0x17ab;
        public static final int ShapeAppearance_Material3_Corner_Medium = 0x17ac;
        public static final int ShapeAppearance_Material3_Corner_None = 0x17ad;
        public static final int ShapeAppearance_Material3_Corner_Small = 0x17ae;
        public static final int ShapeAppearance_Material3_LargeComponent = 0x17af;
        public static final int ShapeAppearance_Material3_MediumComponent = 0x17b0;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x17b1;
        public static final int ShapeAppearance_Material3_SmallComponent = 0x17b2;
        public static final int ShapeAppearance_Material3_Tooltip = 0x17b3;
        public static final int ShapeAppearance_MaterialComponents = 0x17b4;
        public static final int ShapeAppearance_MaterialComponents_Badge = 0x17b5;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x17b6;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x17b7;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x17b8;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x17b9;
        public static final int TeamManagementHeadersStyle = 0x17cd;
        public static final int TelemAlertDialogStyle = 0x17ce;
        public static final int TextAppearance_AppCompat = 0x17cf;
        public static final int TextAppearance_AppCompat_Body1 = 0x17d0;
        public static final int TextAppearance_AppCompat_Body2 = 0x17d1;
        public static final int TextAppearance_AppCompat_Button = 0x17d2;
        public static final int TextAppearance_AppCompat_Caption = 0x17d3;
        public static final int TextAppearance_AppCompat_Display1 = 0x17d4;
        public static final int TextAppearance_AppCompat_Display2 = 0x17d5;
        public static final int TextAppearance_AppCompat_Display3 = 0x17d6;
        public static final int TextAppearance_AppCompat_Display4 = 0x17d7;
        public static final int TextAppearance_AppCompat_Headline = 0x17d8;
        public static final int TextAppearance_AppCompat_Inverse = 0x17d9;
        public static final int TextAppearance_AppCompat_Large = 0x17da;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x17db;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x17dc;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x17dd;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x17de;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x17df;
        public static final int TextAppearance_AppCompat_Medium = 0x17e0;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x17e1;
        public static final int TextAppearance_AppCompat_Menu = 0x17e2;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x17e3;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x17e4;
        public static final int TextAppearance_AppCompat_Small = 0x17e5;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x17e6;
        public static final int TextAppearance_AppCompat_Subhead = 0x17e7;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x17e8;
        public static final int TextAppearance_AppCompat_Title = 0x17e9;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x17ea;
        public static final int TextAppearance_AppCompat_Tooltip = 0x17eb;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x17ec;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x17ed;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x17ee;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x17ef;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x17f0;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x17f1;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x17f2;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x17f3;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x17f4;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x17f5;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x17f6;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x17f7;
    }
}
