/*
 * Gives each bindable property name a fixed int id, 0 for _all through 8, matching the names
 * InnerBrLookup in DataBinderMapperImpl returns.
 */
package com.android.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;

  public static final int affirmEnable = 1;

  public static final int bottomMargin = 2;

  public static final int isDataShow = 3;

  public static final int recordType = 4;

  public static final int recordWithType = 5;

  public static final int title = 6;

  public static final int typeImg = 7;

  public static final int typeSumMoney = 8;
}
