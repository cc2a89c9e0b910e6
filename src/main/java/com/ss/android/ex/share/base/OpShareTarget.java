/*
 * Lists four share destinations and sorts them into the WeChat and QQ groups.
 */
package com.ss.android.ex.share.base;

public enum OpShareTarget {
  WeChatFriends, WeChatFriendClub, QQ, QQZone;

  public boolean isWeChat() {
    return this == WeChatFriendClub || this == WeChatFriends;
  }

  public boolean isQQ() {
    return this == QQ || this == QQZone;
  }
}
