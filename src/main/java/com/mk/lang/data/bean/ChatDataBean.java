/*
 * Holds the state of a chat with another account: its profile, online and follow flags, an
 * intimacy score with a level and an HTML notice, a warning line, and privileges, each a name with
 * an unlocked flag. Only warningSlogan and follow have setters, so those are the fields callers
 * change after loading.
 */
package com.mk.lang.data.bean;

import java.io.Serializable;
import java.util.List;

public class ChatDataBean implements Serializable {
   /**
    * warningSlogan :
    * follow : false
    * targetAge : 31
    * targetDistance : unknow
    * targetCity :
    * targetDistrict :
    * targetOnline : true
    * intimacyHtml : <font color="#050101">此用戶和你還不是好友,親密度低</font>
    * maleIsMembership : false
    * privileges : [{"privilegeName":"送禮","unlocked":true},{"privilegeName":"註冊反饋","unlocked":true},{"privilegeName":"多媒體聊天","unlocked":false},{"privilegeName":"優先顯示","unlocked":true},{"privilegeName":"即時通話","unlocked":true},{"privilegeName":"視頻通話","unlocked":false},{"privilegeName":"彈幕祝福","unlocked":false},{"privilegeName":"查看全部圖片和視頻","unlocked":false},{"privilegeName":"對你來電","unlocked":true}]
    * intimacyDegree : 160
    * currentIntimacyLevel : LOW
    */

   private String warningSlogan;
   private String targetAccountId;
   private boolean follow;
   private String targetAvatar;
   private String targetNickname;
   private int targetAge;
   /**
    * Free text that is non-numeric in the sample, so it cannot be parsed as a number.
    */
   private String targetDistance;
   private String targetCity;
   private String targetDistrict;
   private boolean targetOnline;
   /**
    * Contains markup, such as the font tag in the sample, so plain-text display would show the
    * tags.
    */
   private String intimacyHtml;
   private boolean maleIsMembership;
   /**
    * An int score, 160 in the sample, kept apart from the level string; nothing here derives one
    * from the other.
    */
   private int intimacyDegree;
   /**
    * A string such as LOW rather than an enum, so unlisted levels pass through unchanged.
    */
   private String currentIntimacyLevel;
   /**
    * Null unless supplied; each entry pairs a feature name with whether it is unlocked.
    */
   private List<PrivilegesBean> privileges;

   public String getWarningSlogan() {
      return warningSlogan;
   }

   public void setWarningSlogan(String warningSlogan) {
      this.warningSlogan = warningSlogan;
   }

   public String getTargetAccountId() {
      return targetAccountId;
   }

   public boolean isFollow() {
      return follow;
   }

   public void setFollow(boolean follow) {
      this.follow = follow;
   }

   public String getTargetAvatar() {
      return targetAvatar;
   }

   public String getTargetNickname() {
      return targetNickname;
   }

   public int getTargetAge() {
      return targetAge;
   }

   public String getTargetDistance() {
      return targetDistance;
   }

   public String getTargetCity() {
      return targetCity;
   }

   public String getTargetDistrict() {
      return targetDistrict;
   }

   public boolean isTargetOnline() {
      return targetOnline;
   }

   public String getIntimacyHtml() {
      return intimacyHtml;
   }

   public boolean isMaleIsMembership() {
      return maleIsMembership;
   }

   public int getIntimacyDegree() {
      return intimacyDegree;
   }

   public String getCurrentIntimacyLevel() {
      return currentIntimacyLevel;
   }

   public List<PrivilegesBean> getPrivileges() {
      return privileges;
   }

   /**
    * Must stay Serializable, because serializing a ChatDataBean walks this list and a
    * non-serializable element throws NotSerializableException.
    */
   public static class PrivilegesBean implements Serializable {
      /**
       * privilegeName : 送禮
       * unlocked : true
       */

      private String privilegeName;
      private boolean unlocked;

      public String getPrivilegeName() {
         return privilegeName;
      }

      public boolean isUnlocked() {
         return unlocked;
      }
   }
}
