// Stand-in: firebase-common-ktx's entry object `Firebase` (Google's Maven only).
package com.google.firebase.ktx

object Firebase
