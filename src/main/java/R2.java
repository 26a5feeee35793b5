/**
 * This class holds only int constants, grouped in the nested class below. Every field is static
 * final and set from a literal, so javac copies the number into each class that reads it. Editing
 * a value here therefore has no effect on callers that are already compiled until they are rebuilt
 * too.
 */
public final class R2 {


    /**
     * The values form one unbroken run from 6812 to 7126, and each of those 315 numbers is used
     * exactly once. Because the fields are constant expressions, they can serve as switch case
     * labels and annotation element values. Two names sharing a value could not both be case
     * labels in the same switch, since that is a duplicate-label compile error.
     */
    public static final class styleable {


        /**
         * This entry is declared first but numbered 6841, one past ActionBar_titleTextStyle at
         * 6840. Position in the file does not follow the numbering, so look up neighbours by
         * value, not by line order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6841;
        /**
         * The ActionBar group takes 6812 through 6840, 29 consecutive values that rise in the same
         * order as the names below.
         */
        public static final int ActionBar_background = 6812;
        public static final int ActionBar_backgroundSplit = 6813;
        public static final int ActionBar_backgroundStacked = 6814;
        public static final int ActionBar_contentInsetEnd = 6815;
        public static final int ActionBar_contentInsetEndWithActions = 6816;
        public static final int ActionBar_contentInsetLeft = 6817;
        public static final int ActionBar_contentInsetRight = 6818;
        public static final int ActionBar_contentInsetStart = 6819;
        public static final int ActionBar_contentInsetStartWithNavigation = 6820;
        public static final int ActionBar_customNavigationLayout = 6821;
        public static final int ActionBar_displayOptions = 6822;
        public static final int ActionBar_divider = 6823;
        public static final int ActionBar_elevation = 6824;
        public static final int ActionBar_height = 6825;
        public static final int ActionBar_hideOnContentScroll = 6826;
        public static final int ActionBar_homeAsUpIndicator = 6827;
        public static final int ActionBar_homeLayout = 6828;
        public static final int ActionBar_icon = 6829;
        public static final int ActionBar_indeterminateProgressStyle = 6830;
        public static final int ActionBar_itemPadding = 6831;
        public static final int ActionBar_logo = 6832;
        public static final int ActionBar_navigationMode = 6833;
        public static final int ActionBar_popupTheme = 6834;
        public static final int ActionBar_progressBarPadding = 6835;
        public static final int ActionBar_progressBarStyle = 6836;
        public static final int ActionBar_subtitle = 6837;
        public static final int ActionBar_subtitleTextStyle = 6838;
        public static final int ActionBar_title = 6839;
        public static final int ActionBar_titleTextStyle = 6840;
        /**
         * A group with a single member still takes its own value. Here that is 6842, between
         * ActionBarLayout's 6841 and ActionMode's 6843.
         */
        public static final int ActionMenuItemView_android_minWidth = 6842;
        public static final int ActionMode_background = 6843;
        public static final int ActionMode_backgroundSplit = 6844;
        public static final int ActionMode_closeItemLayout = 6845;
        public static final int ActionMode_height = 6846;
        public static final int ActionMode_subtitleTextStyle = 6847;
        public static final int ActionMode_titleTextStyle = 6848;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6849;
        public static final int ActivityChooserView_initialActivityCount = 6850;
        public static final int AlertDialog_android_layout = 6851;
        public static final int AlertDialog_buttonIconDimen = 6852;
        public static final int AlertDialog_buttonPanelSideLayout = 6853;
        public static final int AlertDialog_listItemLayout = 6854;
        public static final int AlertDialog_listLayout = 6855;
        public static final int AlertDialog_multiChoiceItemLayout = 6856;
        public static final int AlertDialog_showTitle = 6857;
        public static final int AlertDialog_singleChoiceItemLayout = 6858;
        /**
         * In this group the numbers do not follow name order. Dither is 6859, visible 6860,
         * variablePadding 6861 and constantSize 6862, then the two fade durations take 6863 and
         * 6864. Reordering these lines changes nothing, but renumbering them to match name order
         * would change what each name resolves to.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6862;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6859;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6863;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6864;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6861;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6860;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6866;
        /**
         * Here too the order is reversed: id takes 6865 and drawable 6866.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 6865;
        /**
         * This group runs drawable 6867, toId 6868, fromId 6869, reversible 6870, which is again
         * not name order.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6867;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6869;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6870;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6868;
        /**
         * AppBarLayout covers 6871 to 6879. Note that touchscreenBlocksFocus (6872) comes before
         * keyboardNavigationCluster (6873) even though it is declared after it.
         */
        public static final int AppBarLayout_android_background = 6871;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6873;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6872;
        public static final int AppBarLayout_elevation = 6874;
        public static final int AppBarLayout_expanded = 6875;
        public static final int AppBarLayout_liftOnScroll = 6876;
        public static final int AppBarLayout_liftOnScrollColor = 6877;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6878;
        public static final int AppBarLayout_statusBarForeground = 6879;
        /**
         * AppBarLayoutStates (6880 to 6883) is a separate group from AppBarLayout (6871 to 6879)
         * and AppBarLayout_Layout (6884 to 6886), even though the names share a prefix. Compare
         * the whole leading segment when deciding which group a name belongs to.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6880;
        public static final int AppBarLayoutStates_state_collapsible = 6881;
        public static final int AppBarLayoutStates_state_liftable = 6882;
        public static final int AppBarLayoutStates_state_lifted = 6883;
        public static final int AppBarLayout_Layout_layout_scrollEffect = 6884;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6885;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6886;
        public static final int AppCompatImageView_android_src = 6887;
        public static final int AppCompatImageView_srcCompat = 6888;
        public static final int AppCompatImageView_tint = 6889;
        public static final int AppCompatImageView_tintMode = 6890;
        public static final int AppCompatSeekBar_android_thumb = 6891;
        public static final int AppCompatSeekBar_tickMark = 6892;
        public static final int AppCompatSeekBar_tickMarkTint = 6893;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6894;
        /**
         * AppCompatTextHelper spans 6895 to 6901. textAppearance comes first at 6895, then
         * drawableTop, Bottom, Left, Right, Start and End in that order, not alphabetically.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6897;
        public static final int AppCompatTextHelper_android_drawableEnd = 6901;
        public static final int AppCompatTextHelper_android_drawableLeft = 6898;
        public static final int AppCompatTextHelper_android_drawableRight = 6899;
        public static final int AppCompatTextHelper_android_drawableStart = 6900;
        public static final int AppCompatTextHelper_android_drawableTop = 6896;
        public static final int AppCompatTextHelper_android_textAppearance = 6895;
        /**
         * AppCompatTextView starts at 6902 with its single android_ entry and runs through
         * textLocale at 6923. It ends directly before AppCompatTheme begins.
         */
        public static final int AppCompatTextView_android_textAppearance = 6902;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6903;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6904;
        public static final int AppCompatTextView_autoSizePresetSizes = 6905;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6906;
        public static final int AppCompatTextView_autoSizeTextType = 6907;
        public static final int AppCompatTextView_drawableBottomCompat = 6908;
        public static final int AppCompatTextView_drawableEndCompat = 6909;
        public static final int AppCompatTextView_drawableLeftCompat = 6910;
        public static final int AppCompatTextView_drawableRightCompat = 6911;
        public static final int AppCompatTextView_drawableStartCompat = 6912;
        public static final int AppCompatTextView_drawableTint = 6913;
        public static final int AppCompatTextView_drawableTintMode = 6914;
        public static final int AppCompatTextView_drawableTopCompat = 6915;
        public static final int AppCompatTextView_emojiCompatEnabled = 6916;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6917;
        public static final int AppCompatTextView_fontFamily = 6918;
        public static final int AppCompatTextView_fontVariationSettings = 6919;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6920;
        public static final int AppCompatTextView_lineHeight = 6921;
        public static final int AppCompatTextView_textAllCaps = 6922;
        public static final int AppCompatTextView_textLocale = 6923;
        /**
         * AppCompatTheme covers 6924 to 7050, the largest group here. Its two android_ entries are
         * declared further down but hold the first two values, 6924 and 6925. actionBarDivider
         * starts the remaining entries at 6926.
         */
        public static final int AppCompatTheme_actionBarDivider = 6926;
        public static final int AppCompatTheme_actionBarItemBackground = 6927;
        public static final int AppCompatTheme_actionBarPopupTheme = 6928;
        public static final int AppCompatTheme_actionBarSize = 6929;
        public static final int AppCompatTheme_actionBarSplitStyle = 6930;
        public static final int AppCompatTheme_actionBarStyle = 6931;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6932;
        public static final int AppCompatTheme_actionBarTabStyle = 6933;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6934;
        public static final int AppCompatTheme_actionBarTheme = 6935;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6936;
        public static final int AppCompatTheme_actionButtonStyle = 6937;
        public static final int AppCompatTheme_actionDropDownStyle = 6938;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6939;
        public static final int AppCompatTheme_actionMenuTextColor = 6940;
        public static final int AppCompatTheme_actionModeBackground = 6941;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6942;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 6943;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6944;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6945;
        public static final int AppCompatTheme_actionModeCutDrawable = 6946;
        public static final int AppCompatTheme_actionModeFindDrawable = 6947;
        public static final int AppCompatTheme_actionModePasteDrawable = 6948;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6949;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6950;
        public static final int AppCompatTheme_actionModeShareDrawable = 6951;
        public static final int AppCompatTheme_actionModeSplitBackground = 6952;
        public static final int AppCompatTheme_actionModeStyle = 6953;
        public static final int AppCompatTheme_actionModeTheme = 6954;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6955;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6956;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6957;
        public static final int AppCompatTheme_activityChooserViewStyle = 6958;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6959;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6960;
        public static final int AppCompatTheme_alertDialogStyle = 6961;
        public static final int AppCompatTheme_alertDialogTheme = 6962;
        /**
         * windowAnimationStyle is 6925 and windowIsFloating is 6924, so name order and value order
         * are reversed here as well.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 6925;
        public static final int AppCompatTheme_android_windowIsFloating = 6924;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6963;
        public static final int AppCompatTheme_borderlessButtonStyle = 6964;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6965;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6966;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6967;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6968;
        public static final int AppCompatTheme_buttonBarStyle = 6969;
        public static final int AppCompatTheme_buttonStyle = 6970;
        public static final int AppCompatTheme_buttonStyleSmall = 6971;
        public static final int AppCompatTheme_checkboxStyle = 6972;
        public static final int AppCompatTheme_checkedTextViewStyle = 6973;
        public static final int AppCompatTheme_colorAccent = 6974;
        public static final int AppCompatTheme_colorBackgroundFloating = 6975;
        public static final int AppCompatTheme_colorButtonNormal = 6976;
        public static final int AppCompatTheme_colorControlActivated = 6977;
        public static final int AppCompatTheme_colorControlHighlight = 6978;
        public static final int AppCompatTheme_colorControlNormal = 6979;
        public static final int AppCompatTheme_colorError = 6980;
        public static final int AppCompatTheme_colorPrimary = 6981;
        public static final int AppCompatTheme_colorPrimaryDark = 6982;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6983;
        public static final int AppCompatTheme_controlBackground = 6984;
        public static final int AppCompatTheme_dialogCornerRadius = 6985;
        public static final int AppCompatTheme_dialogPreferredPadding = 6986;
        public static final int AppCompatTheme_dialogTheme = 6987;
        public static final int AppCompatTheme_dividerHorizontal = 6988;
        public static final int AppCompatTheme_dividerVertical = 6989;
        public static final int AppCompatTheme_dropDownListViewStyle = 6990;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6991;
        public static final int AppCompatTheme_editTextBackground = 6992;
        public static final int AppCompatTheme_editTextColor = 6993;
        public static final int AppCompatTheme_editTextStyle = 6994;
        public static final int AppCompatTheme_homeAsUpIndicator = 6995;
        public static final int AppCompatTheme_imageButtonStyle = 6996;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6997;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6998;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6999;
        public static final int AppCompatTheme_listDividerAlertDialog = 7000;
        public static final int AppCompatTheme_listMenuViewStyle = 7001;
        public static final int AppCompatTheme_listPopupWindowStyle = 7002;
        public static final int AppCompatTheme_listPreferredItemHeight = 7003;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7004;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7005;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7006;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7007;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7008;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7009;
        public static final int AppCompatTheme_panelBackground = 7010;
        public static final int AppCompatTheme_panelMenuListTheme = 7011;
        public static final int AppCompatTheme_panelMenuListWidth = 7012;
        public static final int AppCompatTheme_popupMenuStyle = 7013;
        public static final int AppCompatTheme_popupWindowStyle = 7014;
        public static final int AppCompatTheme_radioButtonStyle = 7015;
        public static final int AppCompatTheme_ratingBarStyle = 7016;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7017;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7018;
        public static final int AppCompatTheme_searchViewStyle = 7019;
        public static final int AppCompatTheme_seekBarStyle = 7020;
        public static final int AppCompatTheme_selectableItemBackground = 7021;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7022;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7023;
        public static final int AppCompatTheme_spinnerStyle = 7024;
        public static final int AppCompatTheme_switchStyle = 7025;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7026;
        public static final int AppCompatTheme_textAppearanceListItem = 7027;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7028;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7029;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7030;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7031;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7032;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7033;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7034;
        public static final int AppCompatTheme_textColorSearchUrl = 7035;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7036;
        public static final int AppCompatTheme_toolbarStyle = 7037;
        public static final int AppCompatTheme_tooltipForegroundColor = 7038;
        public static final int AppCompatTheme_tooltipFrameBackground = 7039;
        public static final int AppCompatTheme_viewInflaterClass = 7040;
        public static final int AppCompatTheme_windowActionBar = 7041;
        public static final int AppCompatTheme_windowActionBarOverlay = 7042;
        public static final int AppCompatTheme_windowActionModeOverlay = 7043;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7044;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7045;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7046;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7047;
        public static final int AppCompatTheme_windowMinWidthMajor = 7048;
        public static final int AppCompatTheme_windowMinWidthMinor = 7049;
        public static final int AppCompatTheme_windowNoTitle = 7050;
        /**
         * Badge takes 7051 to 7077, continuing directly from AppCompatTheme_windowNoTitle at 7050.
         */
        public static final int Badge_autoAdjustToWithinGrandparentBounds = 7051;
        public static final int Badge_backgroundColor = 7052;
        public static final int Badge_badgeGravity = 7053;
        public static final int Badge_badgeHeight = 7054;
        public static final int Badge_badgeRadius = 7055;
        public static final int Badge_badgeShapeAppearance = 7056;
        public static final int Badge_badgeShapeAppearanceOverlay = 7057;
        public static final int Badge_badgeText = 7058;
        public static final int Badge_badgeTextAppearance = 7059;
        public static final int Badge_badgeTextColor = 7060;
        public static final int Badge_badgeVerticalPadding = 7061;
        public static final int Badge_badgeWidePadding = 7062;
        public static final int Badge_badgeWidth = 7063;
        public static final int Badge_badgeWithTextHeight = 7064;
        public static final int Badge_badgeWithTextRadius = 7065;
        public static final int Badge_badgeWithTextShapeAppearance = 7066;
        public static final int Badge_badgeWithTextShapeAppearanceOverlay = 7067;
        public static final int Badge_badgeWithTextWidth = 7068;
        public static final int Badge_horizontalOffset = 7069;
        public static final int Badge_horizontalOffsetWithText = 7070;
        public static final int Badge_largeFontVerticalOffsetAdjustment = 7071;
        public static final int Badge_maxCharacterCount = 7072;
        public static final int Badge_maxNumber = 7073;
        public static final int Badge_number = 7074;
        public static final int Badge_offsetAlignmentMode = 7075;
        public static final int Badge_verticalOffset = 7076;
        public static final int Badge_verticalOffsetWithText = 7077;
        public static final int BaseProgressIndicator_android_indeterminate = 7078;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7079;
        public static final int BaseProgressIndicator_indicatorColor = 7080;
        public static final int BaseProgressIndicator_minHideDelay = 7081;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7082;
        public static final int BaseProgressIndicator_showDelay = 7083;
        public static final int BaseProgressIndicator_trackColor = 7084;
        public static final int BaseProgressIndicator_trackCornerRadius = 7085;
        public static final int BaseProgressIndicator_trackThickness = 7086;
        public static final int BottomAppBar_addElevationShadow = 7087;
        public static final int BottomAppBar_backgroundTint = 7088;
        public static final int BottomAppBar_elevation = 7089;
        public static final int BottomAppBar_fabAlignmentMode = 7090;
        public static final int BottomAppBar_fabAlignmentModeEndMargin = 7091;
        public static final int BottomAppBar_fabAnchorMode = 7092;
        public static final int BottomAppBar_fabAnimationMode = 7093;
        public static final int BottomAppBar_fabCradleMargin = 7094;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7095;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7096;
        public static final int BottomAppBar_hideOnScroll = 7097;
        public static final int BottomAppBar_menuAlignmentMode = 7098;
        public static final int BottomAppBar_navigationIconTint = 7099;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7100;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7101;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7102;
        public static final int BottomAppBar_removeEmbeddedFabElevation = 7103;
        /**
         * BottomNavigationView holds only 7104 to 7108. The group that follows resumes at 7109.
         */
        public static final int BottomNavigationView_android_minHeight = 7104;
        public static final int BottomNavigationView_compatShadowEnabled = 7105;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7106;
        public static final int BottomNavigationView_shapeAppearance = 7107;
        public static final int BottomNavigationView_shapeAppearanceOverlay = 7108;
        /**
         * The three android_ entries of this group run backwards relative to their names: maxWidth
         * is 7109, maxHeight 7110 and elevation 7111. The remaining entries continue in name order
         * from 7112.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7111;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7110;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7109;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7112;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7113;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7114;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7115;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7116;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7117;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7118;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7119;
        public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 7120;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7121;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7122;
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 7123;
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 7124;
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 7125;
        /**
         * This is the highest value in the class, closing the run that began at 6812 with
         * ActionBar_background.
         */
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7126;
    }
}
