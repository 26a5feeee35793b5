/**
 * Every field is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. That makes it legal in annotation values and switch case labels. It also
 * means the number is copied into each class that reads it, so a changed value only takes effect
 * in classes recompiled against this one.
 */
public final class R2 {
    /**
     * Values here run as one unbroken block from 5679 to 5864, and none is shared with the
     * styleable block, which starts at 8784. Keep both properties when adding or moving an entry,
     * because a duplicate would make two names resolve to the same int.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 5679;
        public static final int AlertDialog_AppCompat_Light = 5680;
        public static final int Animation_AppCompat_Dialog = 5681;
        public static final int Animation_AppCompat_DropDownUp = 5682;
        public static final int Animation_AppCompat_Tooltip = 5683;
        public static final int Animation_Design_BottomSheetDialog = 5684;
        public static final int Animation_Material3_BottomSheetDialog = 5685;
        public static final int Animation_Material3_SideSheetDialog = 5686;
        public static final int Animation_Material3_SideSheetDialog_Left = 5687;
        public static final int Animation_Material3_SideSheetDialog_Right = 5688;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5689;
        public static final int AttributionAlertDialogStyle = 5690;
        public static final int Base_AlertDialog_AppCompat = 5691;
        public static final int Base_AlertDialog_AppCompat_Light = 5692;
        public static final int Base_Animation_AppCompat_Dialog = 5693;
        public static final int Base_Animation_AppCompat_DropDownUp = 5694;
        public static final int Base_Animation_AppCompat_Tooltip = 5695;
        public static final int Base_CardView = 5696;
        /**
         * Fields are listed in plain character order, where a capital letter sorts before '_'.
         * Values are numbered as if the separator sorted before letters. So this line (5698) sits
         * above Base_DialogWindowTitle_AppCompat (5697) even though its number is higher. Reading
         * the list top to bottom does not give ascending values.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5698;
        public static final int Base_DialogWindowTitle_AppCompat = 5697;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5699;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5700;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5701;
        public static final int Base_TextAppearance_AppCompat = 5702;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5703;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5704;
        public static final int Base_TextAppearance_AppCompat_Button = 5705;
        public static final int Base_TextAppearance_AppCompat_Caption = 5706;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5707;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5708;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5709;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5710;
        public static final int Base_TextAppearance_AppCompat_Headline = 5711;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5712;
        public static final int Base_TextAppearance_AppCompat_Large = 5713;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5714;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5715;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5716;
        public static final int Base_TextAppearance_AppCompat_Medium = 5717;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5718;
        public static final int Base_TextAppearance_AppCompat_Menu = 5719;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5720;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5721;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5722;
        public static final int Base_TextAppearance_AppCompat_Small = 5723;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5724;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5725;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5726;
        public static final int Base_TextAppearance_AppCompat_Title = 5727;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5728;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5729;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5730;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5731;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5732;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5733;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5734;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5735;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5736;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5737;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5738;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5739;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5740;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5741;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5742;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5743;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5744;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5745;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5746;
        public static final int Base_TextAppearance_Material3_Search = 5747;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5748;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5749;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5750;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5751;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5752;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5753;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5754;
        /**
         * The ThemeOverlay entries appear before the Theme_ entries but hold the higher numbers,
         * 5800 to 5816. The separator rule is the reason: "Theme" followed by the separator ranks
         * ahead of "ThemeOverlay", so Base_Theme_* takes 5755 to 5799 first.
         */
        public static final int Base_ThemeOverlay_AppCompat = 5800;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5801;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5802;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5803;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5804;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5805;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5806;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 5807;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 5808;
        public static final int Base_ThemeOverlay_Material3_Dialog = 5809;
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 5810;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 5811;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5812;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5813;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5814;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5815;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5816;
        /**
         * This group starts at 5755, directly after
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 5754. That shows numbering carries
         * on across groups with no gap.
         */
        public static final int Base_Theme_AppCompat = 5755;
        public static final int Base_Theme_AppCompat_CompactMenu = 5756;
        public static final int Base_Theme_AppCompat_Dialog = 5757;
        /**
         * This is 5761, yet it is listed before the Dialog_ entries numbered 5758 to 5760. Under
         * the separator rule every Dialog_ name ranks ahead of DialogWhenLarge, so those three
         * take the lower values.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5761;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5758;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5759;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5760;
        public static final int Base_Theme_AppCompat_Light = 5762;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5763;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5764;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5768;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5765;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5766;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5767;
        public static final int Base_Theme_Material3_Dark = 5769;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 5770;
        public static final int Base_Theme_Material3_Dark_Dialog = 5771;
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 5773;
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 5772;
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 5774;
        public static final int Base_Theme_Material3_Light = 5775;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 5776;
        public static final int Base_Theme_Material3_Light_Dialog = 5777;
        public static final int Base_Theme_Material3_Light_DialogWhenLarge = 5779;
        public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 5778;
        public static final int Base_Theme_Material3_Light_SideSheetDialog = 5780;
        public static final int Base_Theme_MaterialComponents = 5781;
        public static final int Base_Theme_MaterialComponents_Bridge = 5782;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5783;
        public static final int Base_Theme_MaterialComponents_Dialog = 5784;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5789;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5785;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5786;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5787;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5788;
        public static final int Base_Theme_MaterialComponents_Light = 5790;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5791;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5792;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5793;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5794;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5799;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5795;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5796;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5797;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5798;
        /**
         * The ThemeOverlay lines are listed first but hold 5834 to 5839, after the Base_V14_Theme_
         * run of 5817 to 5833. This is the same rule that splits Base_ThemeOverlay from
         * Base_Theme_.
         */
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 5834;
        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 5835;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5836;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5837;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5838;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5839;
        public static final int Base_V14_Theme_Material3_Dark = 5817;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 5818;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 5819;
        public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 5820;
        public static final int Base_V14_Theme_Material3_Light = 5821;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 5822;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 5823;
        public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 5824;
        public static final int Base_V14_Theme_MaterialComponents = 5825;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5826;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5827;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5828;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5829;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5830;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5831;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5832;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5833;
        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 5840;
        /**
         * This is 5849, above the Base_V21_Theme_ entries below it (5841 to 5848), by the same
         * separator rule.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5849;
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 5850;
        public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 5851;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5852;
        public static final int Base_V21_Theme_AppCompat = 5841;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5842;
        public static final int Base_V21_Theme_AppCompat_Light = 5843;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5844;
        public static final int Base_V21_Theme_MaterialComponents = 5845;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5846;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5847;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5848;
        public static final int Base_V22_Theme_AppCompat = 5853;
        public static final int Base_V22_Theme_AppCompat_Light = 5854;
        public static final int Base_V23_Theme_AppCompat = 5855;
        public static final int Base_V23_Theme_AppCompat_Light = 5856;
        public static final int Base_V24_Theme_Material3_Dark = 5857;
        public static final int Base_V24_Theme_Material3_Dark_Dialog = 5858;
        public static final int Base_V24_Theme_Material3_Light = 5859;
        public static final int Base_V24_Theme_Material3_Light_Dialog = 5860;
        public static final int Base_V26_Theme_AppCompat = 5861;
        public static final int Base_V26_Theme_AppCompat_Light = 5862;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5863;
        /**
         * This is the highest style value, 5864. A new style whose name ranks last would take
         * 5865. A name ranking in the middle would shift every later value up by one.
         */
        public static final int Base_V28_Theme_AppCompat = 5864;
    }

    /**
     * Values run from 8784 to 8901 with no gaps. Within a prefix group, the android_-prefixed
     * names take the lowest numbers, and the group's other names follow in name order.
     */
    public static final class styleable {
        public static final int TextInputLayout_passwordToggleEnabled = 8784;
        public static final int TextInputLayout_passwordToggleTint = 8785;
        public static final int TextInputLayout_passwordToggleTintMode = 8786;
        public static final int TextInputLayout_placeholderText = 8787;
        public static final int TextInputLayout_placeholderTextAppearance = 8788;
        public static final int TextInputLayout_placeholderTextColor = 8789;
        public static final int TextInputLayout_prefixText = 8790;
        public static final int TextInputLayout_prefixTextAppearance = 8791;
        public static final int TextInputLayout_prefixTextColor = 8792;
        public static final int TextInputLayout_shapeAppearance = 8793;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8794;
        public static final int TextInputLayout_startIconCheckable = 8795;
        public static final int TextInputLayout_startIconContentDescription = 8796;
        public static final int TextInputLayout_startIconDrawable = 8797;
        public static final int TextInputLayout_startIconMinSize = 8798;
        public static final int TextInputLayout_startIconScaleType = 8799;
        public static final int TextInputLayout_startIconTint = 8800;
        public static final int TextInputLayout_startIconTintMode = 8801;
        public static final int TextInputLayout_suffixText = 8802;
        public static final int TextInputLayout_suffixTextAppearance = 8803;
        public static final int TextInputLayout_suffixTextColor = 8804;
        public static final int ThemeEnforcement_android_textAppearance = 8805;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8806;
        public static final int ThemeEnforcement_enforceTextAppearance = 8807;
        /**
         * Toolbar_android_gravity and Toolbar_android_minHeight take 8808 and 8809, ahead of
         * Toolbar_buttonGravity at 8810. This follows the rule that android_ names come first in
         * each group.
         */
        public static final int Toolbar_android_gravity = 8808;
        public static final int Toolbar_android_minHeight = 8809;
        public static final int Toolbar_buttonGravity = 8810;
        public static final int Toolbar_collapseContentDescription = 8811;
        public static final int Toolbar_collapseIcon = 8812;
        public static final int Toolbar_contentInsetEnd = 8813;
        public static final int Toolbar_contentInsetEndWithActions = 8814;
        public static final int Toolbar_contentInsetLeft = 8815;
        public static final int Toolbar_contentInsetRight = 8816;
        public static final int Toolbar_contentInsetStart = 8817;
        public static final int Toolbar_contentInsetStartWithNavigation = 8818;
        public static final int Toolbar_logo = 8819;
        public static final int Toolbar_logoDescription = 8820;
        public static final int Toolbar_maxButtonHeight = 8821;
        public static final int Toolbar_menu = 8822;
        public static final int Toolbar_navigationContentDescription = 8823;
        public static final int Toolbar_navigationIcon = 8824;
        public static final int Toolbar_popupTheme = 8825;
        public static final int Toolbar_subtitle = 8826;
        public static final int Toolbar_subtitleTextAppearance = 8827;
        public static final int Toolbar_subtitleTextColor = 8828;
        public static final int Toolbar_title = 8829;
        public static final int Toolbar_titleMargin = 8830;
        public static final int Toolbar_titleMarginBottom = 8831;
        public static final int Toolbar_titleMarginEnd = 8832;
        public static final int Toolbar_titleMarginStart = 8833;
        public static final int Toolbar_titleMarginTop = 8834;
        public static final int Toolbar_titleMargins = 8835;
        public static final int Toolbar_titleTextAppearance = 8836;
        public static final int Toolbar_titleTextColor = 8837;
        /**
         * Within the android_ names of this group, the values do not follow name order.
         * textAppearance is 8838, textColor 8839, padding 8840, layout_margin 8841, minWidth 8842,
         * minHeight 8843, text 8844. Code must look each one up by name rather than assume a
         * position from alphabetical rank.
         */
        public static final int Tooltip_android_layout_margin = 8841;
        public static final int Tooltip_android_minHeight = 8843;
        public static final int Tooltip_android_minWidth = 8842;
        public static final int Tooltip_android_padding = 8840;
        public static final int Tooltip_android_text = 8844;
        public static final int Tooltip_android_textAppearance = 8838;
        public static final int Tooltip_android_textColor = 8839;
        /**
         * This is the only Tooltip name without android_, and it takes the last value in the
         * group, 8845.
         */
        public static final int Tooltip_backgroundTint = 8845;
        /**
         * The Transform android_ names use 8846 to 8856 in a non-alphabetical order: pivot,
         * translation, scale, rotation, translationZ, then elevation.
         * Transform_transformPivotTarget follows at 8857.
         */
        public static final int Transform_android_elevation = 8856;
        public static final int Transform_android_rotation = 8852;
        public static final int Transform_android_rotationX = 8853;
        public static final int Transform_android_rotationY = 8854;
        public static final int Transform_android_scaleX = 8850;
        public static final int Transform_android_scaleY = 8851;
        public static final int Transform_android_transformPivotX = 8846;
        public static final int Transform_android_transformPivotY = 8847;
        public static final int Transform_android_translationX = 8848;
        public static final int Transform_android_translationY = 8849;
        public static final int Transform_android_translationZ = 8855;
        public static final int Transform_transformPivotTarget = 8857;
        public static final int Transition_android_id = 8858;
        public static final int Transition_autoTransition = 8859;
        public static final int Transition_constraintSetEnd = 8860;
        public static final int Transition_constraintSetStart = 8861;
        public static final int Transition_duration = 8862;
        public static final int Transition_layoutDuringTransition = 8863;
        public static final int Transition_motionInterpolator = 8864;
        public static final int Transition_pathMotionArc = 8865;
        public static final int Transition_staggered = 8866;
        public static final int Transition_transitionDisable = 8867;
        public static final int Transition_transitionFlags = 8868;
        public static final int Variant_constraints = 8869;
        public static final int Variant_region_heightLessThan = 8870;
        public static final int Variant_region_heightMoreThan = 8871;
        public static final int Variant_region_widthLessThan = 8872;
        public static final int Variant_region_widthMoreThan = 8873;
        /**
         * This group is listed before the View_ lines but numbered after them, 8879 to 8881. The
         * View_ names end at 8878, and under the separator rule "View" ranks ahead of
         * "ViewBackgroundHelper".
         */
        public static final int ViewBackgroundHelper_android_background = 8879;
        public static final int ViewBackgroundHelper_backgroundTint = 8880;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8881;
        public static final int ViewPager2_android_orientation = 8882;
        /**
         * id is 8883, layout 8884 and inflatedId 8885, so here too the value order differs from
         * the name order of the fields below.
         */
        public static final int ViewStubCompat_android_id = 8883;
        public static final int ViewStubCompat_android_inflatedId = 8885;
        public static final int ViewStubCompat_android_layout = 8884;
        /**
         * The two SharedValue names are listed first because capital 'S' sorts before lowercase
         * letters. They still follow ViewTransition_android_id, which holds 8886, the group's
         * lowest value.
         */
        public static final int ViewTransition_SharedValue = 8887;
        public static final int ViewTransition_SharedValueId = 8888;
        public static final int ViewTransition_android_id = 8886;
        public static final int ViewTransition_clearsTag = 8889;
        public static final int ViewTransition_duration = 8890;
        public static final int ViewTransition_ifTagNotSet = 8891;
        public static final int ViewTransition_ifTagSet = 8892;
        public static final int ViewTransition_motionInterpolator = 8893;
        public static final int ViewTransition_motionTarget = 8894;
        public static final int ViewTransition_onStateTransition = 8895;
        public static final int ViewTransition_pathMotionArc = 8896;
        public static final int ViewTransition_setsTag = 8897;
        public static final int ViewTransition_transitionDisable = 8898;
        public static final int ViewTransition_upDuration = 8899;
        public static final int ViewTransition_viewTransitionMode = 8900;
        /**
         * Here android_theme (8874) is numbered before android_focusable (8875), the reverse of
         * name order. These View_ names hold the lowest values of every View-prefixed group.
         */
        public static final int View_android_focusable = 8875;
        public static final int View_android_theme = 8874;
        public static final int View_paddingEnd = 8876;
        public static final int View_paddingStart = 8877;
        public static final int View_theme = 8878;
        /**
         * A lowercase first letter sorts after all capitals both in this listing and in value
         * order. So this entry is last in both and holds the top value, 8901.
         */
        public static final int include_constraintSet = 8901;
    }
}
