// Stand-in: Play In-App Review's ReviewInfo (not served here); a token with no content.
package com.google.android.play.core.review;

public class ReviewInfo {
}
