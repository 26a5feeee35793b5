/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the value into each class that reads it. Changing a value does nothing for
 * callers until they are recompiled too.
 */
public final class R2 {
    /**
     * The 352 names here map to 352 values, from 0x20f0 through 0x224f, with no gaps and no
     * repeats. Each name maps to exactly one value and each value back to one name. Adding,
     * removing or renumbering an entry breaks that one-to-one span.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the nested class, and the NavigationView group continues
         * from below it. Entries are listed in plain character order of their names, which is not
         * always value order, so adjacent lines do not always hold adjacent values.
         */
        public static final int NavigationView_itemShapeFillColor = 0x000020f0;
        public static final int NavigationView_itemShapeInsetBottom = 0x000020f1;
        public static final int NavigationView_itemShapeInsetEnd = 0x000020f2;
        public static final int NavigationView_itemShapeInsetStart = 0x000020f3;
        public static final int NavigationView_itemShapeInsetTop = 0x000020f4;
        public static final int NavigationView_itemTextAppearance = 0x000020f5;
        public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 0x000020f6;
        public static final int NavigationView_itemTextColor = 0x000020f7;
        public static final int NavigationView_itemVerticalPadding = 0x000020f8;
        public static final int NavigationView_menu = 0x000020f9;
        public static final int NavigationView_shapeAppearance = 0x000020fa;
        public static final int NavigationView_shapeAppearanceOverlay = 0x000020fb;
        public static final int NavigationView_subheaderColor = 0x000020fc;
        public static final int NavigationView_subheaderInsetEnd = 0x000020fd;
        public static final int NavigationView_subheaderInsetStart = 0x000020fe;
        public static final int NavigationView_subheaderTextAppearance = 0x000020ff;
        public static final int NavigationView_topInsetScrimEnabled = 0x00002100;
        public static final int OnClick_clickAction = 0x00002101;
        public static final int OnClick_targetId = 0x00002102;
        public static final int OnSwipe_autoCompleteMode = 0x00002103;
        public static final int OnSwipe_dragDirection = 0x00002104;
        public static final int OnSwipe_dragScale = 0x00002105;
        public static final int OnSwipe_dragThreshold = 0x00002106;
        public static final int OnSwipe_limitBoundsTo = 0x00002107;
        public static final int OnSwipe_maxAcceleration = 0x00002108;
        public static final int OnSwipe_maxVelocity = 0x00002109;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x0000210a;
        public static final int OnSwipe_nestedScrollFlags = 0x0000210b;
        public static final int OnSwipe_onTouchUp = 0x0000210c;
        public static final int OnSwipe_rotationCenterId = 0x0000210d;
        public static final int OnSwipe_springBoundary = 0x0000210e;
        public static final int OnSwipe_springDamping = 0x0000210f;
        public static final int OnSwipe_springMass = 0x00002110;
        public static final int OnSwipe_springStiffness = 0x00002111;
        public static final int OnSwipe_springStopThreshold = 0x00002112;
        public static final int OnSwipe_touchAnchorId = 0x00002113;
        public static final int OnSwipe_touchAnchorSide = 0x00002114;
        public static final int OnSwipe_touchRegionId = 0x00002115;
        /**
         * This name sorts above the PopupWindow_ entries because 'B' comes before '_' in character
         * order, yet its value, 0x2119, is higher than theirs (0x2116 to 0x2118). The values
         * follow the group prefix PopupWindow first, then PopupWindowBackgroundState. Sorting
         * these lines by value would reorder them.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002119;
        /**
         * Within a group, the android_-prefixed attributes take the lowest values, ahead of the
         * group's other names. Here popupBackground gets 0x2116 and popupAnimationStyle 0x2117,
         * and only then overlapAnchor gets 0x2118. Among themselves the android_ entries follow
         * neither name order nor line order.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002117;
        public static final int PopupWindow_android_popupBackground = 0x00002116;
        public static final int PopupWindow_overlapAnchor = 0x00002118;
        /**
         * The same rule holds: visibility is 0x211a and alpha is 0x211b, both before
         * layout_constraintTag at 0x211c, even though alpha is listed first.
         */
        public static final int PropertySet_android_alpha = 0x0000211b;
        public static final int PropertySet_android_visibility = 0x0000211a;
        public static final int PropertySet_layout_constraintTag = 0x0000211c;
        public static final int PropertySet_motionProgress = 0x0000211d;
        public static final int PropertySet_visibilityMode = 0x0000211e;
        public static final int RadialViewGroup_materialCircleRadius = 0x0000211f;
        public static final int RangeSlider_minSeparation = 0x00002120;
        public static final int RangeSlider_values = 0x00002121;
        public static final int RecycleListView_paddingBottomNoButtons = 0x00002122;
        public static final int RecycleListView_paddingTopNoTitle = 0x00002123;
        /**
         * Among the android_ entries, orientation holds the group's first value, 0x2124, though it
         * is listed third. clipToPadding is 0x2125 and descendantFocusability is 0x2126.
         * fastScrollEnabled then resumes at 0x2127.
         */
        public static final int RecyclerView_android_clipToPadding = 0x00002125;
        public static final int RecyclerView_android_descendantFocusability = 0x00002126;
        public static final int RecyclerView_android_orientation = 0x00002124;
        public static final int RecyclerView_fastScrollEnabled = 0x00002127;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00002128;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00002129;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x0000212a;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x0000212b;
        public static final int RecyclerView_layoutManager = 0x0000212c;
        public static final int RecyclerView_reverseLayout = 0x0000212d;
        public static final int RecyclerView_spanCount = 0x0000212e;
        public static final int RecyclerView_stackFromEnd = 0x0000212f;
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002130;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002131;
        /**
         * The android_ values run in reverse of the listed order here: textAppearance is 0x2132,
         * text is 0x2133 and hint is 0x2134. After them, backgroundTint continues at 0x2135.
         */
        public static final int SearchBar_android_hint = 0x00002134;
        public static final int SearchBar_android_text = 0x00002133;
        public static final int SearchBar_android_textAppearance = 0x00002132;
        public static final int SearchBar_backgroundTint = 0x00002135;
        public static final int SearchBar_defaultMarginsEnabled = 0x00002136;
        public static final int SearchBar_defaultScrollFlagsEnabled = 0x00002137;
        public static final int SearchBar_elevation = 0x00002138;
        public static final int SearchBar_forceDefaultNavigationOnClickListener = 0x00002139;
        public static final int SearchBar_hideNavigationIcon = 0x0000213a;
        public static final int SearchBar_navigationIconTint = 0x0000213b;
        public static final int SearchBar_strokeColor = 0x0000213c;
        public static final int SearchBar_strokeWidth = 0x0000213d;
        public static final int SearchBar_tintNavigationIcon = 0x0000213e;
        /**
         * The seven android_ entries fill 0x213f through 0x2145 in an order unrelated to their
         * names. textAppearance is 0x213f, focusable is 0x2140, maxWidth is 0x2141, text is
         * 0x2142, hint is 0x2143, inputType is 0x2144 and imeOptions is 0x2145. A value cannot be
         * worked out from its name, so look it up rather than counting lines.
         */
        public static final int SearchView_android_focusable = 0x00002140;
        public static final int SearchView_android_hint = 0x00002143;
        public static final int SearchView_android_imeOptions = 0x00002145;
        public static final int SearchView_android_inputType = 0x00002144;
        public static final int SearchView_android_maxWidth = 0x00002141;
        public static final int SearchView_android_text = 0x00002142;
        public static final int SearchView_android_textAppearance = 0x0000213f;
        public static final int SearchView_animateMenuItems = 0x00002146;
        public static final int SearchView_animateNavigationIcon = 0x00002147;
        public static final int SearchView_autoShowKeyboard = 0x00002148;
        public static final int SearchView_backHandlingEnabled = 0x00002149;
        public static final int SearchView_backgroundTint = 0x0000214a;
        public static final int SearchView_closeIcon = 0x0000214b;
        public static final int SearchView_commitIcon = 0x0000214c;
        public static final int SearchView_defaultQueryHint = 0x0000214d;
        public static final int SearchView_goIcon = 0x0000214e;
        public static final int SearchView_headerLayout = 0x0000214f;
        public static final int SearchView_hideNavigationIcon = 0x00002150;
        public static final int SearchView_iconifiedByDefault = 0x00002151;
        public static final int SearchView_layout = 0x00002152;
        public static final int SearchView_queryBackground = 0x00002153;
        public static final int SearchView_queryHint = 0x00002154;
        public static final int SearchView_searchHintIcon = 0x00002155;
        public static final int SearchView_searchIcon = 0x00002156;
        public static final int SearchView_searchPrefixText = 0x00002157;
        public static final int SearchView_submitBackground = 0x00002158;
        public static final int SearchView_suggestionRowLayout = 0x00002159;
        public static final int SearchView_useDrawerArrowDrawable = 0x0000215a;
        public static final int SearchView_voiceIcon = 0x0000215b;
        public static final int ShapeAppearance_cornerFamily = 0x0000215c;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x0000215d;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x0000215e;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x0000215f;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x00002160;
        public static final int ShapeAppearance_cornerSize = 0x00002161;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x00002162;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002163;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002164;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x00002165;
        public static final int ShapeableImageView_contentPadding = 0x00002166;
        public static final int ShapeableImageView_contentPaddingBottom = 0x00002167;
        public static final int ShapeableImageView_contentPaddingEnd = 0x00002168;
        public static final int ShapeableImageView_contentPaddingLeft = 0x00002169;
        public static final int ShapeableImageView_contentPaddingRight = 0x0000216a;
        public static final int ShapeableImageView_contentPaddingStart = 0x0000216b;
        public static final int ShapeableImageView_contentPaddingTop = 0x0000216c;
        public static final int ShapeableImageView_shapeAppearance = 0x0000216d;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x0000216e;
        public static final int ShapeableImageView_strokeColor = 0x0000216f;
        public static final int ShapeableImageView_strokeWidth = 0x00002170;
        /**
         * The android_ entries are again numbered opposite to the listing: maxWidth is 0x2171,
         * maxHeight is 0x2172 and elevation is 0x2173.
         */
        public static final int SideSheetBehavior_Layout_android_elevation = 0x00002173;
        public static final int SideSheetBehavior_Layout_android_maxHeight = 0x00002172;
        public static final int SideSheetBehavior_Layout_android_maxWidth = 0x00002171;
        public static final int SideSheetBehavior_Layout_backgroundTint = 0x00002174;
        public static final int SideSheetBehavior_Layout_behavior_draggable = 0x00002175;
        public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 0x00002176;
        public static final int SideSheetBehavior_Layout_shapeAppearance = 0x00002177;
        public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 0x00002178;
        public static final int SignInButton_buttonSize = 0x00002179;
        public static final int SignInButton_colorScheme = 0x0000217a;
        public static final int SignInButton_scopeUris = 0x0000217b;
        public static final int SimpleDraweeView_actualImageResource = 0x0000217c;
        public static final int SimpleDraweeView_actualImageUri = 0x0000217d;
        public static final int SimpleDraweeView_backgroundImage = 0x0000217e;
        public static final int SimpleDraweeView_fadeDuration = 0x0000217f;
        public static final int SimpleDraweeView_failureImage = 0x00002180;
        public static final int SimpleDraweeView_failureImageScaleType = 0x00002181;
        public static final int SimpleDraweeView_overlayImage = 0x00002182;
        public static final int SimpleDraweeView_placeholderImage = 0x00002183;
        public static final int SimpleDraweeView_placeholderImageScaleType = 0x00002184;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 0x00002185;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 0x00002186;
        public static final int SimpleDraweeView_progressBarImage = 0x00002187;
        public static final int SimpleDraweeView_progressBarImageScaleType = 0x00002188;
        public static final int SimpleDraweeView_retryImage = 0x00002189;
        public static final int SimpleDraweeView_retryImageScaleType = 0x0000218a;
        public static final int SimpleDraweeView_roundAsCircle = 0x0000218b;
        public static final int SimpleDraweeView_roundBottomEnd = 0x0000218c;
        public static final int SimpleDraweeView_roundBottomLeft = 0x0000218d;
        public static final int SimpleDraweeView_roundBottomRight = 0x0000218e;
        public static final int SimpleDraweeView_roundBottomStart = 0x0000218f;
        public static final int SimpleDraweeView_roundTopEnd = 0x00002190;
        public static final int SimpleDraweeView_roundTopLeft = 0x00002191;
        public static final int SimpleDraweeView_roundTopRight = 0x00002192;
        public static final int SimpleDraweeView_roundTopStart = 0x00002193;
        public static final int SimpleDraweeView_roundWithOverlayColor = 0x00002194;
        public static final int SimpleDraweeView_roundedCornerRadius = 0x00002195;
        public static final int SimpleDraweeView_roundingBorderColor = 0x00002196;
        public static final int SimpleDraweeView_roundingBorderPadding = 0x00002197;
        public static final int SimpleDraweeView_roundingBorderWidth = 0x00002198;
        public static final int SimpleDraweeView_viewAspectRatio = 0x00002199;
        /**
         * value (0x219b) sits between enabled (0x219a) and stepSize (0x219c), though it is listed
         * after stepSize. The five android_ entries end at 0x219e, and haloColor follows at
         * 0x219f.
         */
        public static final int Slider_android_enabled = 0x0000219a;
        public static final int Slider_android_stepSize = 0x0000219c;
        public static final int Slider_android_value = 0x0000219b;
        public static final int Slider_android_valueFrom = 0x0000219d;
        public static final int Slider_android_valueTo = 0x0000219e;
        public static final int Slider_haloColor = 0x0000219f;
        public static final int Slider_haloRadius = 0x000021a0;
        public static final int Slider_labelBehavior = 0x000021a1;
        public static final int Slider_labelStyle = 0x000021a2;
        public static final int Slider_minTouchTargetSize = 0x000021a3;
        public static final int Slider_thumbColor = 0x000021a4;
        public static final int Slider_thumbElevation = 0x000021a5;
        public static final int Slider_thumbRadius = 0x000021a6;
        public static final int Slider_thumbStrokeColor = 0x000021a7;
        public static final int Slider_thumbStrokeWidth = 0x000021a8;
        public static final int Slider_tickColor = 0x000021a9;
        public static final int Slider_tickColorActive = 0x000021aa;
        public static final int Slider_tickColorInactive = 0x000021ab;
        public static final int Slider_tickRadiusActive = 0x000021ac;
        public static final int Slider_tickRadiusInactive = 0x000021ad;
        public static final int Slider_tickVisible = 0x000021ae;
        public static final int Slider_trackColor = 0x000021af;
        public static final int Slider_trackColorActive = 0x000021b0;
        public static final int Slider_trackColorInactive = 0x000021b1;
        public static final int Slider_trackHeight = 0x000021b2;
        /**
         * SnackbarLayout is listed before Snackbar_ because 'L' sorts before '_', but its values
         * come after: Snackbar_ holds 0x21b3 through 0x21b5 and SnackbarLayout starts at 0x21b6.
         * Within SnackbarLayout, android_maxWidth has 0x21b6, the lowest value, though it is
         * listed second.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x000021b7;
        public static final int SnackbarLayout_android_maxWidth = 0x000021b6;
        public static final int SnackbarLayout_animationMode = 0x000021b8;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x000021b9;
        public static final int SnackbarLayout_backgroundTint = 0x000021ba;
        public static final int SnackbarLayout_backgroundTintMode = 0x000021bb;
        public static final int SnackbarLayout_elevation = 0x000021bc;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x000021bd;
        public static final int SnackbarLayout_shapeAppearance = 0x000021be;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 0x000021bf;
        public static final int Snackbar_snackbarButtonStyle = 0x000021b3;
        public static final int Snackbar_snackbarStyle = 0x000021b4;
        public static final int Snackbar_snackbarTextViewStyle = 0x000021b5;
        /**
         * dropDownWidth is listed first but holds 0x21c3, after entries (0x21c0), popupBackground
         * (0x21c1) and prompt (0x21c2). popupTheme then follows at 0x21c4.
         */
        public static final int Spinner_android_dropDownWidth = 0x000021c3;
        public static final int Spinner_android_entries = 0x000021c0;
        public static final int Spinner_android_popupBackground = 0x000021c1;
        public static final int Spinner_android_prompt = 0x000021c2;
        public static final int Spinner_popupTheme = 0x000021c4;
        /**
         * The value order for these groups is State_ (0x21c5, 0x21c6), then StateListDrawable_
         * (0x21c7 to 0x21cc), then StateListDrawableItem (0x21cd), then StateSet (0x21ce). In the
         * listing, State_ comes last, because '_' sorts after every uppercase letter.
         */
        public static final int StateListDrawableItem_android_drawable = 0x000021cd;
        public static final int StateListDrawable_android_constantSize = 0x000021ca;
        public static final int StateListDrawable_android_dither = 0x000021c7;
        public static final int StateListDrawable_android_enterFadeDuration = 0x000021cb;
        public static final int StateListDrawable_android_exitFadeDuration = 0x000021cc;
        public static final int StateListDrawable_android_variablePadding = 0x000021c9;
        public static final int StateListDrawable_android_visible = 0x000021c8;
        public static final int StateSet_defaultState = 0x000021ce;
        public static final int State_android_id = 0x000021c5;
        public static final int State_constraints = 0x000021c6;
        /**
         * textOn is 0x21cf, one below textOff at 0x21d0, although textOff is listed first.
         */
        public static final int SwitchCompat_android_textOff = 0x000021d0;
        public static final int SwitchCompat_android_textOn = 0x000021cf;
        public static final int SwitchCompat_android_thumb = 0x000021d1;
        public static final int SwitchCompat_showText = 0x000021d2;
        public static final int SwitchCompat_splitTrack = 0x000021d3;
        public static final int SwitchCompat_switchMinWidth = 0x000021d4;
        public static final int SwitchCompat_switchPadding = 0x000021d5;
        public static final int SwitchCompat_switchTextAppearance = 0x000021d6;
        public static final int SwitchCompat_thumbTextPadding = 0x000021d7;
        public static final int SwitchCompat_thumbTint = 0x000021d8;
        public static final int SwitchCompat_thumbTintMode = 0x000021d9;
        public static final int SwitchCompat_track = 0x000021da;
        public static final int SwitchCompat_trackTint = 0x000021db;
        public static final int SwitchCompat_trackTintMode = 0x000021dc;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x000021dd;
        public static final int TabItem_android_icon = 0x000021de;
        public static final int TabItem_android_layout = 0x000021df;
        public static final int TabItem_android_text = 0x000021e0;
        /**
         * The 27 TabLayout entries run without a break from 0x21e1 to 0x21fb, since 0x21e1 + 26 =
         * 0x21fb. Here the listing order and the value order agree.
         */
        public static final int TabLayout_tabBackground = 0x000021e1;
        public static final int TabLayout_tabContentStart = 0x000021e2;
        public static final int TabLayout_tabGravity = 0x000021e3;
        public static final int TabLayout_tabIconTint = 0x000021e4;
        public static final int TabLayout_tabIconTintMode = 0x000021e5;
        public static final int TabLayout_tabIndicator = 0x000021e6;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x000021e7;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x000021e8;
        public static final int TabLayout_tabIndicatorColor = 0x000021e9;
        public static final int TabLayout_tabIndicatorFullWidth = 0x000021ea;
        public static final int TabLayout_tabIndicatorGravity = 0x000021eb;
        public static final int TabLayout_tabIndicatorHeight = 0x000021ec;
        public static final int TabLayout_tabInlineLabel = 0x000021ed;
        public static final int TabLayout_tabMaxWidth = 0x000021ee;
        public static final int TabLayout_tabMinWidth = 0x000021ef;
        public static final int TabLayout_tabMode = 0x000021f0;
        public static final int TabLayout_tabPadding = 0x000021f1;
        public static final int TabLayout_tabPaddingBottom = 0x000021f2;
        public static final int TabLayout_tabPaddingEnd = 0x000021f3;
        public static final int TabLayout_tabPaddingStart = 0x000021f4;
        public static final int TabLayout_tabPaddingTop = 0x000021f5;
        public static final int TabLayout_tabRippleColor = 0x000021f6;
        public static final int TabLayout_tabSelectedTextAppearance = 0x000021f7;
        public static final int TabLayout_tabSelectedTextColor = 0x000021f8;
        public static final int TabLayout_tabTextAppearance = 0x000021f9;
        public static final int TabLayout_tabTextColor = 0x000021fa;
        public static final int TabLayout_tabUnboundedRipple = 0x000021fb;
        /**
         * The twelve android_ entries cover 0x21fc through 0x2207, in an order different from the
         * listing. textSize is the lowest, at 0x21fc, and textFontWeight is the highest, at
         * 0x2207. fontFamily, without the android_ prefix, then starts at 0x2208, so the two
         * fontFamily names hold different values.
         */
        public static final int TextAppearance_android_fontFamily = 0x00002206;
        public static final int TextAppearance_android_shadowColor = 0x00002202;
        public static final int TextAppearance_android_shadowDx = 0x00002203;
        public static final int TextAppearance_android_shadowDy = 0x00002204;
        public static final int TextAppearance_android_shadowRadius = 0x00002205;
        public static final int TextAppearance_android_textColor = 0x000021ff;
        public static final int TextAppearance_android_textColorHint = 0x00002200;
        public static final int TextAppearance_android_textColorLink = 0x00002201;
        public static final int TextAppearance_android_textFontWeight = 0x00002207;
        public static final int TextAppearance_android_textSize = 0x000021fc;
        public static final int TextAppearance_android_textStyle = 0x000021fe;
        public static final int TextAppearance_android_typeface = 0x000021fd;
        public static final int TextAppearance_fontFamily = 0x00002208;
        public static final int TextAppearance_fontVariationSettings = 0x00002209;
        public static final int TextAppearance_textAllCaps = 0x0000220a;
        public static final int TextAppearance_textLocale = 0x0000220b;
        /**
         * The nine android_ entries take 0x220c through 0x2214. Among them, textSize is the
         * lowest, at 0x220c, and fontFamily the highest, at 0x2214. borderRound continues at
         * 0x2215.
         */
        public static final int TextEffects_android_fontFamily = 0x00002214;
        public static final int TextEffects_android_shadowColor = 0x00002210;
        public static final int TextEffects_android_shadowDx = 0x00002211;
        public static final int TextEffects_android_shadowDy = 0x00002212;
        public static final int TextEffects_android_shadowRadius = 0x00002213;
        public static final int TextEffects_android_text = 0x0000220f;
        public static final int TextEffects_android_textSize = 0x0000220c;
        public static final int TextEffects_android_textStyle = 0x0000220e;
        public static final int TextEffects_android_typeface = 0x0000220d;
        public static final int TextEffects_borderRound = 0x00002215;
        public static final int TextEffects_borderRoundPercent = 0x00002216;
        public static final int TextEffects_textFillColor = 0x00002217;
        public static final int TextEffects_textOutlineColor = 0x00002218;
        public static final int TextEffects_textOutlineThickness = 0x00002219;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x0000221a;
        /**
         * The seven android_ entries take 0x221b through 0x2221, and the box entries start at
         * 0x2222. The group has 53 names, from 0x221b to 0x224f, since 0x221b + 52 = 0x224f.
         */
        public static final int TextInputLayout_android_enabled = 0x0000221b;
        public static final int TextInputLayout_android_hint = 0x0000221f;
        public static final int TextInputLayout_android_maxEms = 0x00002220;
        public static final int TextInputLayout_android_maxWidth = 0x0000221d;
        public static final int TextInputLayout_android_minEms = 0x00002221;
        public static final int TextInputLayout_android_minWidth = 0x0000221e;
        public static final int TextInputLayout_android_textColorHint = 0x0000221c;
        public static final int TextInputLayout_boxBackgroundColor = 0x00002222;
        public static final int TextInputLayout_boxBackgroundMode = 0x00002223;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00002224;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00002225;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00002226;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00002227;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00002228;
        public static final int TextInputLayout_boxStrokeColor = 0x00002229;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x0000222a;
        public static final int TextInputLayout_boxStrokeWidth = 0x0000222b;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x0000222c;
        public static final int TextInputLayout_counterEnabled = 0x0000222d;
        public static final int TextInputLayout_counterMaxLength = 0x0000222e;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x0000222f;
        public static final int TextInputLayout_counterOverflowTextColor = 0x00002230;
        public static final int TextInputLayout_counterTextAppearance = 0x00002231;
        public static final int TextInputLayout_counterTextColor = 0x00002232;
        public static final int TextInputLayout_cursorColor = 0x00002233;
        public static final int TextInputLayout_cursorErrorColor = 0x00002234;
        public static final int TextInputLayout_endIconCheckable = 0x00002235;
        public static final int TextInputLayout_endIconContentDescription = 0x00002236;
        public static final int TextInputLayout_endIconDrawable = 0x00002237;
        public static final int TextInputLayout_endIconMinSize = 0x00002238;
        public static final int TextInputLayout_endIconMode = 0x00002239;
        public static final int TextInputLayout_endIconScaleType = 0x0000223a;
        public static final int TextInputLayout_endIconTint = 0x0000223b;
        public static final int TextInputLayout_endIconTintMode = 0x0000223c;
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 0x0000223d;
        public static final int TextInputLayout_errorContentDescription = 0x0000223e;
        public static final int TextInputLayout_errorEnabled = 0x0000223f;
        public static final int TextInputLayout_errorIconDrawable = 0x00002240;
        public static final int TextInputLayout_errorIconTint = 0x00002241;
        public static final int TextInputLayout_errorIconTintMode = 0x00002242;
        public static final int TextInputLayout_errorTextAppearance = 0x00002243;
        public static final int TextInputLayout_errorTextColor = 0x00002244;
        public static final int TextInputLayout_expandedHintEnabled = 0x00002245;
        public static final int TextInputLayout_helperText = 0x00002246;
        public static final int TextInputLayout_helperTextEnabled = 0x00002247;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00002248;
        public static final int TextInputLayout_helperTextTextColor = 0x00002249;
        public static final int TextInputLayout_hintAnimationEnabled = 0x0000224a;
        public static final int TextInputLayout_hintEnabled = 0x0000224b;
        public static final int TextInputLayout_hintTextAppearance = 0x0000224c;
        public static final int TextInputLayout_hintTextColor = 0x0000224d;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x0000224e;
        /**
         * This is the highest value in the nested class. A new entry after it would begin at
         * 0x2250 if the run is to stay unbroken.
         */
        public static final int TextInputLayout_passwordToggleDrawable = 0x0000224f;
    }
}
