/*
 * Holds one combined response: app update details, payment explainer HTML, and account flags for
 * membership, real person, live person, lock and audit. It also holds a gender string, a priced
 * RealPersonProductBean with its catalogue record, and a page of account summaries.
 * RealPersonProductBean turns its BigDecimal prices into doubles rounded to two places, while the
 * nested ProductBean keeps raw ints. Most top-level flags have setters, so callers can override
 * them after loading, and every nested type is Serializable, so the whole response can pass
 * through Java serialization.
 */
package com.mk.lang.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * renaming fields makes earlier serialized copies fail to load.
 */
public class HomeAccountBean implements Serializable {
/**
    * apkForcedUpdate : false
    * apkUpdate : false
    * apkVersion : 1.2.2
    * apkDownloadUrl :
    * updateDesc : 1.修复若干视频通直通率
    * whyPayHtml : <div class="why-pay-html">xxx</div>
    */

   private String apkVersion;
   /**
    * Empty in the sample, where both update flags are false, so check it before starting a
    * download.
    */
   private String apkDownloadUrl;
   private String updateDesc;
   /**
    * Holds HTML markup, a div in the sample, so plain-text display would show the tags.
    */
   private String whyPayHtml;
   /**
    * The accessors are isMembership and setMembership, so a mapper that reads fields expects the
    * key isMembership, while one that reads accessors expects membership.
    */
   private boolean isMembership;
   private PageBean page;
   /**
    * realPerson and livePerson are separate flags; nothing in this class links them.
    */
   private boolean realPerson;

   private RealPersonProductBean realPersonProduct;

   /**
    * Same naming as isMembership: the field is isHomeLock and the accessors are isHomeLock and
    * setHomeLock.
    */
   private boolean isHomeLock;
   private boolean livePerson;
   private boolean apkForcedUpdate;
    /**
     * A plain string, not the Gender enum, so its values are not checked against a fixed set.
     */
    private String gender;

    public String getGender() {
        return gender;
    }

    /**
     * Independent of apkUpdate; this class does not force one flag to follow the other.
     */
    public boolean isApkForcedUpdate() {
      return apkForcedUpdate;
   }

   public void setApkForcedUpdate(boolean apkForcedUpdate) {
      this.apkForcedUpdate = apkForcedUpdate;
   }



   private boolean apkUpdate;
   private boolean isAudit;


   /**
    * Setters on these fields let callers replace the parsed values.
    */
   public void setPage(PageBean page) {
      this.page = page;
   }

   public void setRealPerson(boolean realPerson) {
      this.realPerson = realPerson;
   }

   public void setRealPersonProduct(RealPersonProductBean realPersonProduct) {
      this.realPersonProduct = realPersonProduct;
   }

   public void setHomeLock(boolean homeLock) {
      isHomeLock = homeLock;
   }

   public void setMembership(boolean membership) {
      isMembership = membership;
   }


   public boolean isApkUpdate() {
      return apkUpdate;
   }

   public void setApkUpdate(boolean apkUpdate) {
      this.apkUpdate = apkUpdate;
   }

   public String getApkVersion() {
      return apkVersion;
   }

   public void setApkVersion(String apkVersion) {
      this.apkVersion = apkVersion;
   }

   public String getApkDownloadUrl() {
      return apkDownloadUrl;
   }

   public void setApkDownloadUrl(String apkDownloadUrl) {
      this.apkDownloadUrl = apkDownloadUrl;
   }

   public String getUpdateDesc() {
      return updateDesc;
   }

   public void setUpdateDesc(String updateDesc) {
      this.updateDesc = updateDesc;
   }

   public String getWhyPayHtml() {
      return whyPayHtml;
   }

   public void setWhyPayHtml(String whyPayHtml) {
      this.whyPayHtml = whyPayHtml;
   }

   public boolean isMembership() {
      return isMembership;
   }


   public PageBean getPage() {
      return page;
   }

   public void getMembership(boolean membership) {
   }

   public boolean isRealPerson() {
      return realPerson;
   }

   public boolean isAudit() {
      return isAudit;
   }

   public void setAudit(boolean audit) {
      isAudit = audit;
   }

   public RealPersonProductBean getRealPersonProduct() {
      return realPersonProduct;
   }

   public boolean isHomeLock() {
      return isHomeLock;
   }

   public boolean isLivePerson() {
      return livePerson;
   }

   public void setLivePerson(boolean livePerson) {
      this.livePerson = livePerson;
   }

   public static class RealPersonProductBean implements Serializable {

      /**
       * id : RP-65
       * name : 真人标签
       * amount : 4
       * eligibleAmount : 0
       * months : 3
       * desc : test real person label
       */

      private String id;
      /**
       * A catalogue record with its own int prices; in the sample, the product amount 90 differs
       * from the outer amount 4, so the two are separate values.
       */
      private ProductBean product;
      private String name;
      private BigDecimal amount;
      private BigDecimal originalAmount;
      private int months;
      private String desc;
      private int eligibleAmount;

      /**
       * An int, 0 in the sample, kept apart from the BigDecimal amount; the setter lets callers
       * change it locally.
       */
      public int getEligibleAmount() {
         return eligibleAmount;
      }

      public void setEligibleAmount(int eligibleAmount) {
         this.eligibleAmount = eligibleAmount;
      }

      public String getId() {
         return id;
      }


      public ProductBean getProduct() {
         return product;
      }




      public String getName() {
         return name;
      }

      /**
       * Rounds half up to two places and boxes the result as a Double: 4.005 gives 4.01 and 4
       * gives 4.0. A null amount throws NullPointerException.
       */
      public Double getAmount() {
         return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
      }

      /**
       * Same rounding as getAmount, applied to originalAmount, which the sample payload does not
       * show; without it the original price is the amount.
       */
      public Double getOriginalAmount() {
         return (originalAmount != null ? originalAmount : amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
      }

      /**
       * months, 3 in the sample like ProductBean's monthNumber, is read separately; nothing here
       * checks that they match.
       */
      public int getMonths() {
         return months;
      }

      public String getDesc() {
         return desc;
      }



      /**
       * Raw catalogue fields with ints for prices and counts; no rounding is applied.
       */
      public static class ProductBean implements Serializable {
         /**
          * id : TBP0uIAUhf
          * version : 0
          * date : 20221024
          * os : Android
          * name : 真人标签
          * amount : 90
          * originalAmount : 180
          * productType : TRUTH_LABEL
          * monthNumber : 3
          * maxBuyNumber : 2
          * desc : Android
          * lastModifiedDate : [2022,10,24,10,27,54,487000000]
          * createdDate : [2022,10,24,10,27,54,487000000]
          * enabled : true
          */

         private String id;
         private int version;
         private String date;
         private String os;
         private String name;
         private int amount;
         private int originalAmount;
         private String productType;
         private int monthNumber;
         /**
          * maxBuyNumber, 2 in the sample, is only carried here; no purchase limit is enforced in
          * this class.
          */
         private int maxBuyNumber;
         private String desc;
         private String adminId;
         private boolean enabled;
         /**
          * Both dates arrive as arrays of seven integers in the sample and stay raw Integer lists;
          * nothing converts them to a date type.
          */
         private List<Integer> lastModifiedDate;
         private List<Integer> createdDate;

         public String getId() {
            return id;
         }

         public int getVersion() {
            return version;
         }

         public String getDate() {
            return date;
         }

         public String getOs() {
            return os;
         }

         public String getName() {
            return name;
         }

         public int getAmount() {
            return amount;
         }

         public int getOriginalAmount() {
            return originalAmount;
         }

         public String getProductType() {
            return productType;
         }

         public int getMonthNumber() {
            return monthNumber;
         }

         public int getMaxBuyNumber() {
            return maxBuyNumber;
         }

         public String getDesc() {
            return desc;
         }

         public String getAdminId() {
            return adminId;
         }

         public boolean isEnabled() {
            return enabled;
         }

         public List<Integer> getLastModifiedDate() {
            return lastModifiedDate;
         }

         public List<Integer> getCreatedDate() {
            return createdDate;
         }
      }
   }

   /**
    * Same paging shape as other list responses: number counts from 0 in the sample, where first is
    * true.
    */
   public static class PageBean implements Serializable {
      /**
       * totalPages : 237
       * totalElements : 2359
       * last : false
       * size : 20
       * number : 0
       * sort : null
       * numberOfElements : 20
       * first : true
       */

      private int totalPages;
      private int totalElements;
      private boolean last;
      private int size;
      private int number;

      private boolean first;
      /**
       * Null unless supplied; when present, its length can be below size on the final page.
       */
      private List<ContentBean> content;

      public boolean isFirst() {
         return first;
      }

      public boolean isLast() {
         return last;
      }

      public int getTotalElements() {
         return totalElements;
      }

      public int getTotalPages() {
         return totalPages;
      }

      public int getSize() {
         return size;
      }

      public int getNumber() {
         return number;
      }






      public List<ContentBean> getContent() {
         return content;
      }

      /**
       * One account summary; besides the profile fields, only occupation, hometown and membership
       * have setters, so those are the values callers fill in later.
       */
      public static class ContentBean implements Serializable {
         /**
          * online : false
          * lastOnlineTimestamp : 1666682773000
          * age : 30
          * city :
          * gender : FEMALE
          * video : true
          * occupation : null
          */

         private String accountId;
         private String avatar;
         private String nickname;
         private boolean online;
         /**
          * Two forms of last-online state exist, this long timestamp and the string
          * lastOnlineTime, and this class does not derive one from the other.
          */
         private long lastOnlineTimestamp;
         private int age;
         private String city;
         private String gender;
         /**
          * video is a plain flag, true in the sample; no video URL is held here.
          */
         private boolean video;
         /**
          * Same field naming as the outer isMembership, with setMembership as its setter further
          * down.
          */
         private boolean isMembership;

         private String introduction;
         /**
          * Null in the sample; the setter lets callers supply a value afterwards.
          */
         private String occupation;
         private String hometown;
         private String lastOnlineTime;


         public String getOccupation() {
            return occupation;
         }

         public void setOccupation(String occupation) {
            this.occupation = occupation;
         }

         public String getHometown() {
            return hometown;
         }

         public void setHometown(String hometown) {
            this.hometown = hometown;
         }

         public String getIntroduction() {
            return introduction;
         }

         public boolean isMembership() {
            return isMembership;
         }

         public String getLastOnlineTime() {
            return lastOnlineTime;
         }

         public String getAccountId() {
            return accountId;
         }

         public String getAvatar() {
            return avatar;
         }

         public String getNickname() {
            return nickname;
         }

         public int getAge() {
            return age;
         }

         public String getCity() {
            return city;
         }

         public String getGender() {
            return gender;
         }

         public boolean isOnline() {
            return online;
         }

         public long getLastOnlineTimestamp() {
            return lastOnlineTimestamp;
         }

         public boolean isVideo() {
            return video;
         }

         public void setMembership(boolean membership) {
            this.isMembership = membership;
         }
      }
   }
}
