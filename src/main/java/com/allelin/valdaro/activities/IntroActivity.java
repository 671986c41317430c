/*
 * Shows the first-run introduction: a unit selector page, then four illustrated slides, all built
 * in onCreate and handed to the AppIntro base class, which handles paging. Pressing Done opens the
 * program screen and closes the intro. Pressing Skip only closes the intro, so the user returns to
 * whatever screen launched it.
 */
package com.allelin.valdaro.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.valdaro.ui.UnitSelectorIntroFragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;
import com.github.appintro.model.SliderPage;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programs.ProgramActivity;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.ActionBar;

public final class IntroActivity extends AppIntro {
   @Override
   @SuppressLint({"SourceLockedOrientationActivity"})
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getSupportActionBar returns null when the theme supplies no action bar, so the bar is
      // hidden only when one exists.
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.hide();
      }

      // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which locks the intro to
      // portrait; the SuppressLint above silences the lint warning about a fixed orientation.
      this.setRequestedOrientation(1);
      AppIntroFragment.Companion companion = AppIntroFragment.Companion;
      this.addSlide(new UnitSelectorIntroFragment());
      // One page object is reused for all four slides. The background colour is set once, before
      // the first slide, and only the title, description and image change before each later
      // addSlide call. Slides appear in the order of these calls.
      SliderPage page = new SliderPage(null, null, 0, 0, 0, 0, 0, 0, null, null, 0, 2047, null);
      page.setTitle(this.getString(R.string.intro_slide_1_title));
      // The app name is passed as a format argument into the first slide's description string.
      page.setDescription(this.getString(R.string.intro_slide_1_description, this.getString(R.string.app_name)));
      page.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
      page.setImageDrawable(R.drawable.ic_fitness_center_white_72_dp);
      this.addSlide(companion.newInstance(page));
      page.setTitle(this.getString(R.string.intro_slide_2_title));
      page.setDescription(this.getString(R.string.intro_slide_2_description));
      page.setImageDrawable(R.drawable.ic_wrench);
      this.addSlide(companion.newInstance(page));
      page.setTitle(this.getString(R.string.intro_slide_3_title));
      page.setDescription(this.getString(R.string.intro_slide_3_description));
      page.setImageDrawable(R.drawable.ic_sitemap);
      this.addSlide(companion.newInstance(page));
      page.setTitle(this.getString(R.string.intro_slide_4_title));
      page.setDescription(this.getString(R.string.intro_slide_4_description));
      page.setImageDrawable(R.drawable.ic_check_box_white_72dp);
      this.addSlide(companion.newInstance(page));
   }

   @Override
   public void onDonePressed(Fragment currentFragment) {
      super.onDonePressed(currentFragment);
      // Done starts the program screen and then finishes, so Back from there does not return to
      // the intro.
      this.startActivity(new Intent(this, ProgramActivity.class));
      this.finish();
   }

   @Override
   public void onSkipPressed(Fragment currentFragment) {
      super.onSkipPressed(currentFragment);
      this.finish();
   }
}
