/*
 * Describes one day of a program: its position, week, name, owning program id and whether it is
 * shown expanded. Natural ordering follows position.
 */
package com.allelin.valdaro.dataModels;

public class ProgramDayData implements Comparable<ProgramDayData> {
   private long id;
   /**
    * Days start expanded; the parcel wrapper overwrites this with the saved flag.
    */
   private boolean isExpanded = true;
   private String name;
   private int position;
   private long programId;
   private int week;

   public ProgramDayData(int position, int week, String name, long programId) {
      this.position = position;
      this.week = week;
      this.name = name;
      this.programId = programId;
   }

   public int compareTo(ProgramDayData rd) {
      // Integer.compare gives the sign without the overflow a subtraction could hit. For example,
      // position 2 sorts before 5. Equal positions compare as 0 regardless of week or name.
      return Integer.compare(this.position, rd.position);
   }

   public long getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public int getPosition() {
      return this.position;
   }

   public long getProgramId() {
      return this.programId;
   }

   public int getWeek() {
      return this.week;
   }

   public boolean isExpanded() {
      return this.isExpanded;
   }

   public void setExpanded(boolean expanded) {
      this.isExpanded = expanded;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPosition(int position) {
      this.position = position;
   }

   public void setProgramId(long programId) {
      this.programId = programId;
   }

   public void setWeek(int week) {
      this.week = week;
   }
}
