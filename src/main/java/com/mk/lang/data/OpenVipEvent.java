/*
 * Message object carrying one boolean flag, given at construction and changeable through its
 * setter.
 */
package com.mk.lang.data;

public class  OpenVipEvent {
   public OpenVipEvent(boolean showLocation) {
      this.showLocation = showLocation;
   }

   private boolean showLocation;

   public boolean isShowLocation() {
      return showLocation;
   }

   public void setShowLocation(boolean showLocation) {
      this.showLocation = showLocation;
   }
}
