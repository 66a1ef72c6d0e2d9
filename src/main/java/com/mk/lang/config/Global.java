/*
 * Keeps one lazily created Global shared across the process. It holds mutable pay (starts at 0),
 * states (starts at 0) and a string that starts as "java", all read and written through plain
 * accessors.
 */
package com.mk.lang.config;

public class Global {
   private static volatile Global mGlobal;
   public int pay;
   public int states=0;
   public String langge="java";
   private Global()
   {
   }
   public static Global getInstance()
   {
      // The volatile field and the second null check under the lock let concurrent first callers
      // create just one instance and see it fully built.
      if (mGlobal==null)
      {
         synchronized (Global.class)
         {
            if (mGlobal==null)
            {
               mGlobal=new Global();
            }
         }
      }
      return mGlobal;
   }

   public int getPay() {
      return pay;
   }

   public void setPay(int pay) {
      this.pay = pay;
   }

   public int getStates() {
      return states;
   }

   public void setStates(int states) {
      this.states = states;
   }

   public String getLangge() {
      return langge;
   }

   public void setLangge(String langge) {
      this.langge = langge;
   }
}
