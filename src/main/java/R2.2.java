/**
 * Every field in this class is a static final int set from a constant expression, so the Java
 * compiler copies each value into the code that reads it. A class compiled against an old value
 * keeps that value until it is recompiled, so changing a number here without rebuilding its users
 * leaves them out of step. Because the values are constants, they may also appear as switch case
 * labels and as annotation arguments, which a non-final field could not. The class is final and
 * cannot be subclassed.
 */
public final class R2 {
    /**
     * Each field's comment gives the same number in decimal as the hex literal below it. For
     * example, 0x00001bd7 is 7127, and 0x00001c27 is 7207. Keep the two in step when editing by
     * hand. Fields are ordered by name, not by value, so values do not rise monotonically down the
     * list. CardView_android_minHeight (7139) comes before CardView_android_minWidth (7138). All
     * ChipGroup_ fields (7207 to 7213) come before all Chip_ fields (7165 to 7206), because 'G'
     * sorts before '_'. Within the Chip_ fields, the android_ entries run from 7165 to 7171 in an
     * order unrelated to their names. Do not rely on the position of a field to infer its number.
     * Every value shown here is distinct, so a field can be found again by its number. Any new
     * entry needs a number not already used in this class.
     */
    public static final class styleable {
        // aapt resource value: 7127
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x00001bd7;
        // aapt resource value: 7128
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x00001bd8;
        // aapt resource value: 7129
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x00001bd9;
        // aapt resource value: 7130
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x00001bda;
        // aapt resource value: 7131
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x00001bdb;
        // aapt resource value: 7132
        public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 0x00001bdc;
        // aapt resource value: 7133
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0x00001bdd;
        // aapt resource value: 7134
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0x00001bde;
        // aapt resource value: 7135
        public static final int ButtonBarLayout_allowStacking = 0x00001bdf;
        // aapt resource value: 7136
        public static final int Capability_queryPatterns = 0x00001be0;
        // aapt resource value: 7137
        public static final int Capability_shortcutMatchRequired = 0x00001be1;
        // aapt resource value: 7139
        public static final int CardView_android_minHeight = 0x00001be3;
        // aapt resource value: 7138
        public static final int CardView_android_minWidth = 0x00001be2;
        // aapt resource value: 7140
        public static final int CardView_cardBackgroundColor = 0x00001be4;
        // aapt resource value: 7141
        public static final int CardView_cardCornerRadius = 0x00001be5;
        // aapt resource value: 7142
        public static final int CardView_cardElevation = 0x00001be6;
        // aapt resource value: 7143
        public static final int CardView_cardMaxElevation = 0x00001be7;
        // aapt resource value: 7144
        public static final int CardView_cardPreventCornerOverlap = 0x00001be8;
        // aapt resource value: 7145
        public static final int CardView_cardUseCompatPadding = 0x00001be9;
        // aapt resource value: 7146
        public static final int CardView_contentPadding = 0x00001bea;
        // aapt resource value: 7147
        public static final int CardView_contentPaddingBottom = 0x00001beb;
        // aapt resource value: 7148
        public static final int CardView_contentPaddingLeft = 0x00001bec;
        // aapt resource value: 7149
        public static final int CardView_contentPaddingRight = 0x00001bed;
        // aapt resource value: 7150
        public static final int CardView_contentPaddingTop = 0x00001bee;
        // aapt resource value: 7151
        public static final int Carousel_carousel_backwardTransition = 0x00001bef;
        // aapt resource value: 7152
        public static final int Carousel_carousel_emptyViewsBehavior = 0x00001bf0;
        // aapt resource value: 7153
        public static final int Carousel_carousel_firstView = 0x00001bf1;
        // aapt resource value: 7154
        public static final int Carousel_carousel_forwardTransition = 0x00001bf2;
        // aapt resource value: 7155
        public static final int Carousel_carousel_infinite = 0x00001bf3;
        // aapt resource value: 7156
        public static final int Carousel_carousel_nextState = 0x00001bf4;
        // aapt resource value: 7157
        public static final int Carousel_carousel_previousState = 0x00001bf5;
        // aapt resource value: 7158
        public static final int Carousel_carousel_touchUpMode = 0x00001bf6;
        // aapt resource value: 7159
        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x00001bf7;
        // aapt resource value: 7160
        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x00001bf8;
        // aapt resource value: 7161
        public static final int CheckedTextView_android_checkMark = 0x00001bf9;
        // aapt resource value: 7162
        public static final int CheckedTextView_checkMarkCompat = 0x00001bfa;
        // aapt resource value: 7163
        public static final int CheckedTextView_checkMarkTint = 0x00001bfb;
        // aapt resource value: 7164
        public static final int CheckedTextView_checkMarkTintMode = 0x00001bfc;
        // aapt resource value: 7207
        public static final int ChipGroup_checkedChip = 0x00001c27;
        // aapt resource value: 7208
        public static final int ChipGroup_chipSpacing = 0x00001c28;
        // aapt resource value: 7209
        public static final int ChipGroup_chipSpacingHorizontal = 0x00001c29;
        // aapt resource value: 7210
        public static final int ChipGroup_chipSpacingVertical = 0x00001c2a;
        // aapt resource value: 7211
        public static final int ChipGroup_selectionRequired = 0x00001c2b;
        // aapt resource value: 7212
        public static final int ChipGroup_singleLine = 0x00001c2c;
        // aapt resource value: 7213
        public static final int ChipGroup_singleSelection = 0x00001c2d;
        // aapt resource value: 7171
        public static final int Chip_android_checkable = 0x00001c03;
        // aapt resource value: 7168
        public static final int Chip_android_ellipsize = 0x00001c00;
        // aapt resource value: 7169
        public static final int Chip_android_maxWidth = 0x00001c01;
        // aapt resource value: 7170
        public static final int Chip_android_text = 0x00001c02;
        // aapt resource value: 7165
        public static final int Chip_android_textAppearance = 0x00001bfd;
        // aapt resource value: 7167
        public static final int Chip_android_textColor = 0x00001bff;
        // aapt resource value: 7166
        public static final int Chip_android_textSize = 0x00001bfe;
        // aapt resource value: 7172
        public static final int Chip_checkedIcon = 0x00001c04;
        // aapt resource value: 7173
        public static final int Chip_checkedIconEnabled = 0x00001c05;
        // aapt resource value: 7174
        public static final int Chip_checkedIconTint = 0x00001c06;
        // aapt resource value: 7175
        public static final int Chip_checkedIconVisible = 0x00001c07;
        // aapt resource value: 7176
        public static final int Chip_chipBackgroundColor = 0x00001c08;
        // aapt resource value: 7177
        public static final int Chip_chipCornerRadius = 0x00001c09;
        // aapt resource value: 7178
        public static final int Chip_chipEndPadding = 0x00001c0a;
        // aapt resource value: 7179
        public static final int Chip_chipIcon = 0x00001c0b;
        // aapt resource value: 7180
        public static final int Chip_chipIconEnabled = 0x00001c0c;
        // aapt resource value: 7181
        public static final int Chip_chipIconSize = 0x00001c0d;
        // aapt resource value: 7182
        public static final int Chip_chipIconTint = 0x00001c0e;
        // aapt resource value: 7183
        public static final int Chip_chipIconVisible = 0x00001c0f;
        // aapt resource value: 7184
        public static final int Chip_chipMinHeight = 0x00001c10;
        // aapt resource value: 7185
        public static final int Chip_chipMinTouchTargetSize = 0x00001c11;
        // aapt resource value: 7186
        public static final int Chip_chipStartPadding = 0x00001c12;
        // aapt resource value: 7187
        public static final int Chip_chipStrokeColor = 0x00001c13;
        // aapt resource value: 7188
        public static final int Chip_chipStrokeWidth = 0x00001c14;
        // aapt resource value: 7189
        public static final int Chip_chipSurfaceColor = 0x00001c15;
        // aapt resource value: 7190
        public static final int Chip_closeIcon = 0x00001c16;
        // aapt resource value: 7191
        public static final int Chip_closeIconEnabled = 0x00001c17;
        // aapt resource value: 7192
        public static final int Chip_closeIconEndPadding = 0x00001c18;
        // aapt resource value: 7193
        public static final int Chip_closeIconSize = 0x00001c19;
        // aapt resource value: 7194
        public static final int Chip_closeIconStartPadding = 0x00001c1a;
        // aapt resource value: 7195
        public static final int Chip_closeIconTint = 0x00001c1b;
        // aapt resource value: 7196
        public static final int Chip_closeIconVisible = 0x00001c1c;
        // aapt resource value: 7197
        public static final int Chip_ensureMinTouchTargetSize = 0x00001c1d;
        // aapt resource value: 7198
        public static final int Chip_hideMotionSpec = 0x00001c1e;
        // aapt resource value: 7199
        public static final int Chip_iconEndPadding = 0x00001c1f;
        // aapt resource value: 7200
        public static final int Chip_iconStartPadding = 0x00001c20;
        // aapt resource value: 7201
        public static final int Chip_rippleColor = 0x00001c21;
        // aapt resource value: 7202
        public static final int Chip_shapeAppearance = 0x00001c22;
        // aapt resource value: 7203
        public static final int Chip_shapeAppearanceOverlay = 0x00001c23;
        // aapt resource value: 7204
        public static final int Chip_showMotionSpec = 0x00001c24;
        // aapt resource value: 7205
        public static final int Chip_textEndPadding = 0x00001c25;
        // aapt resource value: 7206
        public static final int Chip_textStartPadding = 0x00001c26;
        // aapt resource value: 7214
        public static final int CircleProgressView_cpv_autoTextColor = 0x00001c2e;
        // aapt resource value: 7215
        public static final int CircleProgressView_cpv_autoTextSize = 0x00001c2f;
        // aapt resource value: 7216
        public static final int CircleProgressView_cpv_barColor = 0x00001c30;
        // aapt resource value: 7217
        public static final int CircleProgressView_cpv_barColor1 = 0x00001c31;
        // aapt resource value: 7218
        public static final int CircleProgressView_cpv_barColor2 = 0x00001c32;
        // aapt resource value: 7219
        public static final int CircleProgressView_cpv_barColor3 = 0x00001c33;
        // aapt resource value: 7220
        public static final int CircleProgressView_cpv_barWidth = 0x00001c34;
        // aapt resource value: 7221
        public static final int CircleProgressView_cpv_blockCount = 0x00001c35;
        // aapt resource value: 7222
        public static final int CircleProgressView_cpv_blockScale = 0x00001c36;
        // aapt resource value: 7223
        public static final int CircleProgressView_cpv_contourColor = 0x00001c37;
        // aapt resource value: 7224
        public static final int CircleProgressView_cpv_contourSize = 0x00001c38;
        // aapt resource value: 7225
        public static final int CircleProgressView_cpv_fillColor = 0x00001c39;
        // aapt resource value: 7226
        public static final int CircleProgressView_cpv_maxValue = 0x00001c3a;
        // aapt resource value: 7227
        public static final int CircleProgressView_cpv_rimColor = 0x00001c3b;
        // aapt resource value: 7228
        public static final int CircleProgressView_cpv_rimWidth = 0x00001c3c;
        // aapt resource value: 7229
        public static final int CircleProgressView_cpv_seekMode = 0x00001c3d;
        // aapt resource value: 7230
        public static final int CircleProgressView_cpv_showTextInSpinningMode = 0x00001c3e;
        // aapt resource value: 7231
        public static final int CircleProgressView_cpv_showUnit = 0x00001c3f;
        // aapt resource value: 7232
        public static final int CircleProgressView_cpv_spinBarLength = 0x00001c40;
        // aapt resource value: 7233
        public static final int CircleProgressView_cpv_spinColor = 0x00001c41;
        // aapt resource value: 7234
        public static final int CircleProgressView_cpv_spinSpeed = 0x00001c42;
        // aapt resource value: 7235
        public static final int CircleProgressView_cpv_startAngle = 0x00001c43;
        // aapt resource value: 7236
        public static final int CircleProgressView_cpv_text = 0x00001c44;
        // aapt resource value: 7237
        public static final int CircleProgressView_cpv_textColor = 0x00001c45;
        // aapt resource value: 7238
        public static final int CircleProgressView_cpv_textMode = 0x00001c46;
        // aapt resource value: 7239
        public static final int CircleProgressView_cpv_textScale = 0x00001c47;
        // aapt resource value: 7240
        public static final int CircleProgressView_cpv_textSize = 0x00001c48;
        // aapt resource value: 7241
        public static final int CircleProgressView_cpv_textTypeface = 0x00001c49;
        // aapt resource value: 7242
        public static final int CircleProgressView_cpv_unit = 0x00001c4a;
        // aapt resource value: 7243
        public static final int CircleProgressView_cpv_unitColor = 0x00001c4b;
        // aapt resource value: 7244
        public static final int CircleProgressView_cpv_unitPosition = 0x00001c4c;
        // aapt resource value: 7245
        public static final int CircleProgressView_cpv_unitScale = 0x00001c4d;
        // aapt resource value: 7246
        public static final int CircleProgressView_cpv_unitSize = 0x00001c4e;
        // aapt resource value: 7247
        public static final int CircleProgressView_cpv_unitToTextScale = 0x00001c4f;
        // aapt resource value: 7248
        public static final int CircleProgressView_cpv_unitTypeface = 0x00001c50;
        // aapt resource value: 7249
        public static final int CircleProgressView_cpv_value = 0x00001c51;
        // aapt resource value: 7250
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x00001c52;
        // aapt resource value: 7251
        public static final int CircularProgressIndicator_indicatorInset = 0x00001c53;
        // aapt resource value: 7252
        public static final int CircularProgressIndicator_indicatorSize = 0x00001c54;
        // aapt resource value: 7253
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x00001c55;
        // aapt resource value: 7254
        public static final int ClockFaceView_clockNumberTextColor = 0x00001c56;
        // aapt resource value: 7255
        public static final int ClockHandView_clockHandColor = 0x00001c57;
        // aapt resource value: 7256
        public static final int ClockHandView_materialCircleRadius = 0x00001c58;
        // aapt resource value: 7257
        public static final int ClockHandView_selectorSize = 0x00001c59;
        // aapt resource value: 7282
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00001c72;
        // aapt resource value: 7283
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00001c73;
        // aapt resource value: 7258
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00001c5a;
        // aapt resource value: 7259
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00001c5b;
        // aapt resource value: 7260
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x00001c5c;
        // aapt resource value: 7261
        public static final int CollapsingToolbarLayout_contentScrim = 0x00001c5d;
        // aapt resource value: 7262
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00001c5e;
        // aapt resource value: 7263
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00001c5f;
        // aapt resource value: 7264
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00001c60;
        // aapt resource value: 7265
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00001c61;
        // aapt resource value: 7266
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00001c62;
        // aapt resource value: 7267
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00001c63;
        // aapt resource value: 7268
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00001c64;
        // aapt resource value: 7269
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x00001c65;
        // aapt resource value: 7270
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x00001c66;
        // aapt resource value: 7271
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x00001c67;
        // aapt resource value: 7272
        public static final int CollapsingToolbarLayout_maxLines = 0x00001c68;
        // aapt resource value: 7273
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00001c69;
        // aapt resource value: 7274
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00001c6a;
        // aapt resource value: 7275
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00001c6b;
        // aapt resource value: 7276
        public static final int CollapsingToolbarLayout_title = 0x00001c6c;
        // aapt resource value: 7277
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x00001c6d;
        // aapt resource value: 7278
        public static final int CollapsingToolbarLayout_titleEnabled = 0x00001c6e;
        // aapt resource value: 7279
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x00001c6f;
        // aapt resource value: 7280
        public static final int CollapsingToolbarLayout_titleTextEllipsize = 0x00001c70;
        // aapt resource value: 7281
        public static final int CollapsingToolbarLayout_toolbarId = 0x00001c71;
        // aapt resource value: 7287
        public static final int ColorStateListItem_alpha = 0x00001c77;
        // aapt resource value: 7285
        public static final int ColorStateListItem_android_alpha = 0x00001c75;
        // aapt resource value: 7284
        public static final int ColorStateListItem_android_color = 0x00001c74;
        // aapt resource value: 7286
        public static final int ColorStateListItem_android_lStar = 0x00001c76;
        // aapt resource value: 7288
        public static final int ColorStateListItem_lStar = 0x00001c78;
        // aapt resource value: 7289
        public static final int CompoundButton_android_button = 0x00001c79;
        // aapt resource value: 7290
        public static final int CompoundButton_buttonCompat = 0x00001c7a;
        // aapt resource value: 7291
        public static final int CompoundButton_buttonTint = 0x00001c7b;
        // aapt resource value: 7292
        public static final int CompoundButton_buttonTintMode = 0x00001c7c;
        // aapt resource value: 7439
        public static final int ConstraintLayout_Layout_android_elevation = 0x00001d0f;
        // aapt resource value: 7425
        public static final int ConstraintLayout_Layout_android_layout_height = 0x00001d01;
        // aapt resource value: 7426
        public static final int ConstraintLayout_Layout_android_layout_margin = 0x00001d02;
        // aapt resource value: 7430
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x00001d06;
        // aapt resource value: 7438
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x00001d0e;
        // aapt resource value: 7440
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x00001d10;
        // aapt resource value: 7427
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x00001d03;
        // aapt resource value: 7429
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x00001d05;
        // aapt resource value: 7437
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x00001d0d;
        // aapt resource value: 7428
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x00001d04;
        // aapt resource value: 7441
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x00001d11;
        // aapt resource value: 7424
        public static final int ConstraintLayout_Layout_android_layout_width = 0x00001d00;
        // aapt resource value: 7432
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00001d08;
        // aapt resource value: 7431
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00001d07;
        // aapt resource value: 7434
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00001d0a;
        // aapt resource value: 7433
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00001d09;
        // aapt resource value: 7417
        public static final int ConstraintLayout_Layout_android_orientation = 0x00001cf9;
        // aapt resource value: 7418
        public static final int ConstraintLayout_Layout_android_padding = 0x00001cfa;
        // aapt resource value: 7422
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x00001cfe;
        // aapt resource value: 7436
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00001d0c;
        // aapt resource value: 7419
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x00001cfb;
        // aapt resource value: 7421
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x00001cfd;
        // aapt resource value: 7435
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x00001d0b;
        // aapt resource value: 7420
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x00001cfc;
        // aapt resource value: 7423
        public static final int ConstraintLayout_Layout_android_visibility = 0x00001cff;
        // aapt resource value: 7442
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00001d12;
        // aapt resource value: 7443
        public static final int ConstraintLayout_Layout_barrierDirection = 0x00001d13;
        // aapt resource value: 7444
        public static final int ConstraintLayout_Layout_barrierMargin = 0x00001d14;
        // aapt resource value: 7445
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00001d15;
        // aapt resource value: 7446
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x00001d16;
        // aapt resource value: 7447
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x00001d17;
        // aapt resource value: 7448
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x00001d18;
        // aapt resource value: 7449
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x00001d19;
        // aapt resource value: 7450
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x00001d1a;
        // aapt resource value: 7451
        public static final int ConstraintLayout_Layout_constraintSet = 0x00001d1b;
        // aapt resource value: 7452
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00001d1c;
        // aapt resource value: 7453
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x00001d1d;
        // aapt resource value: 7454
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x00001d1e;
        // aapt resource value: 7455
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x00001d1f;
        // aapt resource value: 7456
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x00001d20;
        // aapt resource value: 7457
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x00001d21;
        // aapt resource value: 7458
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x00001d22;
        // aapt resource value: 7459
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x00001d23;
        // aapt resource value: 7460
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x00001d24;
        // aapt resource value: 7461
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x00001d25;
        // aapt resource value: 7462
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x00001d26;
        // aapt resource value: 7463
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x00001d27;
        // aapt resource value: 7464
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x00001d28;
        // aapt resource value: 7465
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x00001d29;
        // aapt resource value: 7466
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x00001d2a;
        // aapt resource value: 7467
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x00001d2b;
        // aapt resource value: 7468
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x00001d2c;
        // aapt resource value: 7469
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x00001d2d;
        // aapt resource value: 7470
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00001d2e;
        // aapt resource value: 7471
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00001d2f;
        // aapt resource value: 7472
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x00001d30;
        // aapt resource value: 7473
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00001d31;
        // aapt resource value: 7474
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00001d32;
        // aapt resource value: 7475
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00001d33;
        // aapt resource value: 7476
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00001d34;
        // aapt resource value: 7477
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00001d35;
        // aapt resource value: 7478
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x00001d36;
        // aapt resource value: 7479
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x00001d37;
        // aapt resource value: 7480
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00001d38;
        // aapt resource value: 7481
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00001d39;
        // aapt resource value: 7482
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00001d3a;
        // aapt resource value: 7483
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00001d3b;
        // aapt resource value: 7484
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00001d3c;
        // aapt resource value: 7485
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00001d3d;
        // aapt resource value: 7486
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00001d3e;
        // aapt resource value: 7487
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00001d3f;
        // aapt resource value: 7488
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00001d40;
        // aapt resource value: 7489
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00001d41;
        // aapt resource value: 7490
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00001d42;
        // aapt resource value: 7491
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00001d43;
        // aapt resource value: 7492
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x00001d44;
        // aapt resource value: 7493
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00001d45;
        // aapt resource value: 7494
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00001d46;
        // aapt resource value: 7495
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00001d47;
        // aapt resource value: 7496
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00001d48;
        // aapt resource value: 7497
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00001d49;
        // aapt resource value: 7498
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00001d4a;
        // aapt resource value: 7499
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00001d4b;
        // aapt resource value: 7500
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00001d4c;
        // aapt resource value: 7501
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00001d4d;
        // aapt resource value: 7502
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00001d4e;
        // aapt resource value: 7503
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00001d4f;
        // aapt resource value: 7504
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00001d50;
        // aapt resource value: 7505
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00001d51;
        // aapt resource value: 7506
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00001d52;
        // aapt resource value: 7507
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00001d53;
        // aapt resource value: 7508
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x00001d54;
        // aapt resource value: 7509
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00001d55;
        // aapt resource value: 7510
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00001d56;
        // aapt resource value: 7511
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00001d57;
        // aapt resource value: 7512
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00001d58;
        // aapt resource value: 7513
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00001d59;
        // aapt resource value: 7514
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00001d5a;
        // aapt resource value: 7515
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x00001d5b;
        // aapt resource value: 7516
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00001d5c;
        // aapt resource value: 7517
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00001d5d;
        // aapt resource value: 7518
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00001d5e;
        // aapt resource value: 7519
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00001d5f;
        // aapt resource value: 7520
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00001d60;
        // aapt resource value: 7521
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00001d61;
        // aapt resource value: 7522
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x00001d62;
        // aapt resource value: 7523
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00001d63;
        // aapt resource value: 7524
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00001d64;
        // aapt resource value: 7525
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00001d65;
        // aapt resource value: 7526
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00001d66;
        // aapt resource value: 7527
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00001d67;
        // aapt resource value: 7528
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00001d68;
        // aapt resource value: 7529
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x00001d69;
        // aapt resource value: 7530
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00001d6a;
        // aapt resource value: 7531
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x00001d6b;
        // aapt resource value: 7532
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x00001d6c;
        // aapt resource value: 7533
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x00001d6d;
        // aapt resource value: 7534
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x00001d6e;
        // aapt resource value: 7535
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x00001d6f;
        // aapt resource value: 7536
        public static final int ConstraintLayout_placeholder_content = 0x00001d70;
        // aapt resource value: 7537
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00001d71;
        // aapt resource value: 7551
        public static final int ConstraintOverride_android_alpha = 0x00001d7f;
        // aapt resource value: 7564
        public static final int ConstraintOverride_android_elevation = 0x00001d8c;
        // aapt resource value: 7539
        public static final int ConstraintOverride_android_id = 0x00001d73;
        // aapt resource value: 7542
        public static final int ConstraintOverride_android_layout_height = 0x00001d76;
        // aapt resource value: 7546
        public static final int ConstraintOverride_android_layout_marginBottom = 0x00001d7a;
        // aapt resource value: 7562
        public static final int ConstraintOverride_android_layout_marginEnd = 0x00001d8a;
        // aapt resource value: 7543
        public static final int ConstraintOverride_android_layout_marginLeft = 0x00001d77;
        // aapt resource value: 7545
        public static final int ConstraintOverride_android_layout_marginRight = 0x00001d79;
        // aapt resource value: 7561
        public static final int ConstraintOverride_android_layout_marginStart = 0x00001d89;
        // aapt resource value: 7544
        public static final int ConstraintOverride_android_layout_marginTop = 0x00001d78;
        // aapt resource value: 7541
        public static final int ConstraintOverride_android_layout_width = 0x00001d75;
        // aapt resource value: 7548
        public static final int ConstraintOverride_android_maxHeight = 0x00001d7c;
        // aapt resource value: 7547
        public static final int ConstraintOverride_android_maxWidth = 0x00001d7b;
    }
}
