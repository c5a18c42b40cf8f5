/*
 * Ids follow alphabetical order after _all, and each binding's setVariable switches on them;
 * ActivityMainBindingImpl, for one, accepts page (9) and vm (15) and rejects the rest.
 */
package com.ralveza.jisuanqi;

/**
 * Binding variable ids of this app. They equal DataBinderMapperImpl.InnerBrLookup, so they must not move.
 */
public class BR {
  /**
   * _all, 0, means every variable at once in change notifications.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int content = 2;

  public static final int loadMoreState = 3;

  public static final int name = 4;

  public static final int onClickBack = 5;

  public static final int onClickJump = 6;

  public static final int onClickShowPage = 7;

  public static final int onclickAdd = 8;

  public static final int page = 9;

  public static final int show = 10;

  public static final int time = 11;

  public static final int title = 12;

  public static final int url = 13;

  public static final int viewModel = 14;

  public static final int vm = 15;
}
