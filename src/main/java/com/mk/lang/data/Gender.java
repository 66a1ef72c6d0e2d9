/*
 * Defines six labelled enum constants, with a static lookup from the codes 1 to 6 to the label
 * text.
 */
package com.mk.lang.data;

public enum Gender {
   //1:VIOLATION_01, 2:VIOLATION_02, 3:VIOLATION_03, 4:VIOLATION_04, 5:VIOLATION_05
   FEMALE1("VIOLATION_01", 1),
   FEMALE2("VIOLATION_02", 2),
   FEMALE3("VIOLATION_03", 3),
   FEMALE4("VIOLATION_04", 4),
   FEMALE5("VIOLATION_05", 5),
   FEMALE6("VIOLATION_06", 6);

   private String stringValue;
   private int intValue;


   Gender(String toString, int value) {
      stringValue = toString;
      intValue = value;
   }

   /**
    * Returns the label of the constant with that code; for example, 3 gives the label of FEMALE3.
    * 0, negatives and codes above 6 give "" rather than null.
    */
   public static String Gender(int reportReason) {
      switch (reportReason) {
         case 1:
            return FEMALE1.toString();
         case 2:
            return FEMALE2.toString();
         case 3:
            return FEMALE3.toString();
         case 4:
            return FEMALE4.toString();
         case 5:
            return FEMALE5.toString();
         case 6:
            return FEMALE6.toString();
         default:
            return "";
      }

   }


   @Override
   public String toString() {
      return stringValue;
   }


}
