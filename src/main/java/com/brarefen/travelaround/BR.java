package com.brarefen.travelaround;

public class BR {
  public static final int _all = 0;

  public static final int diaryEntity = 1;

  public static final int hotSearchs = 2;

  public static final int kinds = 3;

  public static final int kindsHomeTypename = 4;

  public static final int onClickListener = 5;

  public static final int tagHots = 6;
}
