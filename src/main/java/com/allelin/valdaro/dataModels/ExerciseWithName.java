/*
 * Carries an exercise's id, name and type together as one small value. All three are set by the
 * constructor and each can be replaced by its setter. The parcel wrapper reads and writes exactly
 * these three fields.
 */
package com.allelin.valdaro.dataModels;

public class ExerciseWithName {
   private long exercise_id;
   private String exercise_name;
   private int type;

   public ExerciseWithName(long exercise_id, String exercise_name, int type) {
      this.exercise_id = exercise_id;
      this.exercise_name = exercise_name;
      this.type = type;
   }

   public long getExercise_id() {
      return this.exercise_id;
   }

   public String getExercise_name() {
      return this.exercise_name;
   }

   public int getType() {
      return this.type;
   }

   public void setExercise_id(long exercise_id) {
      this.exercise_id = exercise_id;
   }

   public void setExercise_name(String exercise_name) {
      this.exercise_name = exercise_name;
   }

   public void setType(int type) {
      this.type = type;
   }
}
