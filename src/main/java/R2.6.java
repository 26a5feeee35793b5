/**
 * R2 holds nothing but nested static constant holders. Callers only read fields by name, as
 * R2.style.Widget_Material3_Button, so the class needs no instance and declares no methods.
 */
public final class R2
{

  /**
   * Every field below is public static final and set by a literal, which makes it a compile-time
   * constant. The Java compiler copies such values into each class that reads them. A number
   * changed here therefore reaches other classes only after those classes are recompiled; until
   * then they keep the old value.
   */
  public static final class style
  {
    /**
     * Within each run the values rise by exactly one per declaration. This first run covers 6294
     * through 6321, which is 28 fields. Each value appears only once. A switch over two fields
     * sharing a value would fail to compile with a duplicate case label, so any new field needs a
     * number no other field here uses.
     */
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=6294;
    public static final int Theme_MaterialComponents_Dialog=6295;
    public static final int Theme_MaterialComponents_Dialog_Alert=6296;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=6297;
    public static final int Theme_MaterialComponents_Dialog_Bridge=6298;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=6299;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=6300;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=6301;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=6302;
    public static final int Theme_MaterialComponents_DialogWhenLarge=6303;
    public static final int Theme_MaterialComponents_Light=6304;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=6305;
    public static final int Theme_MaterialComponents_Light_Bridge=6306;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=6307;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=6308;
    public static final int Theme_MaterialComponents_Light_Dialog=6309;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=6310;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=6311;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=6312;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=6313;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=6314;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=6315;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=6316;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=6317;
    public static final int Theme_MaterialComponents_Light_NoActionBar=6318;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=6319;
    public static final int Theme_MaterialComponents_NoActionBar=6320;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=6321;
    /**
     * The numbering jumps here from 6321 to 6436. No field in this class holds any of the 114
     * values in between, so a reverse lookup by number in that span finds no name here. From this
     * line on, numbering is again consecutive through 6693.
     */
    public static final int Widget_AppCompat_ActionBar=6436;
    public static final int Widget_AppCompat_ActionBar_Solid=6437;
    public static final int Widget_AppCompat_ActionBar_TabBar=6438;
    public static final int Widget_AppCompat_ActionBar_TabText=6439;
    public static final int Widget_AppCompat_ActionBar_TabView=6440;
    public static final int Widget_AppCompat_ActionButton=6441;
    public static final int Widget_AppCompat_ActionButton_CloseMode=6442;
    public static final int Widget_AppCompat_ActionButton_Overflow=6443;
    public static final int Widget_AppCompat_ActionMode=6444;
    public static final int Widget_AppCompat_ActivityChooserView=6445;
    public static final int Widget_AppCompat_AutoCompleteTextView=6446;
    public static final int Widget_AppCompat_Button=6447;
    public static final int Widget_AppCompat_Button_Borderless=6448;
    public static final int Widget_AppCompat_Button_Borderless_Colored=6449;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=6450;
    public static final int Widget_AppCompat_Button_Colored=6451;
    public static final int Widget_AppCompat_Button_Small=6452;
    public static final int Widget_AppCompat_ButtonBar=6453;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=6454;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=6455;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=6456;
    public static final int Widget_AppCompat_CompoundButton_Switch=6457;
    public static final int Widget_AppCompat_DrawerArrowToggle=6458;
    public static final int Widget_AppCompat_DropDownItem_Spinner=6459;
    public static final int Widget_AppCompat_EditText=6460;
    public static final int Widget_AppCompat_ImageButton=6461;
    public static final int Widget_AppCompat_Light_ActionBar=6462;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=6463;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=6464;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=6465;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=6466;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=6467;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=6468;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=6469;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=6470;
    public static final int Widget_AppCompat_Light_ActionButton=6471;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=6472;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=6473;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=6474;
    public static final int Widget_AppCompat_Light_ActivityChooserView=6475;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=6476;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=6477;
    public static final int Widget_AppCompat_Light_ListPopupWindow=6478;
    public static final int Widget_AppCompat_Light_ListView_DropDown=6479;
    public static final int Widget_AppCompat_Light_PopupMenu=6480;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=6481;
    public static final int Widget_AppCompat_Light_SearchView=6482;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=6483;
    public static final int Widget_AppCompat_ListMenuView=6484;
    public static final int Widget_AppCompat_ListPopupWindow=6485;
    public static final int Widget_AppCompat_ListView=6486;
    public static final int Widget_AppCompat_ListView_DropDown=6487;
    public static final int Widget_AppCompat_ListView_Menu=6488;
    public static final int Widget_AppCompat_PopupMenu=6489;
    public static final int Widget_AppCompat_PopupMenu_Overflow=6490;
    public static final int Widget_AppCompat_PopupWindow=6491;
    public static final int Widget_AppCompat_ProgressBar=6492;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=6493;
    public static final int Widget_AppCompat_RatingBar=6494;
    public static final int Widget_AppCompat_RatingBar_Indicator=6495;
    public static final int Widget_AppCompat_RatingBar_Small=6496;
    public static final int Widget_AppCompat_SearchView=6497;
    public static final int Widget_AppCompat_SearchView_ActionBar=6498;
    public static final int Widget_AppCompat_SeekBar=6499;
    public static final int Widget_AppCompat_SeekBar_Discrete=6500;
    public static final int Widget_AppCompat_Spinner=6501;
    public static final int Widget_AppCompat_Spinner_DropDown=6502;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=6503;
    public static final int Widget_AppCompat_Spinner_Underlined=6504;
    public static final int Widget_AppCompat_TextView=6505;
    public static final int Widget_AppCompat_TextView_SpinnerItem=6506;
    public static final int Widget_AppCompat_Toolbar=6507;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=6508;
    public static final int Widget_Compat_NotificationActionContainer=6509;
    public static final int Widget_Compat_NotificationActionText=6510;
    /**
     * The Widget_Design entries continue the same sequence with no gap after the Widget_Compat
     * pair, taking 6511 through 6521.
     */
    public static final int Widget_Design_AppBarLayout=6511;
    public static final int Widget_Design_BottomNavigationView=6512;
    public static final int Widget_Design_BottomSheet_Modal=6513;
    public static final int Widget_Design_CollapsingToolbar=6514;
    public static final int Widget_Design_FloatingActionButton=6515;
    public static final int Widget_Design_NavigationView=6516;
    public static final int Widget_Design_ScrimInsetsFrameLayout=6517;
    public static final int Widget_Design_Snackbar=6518;
    public static final int Widget_Design_TabLayout=6519;
    public static final int Widget_Design_TextInputEditText=6520;
    public static final int Widget_Design_TextInputLayout=6521;
    /**
     * Widget_Material3 entries start at 6522, right after Widget_Design_TextInputLayout at 6521.
     * The prefix change does not restart or skip the count.
     */
    public static final int Widget_Material3_ActionBar_Solid=6522;
    public static final int Widget_Material3_ActionMode=6523;
    public static final int Widget_Material3_AppBarLayout=6524;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox=6525;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=6526;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=6527;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=6528;
    public static final int Widget_Material3_Badge=6529;
    public static final int Widget_Material3_Badge_AdjustToBounds=6530;
    public static final int Widget_Material3_BottomAppBar=6531;
    public static final int Widget_Material3_BottomAppBar_Button_Navigation=6532;
    public static final int Widget_Material3_BottomAppBar_Legacy=6533;
    public static final int Widget_Material3_BottomNavigationView=6534;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=6535;
    public static final int Widget_Material3_BottomSheet=6536;
    public static final int Widget_Material3_BottomSheet_DragHandle=6537;
    public static final int Widget_Material3_BottomSheet_Modal=6538;
    public static final int Widget_Material3_Button=6539;
    public static final int Widget_Material3_Button_ElevatedButton=6540;
    public static final int Widget_Material3_Button_ElevatedButton_Icon=6541;
    public static final int Widget_Material3_Button_Icon=6542;
    public static final int Widget_Material3_Button_IconButton=6543;
    public static final int Widget_Material3_Button_IconButton_Filled=6544;
    public static final int Widget_Material3_Button_IconButton_Filled_Tonal=6545;
    public static final int Widget_Material3_Button_IconButton_Outlined=6546;
    public static final int Widget_Material3_Button_OutlinedButton=6547;
    public static final int Widget_Material3_Button_OutlinedButton_Icon=6548;
    public static final int Widget_Material3_Button_TextButton=6549;
    public static final int Widget_Material3_Button_TextButton_Dialog=6550;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush=6551;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon=6552;
    public static final int Widget_Material3_Button_TextButton_Icon=6553;
    public static final int Widget_Material3_Button_TextButton_Snackbar=6554;
    public static final int Widget_Material3_Button_TonalButton=6555;
    public static final int Widget_Material3_Button_TonalButton_Icon=6556;
    public static final int Widget_Material3_Button_UnelevatedButton=6557;
    public static final int Widget_Material3_CardView_Elevated=6558;
    public static final int Widget_Material3_CardView_Filled=6559;
    public static final int Widget_Material3_CardView_Outlined=6560;
    public static final int Widget_Material3_CheckedTextView=6561;
    public static final int Widget_Material3_Chip_Assist=6562;
    public static final int Widget_Material3_Chip_Assist_Elevated=6563;
    public static final int Widget_Material3_Chip_Filter=6564;
    public static final int Widget_Material3_Chip_Filter_Elevated=6565;
    public static final int Widget_Material3_Chip_Input=6566;
    public static final int Widget_Material3_Chip_Input_Elevated=6567;
    public static final int Widget_Material3_Chip_Input_Icon=6568;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated=6569;
    public static final int Widget_Material3_Chip_Suggestion=6570;
    public static final int Widget_Material3_Chip_Suggestion_Elevated=6571;
    public static final int Widget_Material3_ChipGroup=6572;
    public static final int Widget_Material3_CircularProgressIndicator=6573;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall=6574;
    public static final int Widget_Material3_CircularProgressIndicator_Medium=6575;
    public static final int Widget_Material3_CircularProgressIndicator_Small=6576;
    public static final int Widget_Material3_CollapsingToolbar=6577;
    public static final int Widget_Material3_CollapsingToolbar_Large=6578;
    public static final int Widget_Material3_CollapsingToolbar_Medium=6579;
    public static final int Widget_Material3_CompoundButton_CheckBox=6580;
    public static final int Widget_Material3_CompoundButton_MaterialSwitch=6581;
    public static final int Widget_Material3_CompoundButton_RadioButton=6582;
    public static final int Widget_Material3_CompoundButton_Switch=6583;
    public static final int Widget_Material3_DrawerLayout=6584;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=6585;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=6586;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=6587;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=6588;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary=6589;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary=6590;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface=6591;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary=6592;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary=6593;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary=6594;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface=6595;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary=6596;
    public static final int Widget_Material3_FloatingActionButton_Primary=6597;
    public static final int Widget_Material3_FloatingActionButton_Secondary=6598;
    public static final int Widget_Material3_FloatingActionButton_Small_Primary=6599;
    public static final int Widget_Material3_FloatingActionButton_Small_Secondary=6600;
    public static final int Widget_Material3_FloatingActionButton_Small_Surface=6601;
    public static final int Widget_Material3_FloatingActionButton_Small_Tertiary=6602;
    public static final int Widget_Material3_FloatingActionButton_Surface=6603;
    public static final int Widget_Material3_FloatingActionButton_Tertiary=6604;
    public static final int Widget_Material3_Light_ActionBar_Solid=6605;
    public static final int Widget_Material3_LinearProgressIndicator=6606;
    public static final int Widget_Material3_MaterialButtonToggleGroup=6607;
    public static final int Widget_Material3_MaterialCalendar=6608;
    public static final int Widget_Material3_MaterialCalendar_Day=6609;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid=6610;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected=6611;
    public static final int Widget_Material3_MaterialCalendar_Day_Today=6612;
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel=6613;
    public static final int Widget_Material3_MaterialCalendar_DayTextView=6614;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen=6615;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton=6616;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider=6617;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout=6618;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen=6619;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection=6620;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=6621;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle=6622;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton=6623;
    public static final int Widget_Material3_MaterialCalendar_Item=6624;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=6625;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView=6626;
    public static final int Widget_Material3_MaterialCalendar_Year=6627;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected=6628;
    public static final int Widget_Material3_MaterialCalendar_Year_Today=6629;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=6630;
    public static final int Widget_Material3_MaterialDivider=6631;
    public static final int Widget_Material3_MaterialDivider_Heavy=6632;
    public static final int Widget_Material3_MaterialTimePicker=6633;
    public static final int Widget_Material3_MaterialTimePicker_Button=6634;
    public static final int Widget_Material3_MaterialTimePicker_Clock=6635;
    public static final int Widget_Material3_MaterialTimePicker_Display=6636;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider=6637;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=6638;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=6639;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=6640;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton=6641;
    public static final int Widget_Material3_NavigationRailView=6642;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator=6643;
    public static final int Widget_Material3_NavigationRailView_Badge=6644;
    public static final int Widget_Material3_NavigationView=6645;
    public static final int Widget_Material3_PopupMenu=6646;
    public static final int Widget_Material3_PopupMenu_ContextMenu=6647;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow=6648;
    public static final int Widget_Material3_PopupMenu_Overflow=6649;
    public static final int Widget_Material3_Search_ActionButton_Overflow=6650;
    public static final int Widget_Material3_Search_Toolbar_Button_Navigation=6651;
    public static final int Widget_Material3_SearchBar=6652;
    public static final int Widget_Material3_SearchBar_Outlined=6653;
    public static final int Widget_Material3_SearchView=6654;
    public static final int Widget_Material3_SearchView_Prefix=6655;
    public static final int Widget_Material3_SearchView_Toolbar=6656;
    public static final int Widget_Material3_SideSheet=6657;
    public static final int Widget_Material3_SideSheet_Detached=6658;
    public static final int Widget_Material3_SideSheet_Modal=6659;
    public static final int Widget_Material3_SideSheet_Modal_Detached=6660;
    public static final int Widget_Material3_Slider=6661;
    public static final int Widget_Material3_Slider_Label=6662;
    public static final int Widget_Material3_Snackbar=6663;
    public static final int Widget_Material3_Snackbar_FullWidth=6664;
    public static final int Widget_Material3_Snackbar_TextView=6665;
    public static final int Widget_Material3_TabLayout=6666;
    public static final int Widget_Material3_TabLayout_OnSurface=6667;
    public static final int Widget_Material3_TabLayout_Secondary=6668;
    public static final int Widget_Material3_TextInputEditText_FilledBox=6669;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense=6670;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox=6671;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense=6672;
    public static final int Widget_Material3_TextInputLayout_FilledBox=6673;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense=6674;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=6675;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=6676;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox=6677;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense=6678;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=6679;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=6680;
    public static final int Widget_Material3_Toolbar=6681;
    public static final int Widget_Material3_Toolbar_OnSurface=6682;
    public static final int Widget_Material3_Toolbar_Surface=6683;
    public static final int Widget_Material3_Tooltip=6684;
    /**
     * The Widget_MaterialComponents entries follow Widget_Material3_Tooltip (6684) directly at
     * 6685. Under this ordering the digit 3 sorts before the letters of "MaterialComponents".
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary=6685;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=6686;
    public static final int Widget_MaterialComponents_ActionBar_Solid=6687;
    public static final int Widget_MaterialComponents_ActionBar_Surface=6688;
    public static final int Widget_MaterialComponents_ActionMode=6689;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=6690;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=6691;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=6692;
    /**
     * This is the highest value declared, 6693. The run that began at 6436 holds 258 fields (6693
     * − 6436 + 1), so the class declares 286 constants in all.
     */
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=6693;
  }
}
