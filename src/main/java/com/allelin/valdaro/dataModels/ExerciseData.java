/*
 * Holds one exercise: its name, muscle category, an int type code, an id, and custom and favorite
 * flags. The type field is meant to take one of the four int constants below. MuscleCategory pairs
 * each constant with a numeric code.
 */
package com.allelin.valdaro.dataModels;

public class ExerciseData {
   /**
    * These are the values for the type field. The constructor and setType accept any int without
    * checking it against these constants.
    */
   public static final int BODYWEIGHT = 2;
   public static final int DISTANCE = 3;
   public static final int TIME = 4;
   public static final int WEIGHTED = 1;
   /**
    * The id stays at 0 until setId is called, because the constructor does not take it.
    */
   private long id;
   private boolean custom;
   private boolean favorite;
   private String name;
   private ExerciseData.MuscleCategory muscleCategory;
   private int type;

   public ExerciseData(String name, ExerciseData.MuscleCategory muscleCategory, int type) {
      this.favorite = false;
      this.custom = false;
      this.name = name;
      this.muscleCategory = muscleCategory;
      this.type = type;
   }

   public long getId() {
      return this.id;
   }

   public ExerciseData.MuscleCategory getMuscleCategory() {
      return this.muscleCategory;
   }

   public String getName() {
      return this.name;
   }

   public int getType() {
      return this.type;
   }

   public boolean isCustom() {
      return this.custom;
   }

   public boolean isFavorite() {
      return this.favorite;
   }

   public void setCustom(boolean custom) {
      this.custom = custom;
   }

   public void setFavorite(boolean favorite) {
      this.favorite = favorite;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setMuscleCategory(ExerciseData.MuscleCategory muscleCategory) {
      this.muscleCategory = muscleCategory;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setType(int type) {
      this.type = type;
   }

   public static enum MuscleCategory {
      UNDEFINED(0),
      ABDOMINALS(1),
      BICEPS(2),
      CALVES(3),
      CHEST(4),
      FOREARMS(5),
      GLUTES(6),
      HAMSTRINGS(7),
      LATS(8),
      LOWERBACK(9),
      MIDDLEBACK(10),
      NECK(11),
      QUADRICEPS(12),
      SHOULDERS(13),
      TRAPS(14),
      TRICEPS(15),
      CARDIO(16);

      /**
       * Codes run from 0 to 16 in declaration order, so each code equals the constant's ordinal.
       * The parcel wrapper stores the constant's name, not this code.
       */
      public int code;

      private MuscleCategory(int code) {
         this.code = code;
      }
   }
}
