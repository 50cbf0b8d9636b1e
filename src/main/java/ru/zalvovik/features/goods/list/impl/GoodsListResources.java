package ru.zalvovik.features.goods.list.impl;

public abstract class GoodsListResources {
  /**
   * String resource id of goods_list_title.
   */
  public static final int goods_list_title = 2131952623; // 0x7f1303ef
}
